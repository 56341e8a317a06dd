/*
 * Supplies GetItemsReturnable items to an auto-complete list. Each row shows the item description,
 * and an item is kept when its description, item code or old item code starts with the typed text,
 * ignoring case. description is the caller's list, which ArrayAdapter displays, and tempStoreDesc
 * is a construction-time copy that every search scans. performFiltering collects matches off the
 * UI thread, and publishResults refills the displayed list with them.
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

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetItemsReturnable;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;

public class GetItemsRAdapter extends ArrayAdapter<GetItemsReturnable> {
    /**
     * description is the list shown; tempStoreDesc holds the full set from construction;
     * suggestions holds the latest matches.
     */
    ArrayList<GetItemsReturnable> description, tempStoreDesc, suggestions;


    public GetItemsRAdapter(Context context, ArrayList<GetItemsReturnable> description) {
        super(context, android.R.layout.simple_list_item_1, description);
        this.description = description;
        // This is a copy, so the clear() in publishResults does not shrink the set that later
        // searches scan.
        tempStoreDesc = new ArrayList<>(description);
        suggestions = new ArrayList<>(description);

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GetItemsReturnable getPartDeatils = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.my_auto_row, parent, false);
        }
        TextView customer = convertView.findViewById(R.id.tvCustomer);
        if (customer != null) {
            customer.setText(getPartDeatils.getItemDesc());
        }
        return convertView;
    }




    @Override
    public Filter getFilter() {
        return myFilter;
    }

    Filter myFilter = new Filter() {

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // A chosen suggestion fills the field with its description, even when it matched on a
            // code.
            return ((GetItemsReturnable) resultValue).getItemDesc();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();

            if (constraint != null) {
                // Each search fills a new suggestions list and returns it as the result values, so
                // a later search never changes a list that is being shown.
                suggestions = new ArrayList<>();

                for (GetItemsReturnable getItemsReturnable : tempStoreDesc) {
                     // Any one of the three fields can match. For example, typing "ab" keeps an
                     // item described "Bolt" if its code starts with "AB".
                     if (getItemsReturnable.getItemDesc().toLowerCase().startsWith(constraint.toString().toLowerCase())|| getItemsReturnable.getItemCode().toLowerCase().startsWith(constraint.toString().toLowerCase())
                            || getItemsReturnable.getOldItemCode().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(getItemsReturnable);
                    }

                }
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                // A null constraint yields a count of zero, which publishResults treats as no
                // match.
                return new FilterResults();
            }
        }


        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            ArrayList<GetItemsReturnable> filterList = (ArrayList<GetItemsReturnable>) results.values;
            // Only a non-empty result replaces the shown items. When nothing matches, the previous
            // list stays with no notification.
            if (results != null && results.count > 0) {
                clear();
                for (GetItemsReturnable getItemsReturnable : filterList) {
                    add(getItemsReturnable);
                    notifyDataSetChanged();
                }
            }

        }
    };

}
