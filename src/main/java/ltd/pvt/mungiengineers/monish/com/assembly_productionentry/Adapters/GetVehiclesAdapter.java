/*
 * Supplies GetSubDocumentType items to an auto-complete list. Each row shows the item's trimmed
 * text, and the list narrows to items whose trimmed text starts with what was typed, ignoring
 * case. description is the caller's list, which ArrayAdapter displays, and tempStoreDesc is a copy
 * made at construction that every search scans. performFiltering builds the matches off the UI
 * thread, and publishResults refills the displayed list with them.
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

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetSubDocumentType;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;

public class GetVehiclesAdapter extends ArrayAdapter<GetSubDocumentType> {
    /**
     * description is the list shown; tempStoreDesc holds the full set from construction;
     * suggestions holds the latest matches.
     */
    ArrayList<GetSubDocumentType> description, tempStoreDesc, suggestions;


    public GetVehiclesAdapter(Context context, ArrayList<GetSubDocumentType> description) {
        super(context, android.R.layout.simple_list_item_1, description);
        this.description = description;
        // This is a copy, so clear() during publishing does not remove items that later searches
        // need.
        tempStoreDesc = new ArrayList<>(description);
        suggestions = new ArrayList<>(description);

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GetSubDocumentType getSubDocumentType = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.my_auto_row, parent, false);
        }
        TextView customer = convertView.findViewById(R.id.tvCustomer);
        if (customer != null) {
            customer.setText(getSubDocumentType.getTrimText());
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
            // A chosen suggestion fills the field with the same trimmed text the row shows.
            return ((GetSubDocumentType) resultValue).getTrimText();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();

            if (constraint != null) {
                // Each search fills a new suggestions list and returns it as the values, so a later
                // search never changes a list that is being shown.
                suggestions = new ArrayList<>();

                for (GetSubDocumentType getSubDocumentType : tempStoreDesc) {
                    // Lower-cased prefix match on the trimmed text. For example, "mh" matches
                    // "MH12 AB" but not "AMH".
                    if (getSubDocumentType.getTrimText().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(getSubDocumentType);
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

            ArrayList<GetSubDocumentType> filterList = (ArrayList<GetSubDocumentType>) results.values;
            // Only a non-empty result replaces the shown items. When nothing matches, the previous
            // list stays with no notification.
            if (results != null && results.count > 0) {
                clear();
                for (GetSubDocumentType getSubDocumentType : filterList) {
                    add(getSubDocumentType);
                    notifyDataSetChanged();
                }
            }

        }
    };

}
