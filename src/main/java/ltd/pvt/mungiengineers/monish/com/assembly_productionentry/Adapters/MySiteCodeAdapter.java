/*
 * Spinner adapter that shows the site name of each SlectedCompanyList entry. It keeps its own
 * reference to the given list and serves count, items and views from it, building a new plain
 * TextView for every closed and drop-down view instead of inflating the resource layout.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.SlectedCompanyList;

public class MySiteCodeAdapter extends ArrayAdapter<SlectedCompanyList>
{


    private Context context;
    private List<SlectedCompanyList> objects;

    public MySiteCodeAdapter(Context context, int resource, List<SlectedCompanyList> objects) {
        super(context, resource, objects);
        this.context = context;
        this.objects = objects;
    }

    @Override
    public void add(SlectedCompanyList object) {
        // Appends to the list directly without notifying, so the caller calls notifyDataSetChanged
        // to show the new entry.
        objects.add(object);
    }

    public int getCount() {
        return objects.size();
    }

    public SlectedCompanyList getItem(int position) {
        return objects.get(position);
    }

    public long getItemId(int position) {
        // The id is the position itself.
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        final TextView label = new TextView(context);

        label.setText(objects.get(position).getSiteName());
        return label;
    }

    public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
        final TextView label = new TextView(context);
        label.setText(objects.get(position).getSiteName());

        return label;
    }




}
