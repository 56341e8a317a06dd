/*
 * Supplies GetPartDeatils items to an auto-complete list. Each row shows the part number, and a
 * part is kept when its part name, item code or part number starts with the typed text, ignoring
 * case. description is the caller's list, which ArrayAdapter displays, and tempStoreDesc is a copy
 * taken at construction that every search scans. performFiltering collects matches off the UI
 * thread, and publishResults clears the displayed list and adds them in.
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

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetPartDeatils;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;

public class GetPartNoyAdapter extends ArrayAdapter<GetPartDeatils> {
    /**
     * description is the list shown; tempStoreDesc holds the full set from construction;
     * suggestions holds the latest matches.
     */
    ArrayList<GetPartDeatils> description, tempStoreDesc, suggestions;


    public GetPartNoyAdapter(Context context, ArrayList<GetPartDeatils> description) {
        super(context, android.R.layout.simple_list_item_1, description);
        this.description = description;
        // This is a copy, so clearing the shown list during publishing leaves later searches their
        // full set.
        tempStoreDesc = new ArrayList<>(description);
        suggestions = new ArrayList<>(description);

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GetPartDeatils getPartDeatils = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.my_auto_row, parent, false);
        }
        TextView customer = convertView.findViewById(R.id.tvCustomer);
        if (customer != null) {
            customer.setText(getPartDeatils.getPartNo());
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
            // A chosen suggestion fills the field with its part number, whichever field matched.
            return ((GetPartDeatils) resultValue).getPartNo();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();

            if (constraint != null) {
                // Each search fills a new suggestions list and returns it as the values, so a later
                // search never changes a list that is being shown.
                suggestions = new ArrayList<>();

                for (GetPartDeatils getPartDeatils : tempStoreDesc) {
                     // A part is kept if any of the three fields starts with the typed text. For
                     // example, typing "gear" keeps a part named "Gear housing" even though the
                     // row shows its number.
                     if (getPartDeatils.getPartName().toLowerCase().startsWith(constraint.toString().toLowerCase())|| getPartDeatils.getItemCode().toLowerCase().startsWith(constraint.toString().toLowerCase())
                            || getPartDeatils.getPartNo().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(getPartDeatils);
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

            ArrayList<GetPartDeatils> filterList = (ArrayList<GetPartDeatils>) results.values;
            // Only a non-empty result replaces the shown items. When nothing matches, the earlier
            // list stays with no notification.
            if (results != null && results.count > 0) {
                clear();
                for (GetPartDeatils part : filterList) {
                    add(part);
                    notifyDataSetChanged();
                }
            }

        }
    };

}
