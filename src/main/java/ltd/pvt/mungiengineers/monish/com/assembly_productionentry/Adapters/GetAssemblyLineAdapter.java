/*
 * Supplies GetAssemblyLines items to an auto-complete list. Each row shows the item's text, and
 * the list narrows to items whose text starts with what was typed, ignoring case. description is
 * the caller's list, which ArrayAdapter also displays, and tempStoreDesc is a copy made at
 * construction that every search scans. performFiltering builds a fresh match list on a worker
 * thread, and publishResults swaps it into the displayed list on the UI thread.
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

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetAssemblyLines;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;

public class GetAssemblyLineAdapter extends ArrayAdapter<GetAssemblyLines> {
    /**
     * description is the list shown and counted; tempStoreDesc keeps the full set as it stood at
     * construction.
     */
    ArrayList<GetAssemblyLines> description, tempStoreDesc, suggestions;


    public GetAssemblyLineAdapter(Context context, ArrayList<GetAssemblyLines> description) {
        super(context, android.R.layout.simple_list_item_1, description);
        this.description = description;
        // This is a copy, so when clear() in publishResults empties the shared list, later
        // searches still see every original item.
        tempStoreDesc = new ArrayList<>(description);
        suggestions = new ArrayList<>(description);

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GetAssemblyLines getAssemblyLines = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.my_auto_row, parent, false);
        }
        TextView customer = convertView.findViewById(R.id.tvCustomer);
        if (customer != null) {
            customer.setText(getAssemblyLines.getText());
        }
        return convertView;
    }

    @Override
    public int getCount() {
        // Counts the same list ArrayAdapter displays, so the count follows the clear() and add()
        // calls in publishResults.
        return description.size();
    }

    public int getItemCount() {
        return description.size();
    }


    @Override
    public Filter getFilter() {
        return myFilter;
    }

    Filter myFilter = new Filter() {

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // When a suggestion is picked, the field gets the item's text rather than the object's
            // toString.
            return ((GetAssemblyLines) resultValue).getText();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();

            if (constraint != null) {
                // Every search fills a new suggestions list, which the results hold, so a later
                // search never changes a list that is being shown.
                suggestions = new ArrayList<>();

                for (GetAssemblyLines getAssemblyLines : tempStoreDesc) {
                    if (getAssemblyLines.getText().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(getAssemblyLines);
                    }

                }
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                // A null constraint gives results with null values and a count of zero, which
                // publishResults handles as no match.
                return new FilterResults();
            }
        }


        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            ArrayList<GetAssemblyLines> filterList = (ArrayList<GetAssemblyLines>) results.values;
            // With matches, the shown list is cleared and refilled from the results. With none,
            // the list is left as it is and marked invalid.
            if (results != null && results.count > 0) {
                clear();
                for (GetAssemblyLines getAssemblyLines : filterList) {
                    add(getAssemblyLines);
                    notifyDataSetChanged();
                }
            } else {
                notifyDataSetInvalidated();
            }

        }
    };
}
