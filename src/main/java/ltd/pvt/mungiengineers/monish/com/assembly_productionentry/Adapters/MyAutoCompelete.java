/*
 * Feeds VehicleNo entries to an autocomplete view, showing each vehicle number in a my_auto_row
 * view and narrowing the entries by typed prefix. The constructor keeps the given list as the
 * adapter's data and copies it into tempStoreDesc, which every filter pass searches;
 * publishResults then clears the adapter and adds the matches back.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.VehicleNo;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;

public class MyAutoCompelete extends ArrayAdapter<VehicleNo> {
    ArrayList<VehicleNo> description;
    ArrayList<VehicleNo> tempStoreDesc, suggestions;

    public MyAutoCompelete(Context context, ArrayList<VehicleNo> description) {
        super(context, android.R.layout.simple_list_item_1,description);
        this.description = description;
        // tempStoreDesc is a separate copy, so clearing and refilling the adapter's own list
        // during filtering leaves the full set of vehicles for the next search.
        this.tempStoreDesc = new ArrayList<>(this.description);
        this.suggestions = new ArrayList<>(this.description);
    }

    @Override
    public android.view.View getView(final int position, android.view.View convertView, android.view.ViewGroup parent) {
        VehicleNo dictionaryItem = getItem(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.my_auto_row, parent, false);
        }

        TextView tvName = (TextView) convertView.findViewById(R.id.tvCustomer);
        if (tvName != null) {
            tvName.setText(dictionaryItem.getVehicleNo());
        }
        return convertView;

    }
    Filter myFilter = new Filter() {

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            String strName = ((VehicleNo)(resultValue)).getVehicleNo();
            return strName;
        }


        @Override
        protected FilterResults performFiltering( CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (constraint != null) {
                // Each pass fills a new suggestions list and hands it out as results.values, so a
                // later pass never changes a list that is being shown.
                suggestions = new ArrayList<>();
                for (VehicleNo description : tempStoreDesc) {
                    // Matching is case-insensitive and anchored at the start: with MH12AB, MH14CD
                    // and KA01, typing "mh1" keeps the first two.
                    if (description.getVehicleNo().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(description);
                    }
                }
                results.values = suggestions;
                results.count = suggestions.size();
                return results;
            } else {
                // A null constraint returns empty results, which publishResults ignores since
                // their count is zero.
                return new FilterResults();
            }
        }




        @Override
        protected void publishResults( CharSequence constraint,  FilterResults results) {
            ArrayList<VehicleNo> filterList=(ArrayList<VehicleNo>)results.values;
            // When nothing matches, the adapter is left as it was, so the last suggestions stay
            // shown.
            if (results != null && results.count > 0) {
                clear();
                for (VehicleNo description : filterList) {
                    add(description);
                    notifyDataSetChanged();
                }
            }
        }
    };

    @Override
    public Filter getFilter() {
        return myFilter;
    }
}
