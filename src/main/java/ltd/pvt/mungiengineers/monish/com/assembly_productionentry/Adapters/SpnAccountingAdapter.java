/*
 * Feeds a spinner with accounting records and shows each record's financial period as a padded
 * text label, both in the closed spinner and in its drop-down. It keeps its own reference to the
 * list it passes to the superclass. It answers count, item and add from that list.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.AccountingResponse;

public class SpnAccountingAdapter  extends ArrayAdapter<AccountingResponse> {
    private Context context;
    private List<AccountingResponse> objects;

    public SpnAccountingAdapter(Context context, int textViewResourceId, List<AccountingResponse> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.objects = objects;
    }

    @Override
    public void add(AccountingResponse object) {
        // Appends straight to the shared list without calling the superclass, so this call sends
        // no change notification. Callers must call notifyDataSetChanged for the spinner to show
        // the new entry.
        objects.add(object);
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public AccountingResponse getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new TextView is built on every call and convertView is ignored. setTextSize(15) is in
        // scaled pixels and the padding of 10 is in pixels.
        TextView label = new TextView(context);
        label.setText(objects.get(position).getFinPeriod());
        label.setTextSize(15);
        label.setPadding(10,10,10,10);

        return label;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Builds the same label as getView, so the open list and the closed spinner look alike.
        TextView label = new TextView(context);
        label.setText(objects.get(position).getFinPeriod());
        label.setTextSize(15);
        label.setPadding(10,10,10,10);

        return label;
    }



}
