/*
 * Supplies GetAssyNextHourProductionTime items to an auto-complete list. Each row shows the item's
 * getHPEntry text, and the list narrows to entries starting with the typed text, ignoring case.
 * description is the caller's list, which ArrayAdapter also displays, and tempStoreDesc is a copy
 * made at construction that every search scans. Filtering runs off the UI thread and produces a
 * new match list, which publishResults then copies into the displayed list.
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

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetAssyNextHourProductionTime;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;

public class GetAssyNextHourProductionTimeAdapter  extends ArrayAdapter<GetAssyNextHourProductionTime> {
    /**
     * description is the list shown; tempStoreDesc holds the full set as it stood at construction;
     * suggestions holds the latest match list.
     */
    ArrayList<GetAssyNextHourProductionTime> description, tempStoreDesc, suggestions;


    public GetAssyNextHourProductionTimeAdapter(Context context, ArrayList<GetAssyNextHourProductionTime> description) {
        super(context, android.R.layout.simple_list_item_1, description);
        this.description = description;
        // This is a copy, so clearing the shown list during publishing does not remove entries
        // from later searches.
        tempStoreDesc = new ArrayList<>(description);
        suggestions = new ArrayList<>(description);

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GetAssyNextHourProductionTime getAssyNextHourProductionTime = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.my_auto_row, parent, false);
        }
        // The lookup is null-checked, so a row layout without tvCustomer is returned unchanged.
        TextView customer = convertView.findViewById(R.id.tvCustomer);
        if (customer != null) {
            customer.setText(getAssyNextHourProductionTime.getHPEntry());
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
            // Picking a suggestion puts its HPEntry text into the field.
            return ((GetAssyNextHourProductionTime) resultValue).getHPEntry();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();

            if (constraint != null) {
                // Each search fills a new suggestions list, so a later search on this worker
                // thread never changes the list handed out to be shown.
                suggestions = new ArrayList<>();

                for (GetAssyNextHourProductionTime getAssyNextHourProductionTime : tempStoreDesc) {
                    // Lower-cased prefix match on the entry text. For example, "09" matches
                    // "09:00-10:00" but not "10:09".
                    if (getAssyNextHourProductionTime.getHPEntry().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(getAssyNextHourProductionTime);
                    }

                }
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                // A null constraint yields a count of zero, which publishResults handles as no
                // match.
                return new FilterResults();
            }
        }


        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            ArrayList<GetAssyNextHourProductionTime> filterList = (ArrayList<GetAssyNextHourProductionTime>) results.values;
            // Only a non-empty result replaces the shown items. When nothing matches, the previous
            // list stays on screen with no notification.
            if (results != null && results.count > 0) {
                clear();
                for (GetAssyNextHourProductionTime getAssyNextHourProductionTime : filterList) {
                    add(getAssyNextHourProductionTime);
                    notifyDataSetChanged();
                }
            }

        }
    };

}
