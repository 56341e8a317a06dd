/*
 * Feeds GetPartDeatils items to an auto-complete list. Each row shows the part name, and a part is
 * kept when its part name, part number or item code starts with the typed text, ignoring case.
 * Display reads dataList, which starts as the caller's list and is replaced by each filter result.
 * dataListAllItems is a snapshot of dataList taken the first time filtering runs, and every later
 * search scans it, so an empty prefix can bring back the full set.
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

public class ItemCodeAdapter extends ArrayAdapter {
    private Context mContext;
    private int itemLayout;
    /**
     * One filter object per adapter, so its lock and the snapshot it fills are shared by all
     * searches.
     */
    private ItemCodeAdapter.ListFilter listFilter = new ItemCodeAdapter.ListFilter();
    private List<GetPartDeatils> dataListAllItems;
    private List<GetPartDeatils> dataList;

    public ItemCodeAdapter(Context context, List<GetPartDeatils> data) {
        super(context, android.R.layout.simple_list_item_1,data);
        // getCount, getItem and getView read dataList rather than ArrayAdapter's own list, so
        // replacing dataList is what changes the display.
        dataList = data;
        mContext = context;

    }
    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public GetPartDeatils getItem(int position) {
        // Writes each requested item to the log under the tag CustomListAdapter before returning
        // it.
        Log.d("CustomListAdapter",""+String.valueOf(dataList.get(position)));
        return dataList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GetPartDeatils getEmployeeReturnable = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.my_auto_row, parent, false);
        }
        TextView customer = convertView.findViewById(R.id.tvCustomer);
        if (customer != null) {
            customer.setText(getEmployeeReturnable.getPartName());
        }
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return listFilter;
    }



    public class ListFilter extends Filter {
        /**
         * Guards the one-time snapshot copy and the read of the full list in performFiltering.
         */
        private Object lock = new Object();

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            // The first search copies dataList before publishResults ever replaces it, so the
            // snapshot holds the caller's full list.
            if (dataListAllItems == null) {
                synchronized (lock) {
                    dataListAllItems = new ArrayList<GetPartDeatils>(dataList);
                }
            }

            // A null or empty prefix returns the snapshot object itself, so clearing the text
            // shows every item again.
            if (prefix == null || prefix.length() == 0) {
                synchronized (lock) {
                    results.values = dataListAllItems;
                    results.count = dataListAllItems.size();
                }

            } else {
                String searchStrLowerCase = prefix.toString().toLowerCase();
                ArrayList<GetPartDeatils> matchValues = new ArrayList();

                for (GetPartDeatils dataItem : dataListAllItems) {
                    // Any of the three fields may match on a lower-cased prefix. For example,
                    // typing "br" keeps a part named "Bracket" even if its number and code start
                    // differently.
                    if (dataItem.getPartName().toLowerCase().startsWith(searchStrLowerCase) || dataItem.getPartNo().toLowerCase().startsWith(searchStrLowerCase)|| dataItem.getItemCode().toLowerCase().startsWith(searchStrLowerCase)) {
                        matchValues.add(dataItem);
                    }
                }
                results.values = matchValues;
                results.count = matchValues.size();
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            if (results.values != null) {
                // The shown list becomes the result list itself. After an empty prefix, that is
                // the shared snapshot.
                dataList = (ArrayList<GetPartDeatils>) results.values;
            } else {
                dataList = null;
            }

            // A zero count marks the list invalid instead of reporting a change.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }

        }
    }

}
