/*
 * Backs a spinner with PrinterList entries, keeping its own reference to the list and using it for
 * add, count and item lookup. The closed view and every drop-down entry are new TextViews showing
 * each entry's getText().
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.PrinterList;

public class PrinterAdapter extends ArrayAdapter<PrinterList> {

    private Context context;
    private List<PrinterList> objects;

    public PrinterAdapter(Context context, int resource, List<PrinterList> objects) {
        super(context, resource, objects);
        this.context = context;
        this.objects= objects;
    }

    @Override
    public void add(PrinterList object) {
        // Appends to the held list without calling notifyDataSetChanged, so the spinner shows the
        // entry only after its next refresh.
        objects.add(object);
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public PrinterList getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // View shown for the selected spinner item
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new TextView is built on each call and convertView is not used, so no row view is
        // reused.
        TextView label = new TextView(context);


        label.setText(objects.get(position).getText());

        // 10 px padding on every side; setTextSize with one argument uses scaled pixels, so the
        // text is 15 sp.
        label.setPadding(10,10,10,10);
        label.setTextSize(15);
        return label;
    }

    // View shown for each entry of the open drop-down
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Built the same way as getView, so open entries look like the selected item.
        TextView label = new TextView(context);
        label.setText(objects.get(position).getText());

        label.setPadding(10,10,10,10);
        label.setTextSize(15);
        return label;
    }
}
