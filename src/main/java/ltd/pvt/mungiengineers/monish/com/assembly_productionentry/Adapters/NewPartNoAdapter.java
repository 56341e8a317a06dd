/*
 * Feeds a list of GetPartDeatils into a dropdown, showing each part's name in my_auto_row. On
 * first use, its filter keeps a copy of the full list. It then narrows the displayed list to parts
 * whose item code, part name or part number starts with the typed text, ignoring case. getCount,
 * getItem and getView read the dataList field, which publishResults replaces, so after a filter
 * run they show that run's result.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetPartDeatils;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;

public class NewPartNoAdapter extends ArrayAdapter {
    private List<GetPartDeatils> dataList;
    /**
     * Snapshot of the unfiltered list, taken the first time filtering runs and searched by every
     * later run.
     */
    private List<GetPartDeatils> dataListAllItems;
    private Context mContext;
    private int itemLayout;
    private ListFilter listFilter = new ListFilter();

    public NewPartNoAdapter(Context context, List<GetPartDeatils> dataList){
        // The base class receives the same list, but count, item and view lookups use the dataList
        // field so that filter results take effect.
        super(context, android.R.layout.simple_list_item_1, dataList );
        this.dataList = dataList;
        this.mContext = context;
    }


    public int getCount(){
        return dataList.size();
    }

    public GetPartDeatils getItem(int position){
        // Logs every lookup under the tag CustomListAdapter.
        Log.d("CustomListAdapter", ""+String.valueOf(dataList.get(position)));
        return dataList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GetPartDeatils listItem = getItem(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.my_auto_row, parent, false);
        }

        TextView tvCustomer = (TextView) convertView.findViewById(R.id.tvCustomer);
        // A row layout without tvCustomer is returned without any text set.
        if (tvCustomer != null){
            tvCustomer.setText(listItem.getPartName());
        }

        return convertView;
    }

    public Filter getFilter(){
        return listFilter;
    }

    public class ListFilter extends Filter {
        private Object lock = new Object();

        /**
         * Filter runs this off the UI thread; null or empty text returns the whole snapshot.
         */
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            if (dataListAllItems == null) {
                synchronized (lock) {
                    // The copy is made before dataList is first replaced, so later filters still
                    // search all parts.
                    dataListAllItems = new ArrayList<>(dataList);
                }
            }

            if (prefix == null || prefix.length() == 0) {
                synchronized (lock) {
                    results.values = dataListAllItems;
                    results.count = dataListAllItems.size();
                }
            }
            else {
                // Both the prefix and the fields are lower-cased, so typing "Br" matches a part
                // named "Bracket" or a part number starting with "BR".
                String prefixString = prefix.toString().toLowerCase();

                ArrayList<GetPartDeatils> filteredItems = new ArrayList<>();

                // Match on item code, part name or part number
                for (GetPartDeatils item: dataListAllItems) {
                    if ((item.getItemCode().toLowerCase().startsWith(prefixString )) || (item.getPartName().toLowerCase().startsWith(prefixString )) || (item.getPartNo().toLowerCase().startsWith(prefixString ))  ) {
                        filteredItems.add(item);
                    }
                }

                results.values = filteredItems;
                results.count = filteredItems.size();
            }

            return results;

        }

        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (results.values != null) {
                // Runs on the UI thread; the displayed list becomes the result list itself, so a
                // blank prefix makes dataList the snapshot.
                dataList = (ArrayList<GetPartDeatils>) results.values;
            }
            else
                dataList = null;

            // A filter with no matches marks the data invalid; otherwise the dropdown is told the
            // data changed and redraws with the new entries.
            if (results.count > 0) {
                notifyDataSetChanged();
            }
            else {
                notifyDataSetInvalidated();
            }

        }
    }
}
