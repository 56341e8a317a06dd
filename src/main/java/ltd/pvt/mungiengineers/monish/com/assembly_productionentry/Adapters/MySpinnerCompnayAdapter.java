/*
 * Spinner adapter that shows the company name of each CompanyList entry, reading count, items and
 * views from its own reference to the given list. Each closed and drop-down view is a new TextView
 * built in code rather than from the resource layout.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.CompanyList;

public class MySpinnerCompnayAdapter extends ArrayAdapter<CompanyList>
{


    private Context context;
    private List<CompanyList> objects;

    public MySpinnerCompnayAdapter(Context context, int resource, List<CompanyList> objects) {
        super(context, resource, objects);
        this.context = context;
        this.objects = objects;
    }

    @Override
    public void add(CompanyList object)
    {
        // Goes straight to the list without a notify call, so a new company appears only after the
        // caller notifies the adapter.
        objects.add(object);
    }

    public int getCount()
    {
        return objects.size();
    }

    public CompanyList getItem(int position)
    {
        return objects.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent)
    {
        final TextView label = new TextView(context);

        label.setText(objects.get(position).getCoName());
        // Padding is in pixels and setTextSize(15) is in scaled pixels, the same for the closed
        // view and each drop-down row.
        label.setPadding(10,10,10,10);
        label.setTextSize(15);
        return label;
    }

    public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
        final TextView label = new TextView(context);
        label.setText(objects.get(position).getCoName());
        label.setPadding(10,10,10,10);
        label.setTextSize(15);

        return label;
    }




}
