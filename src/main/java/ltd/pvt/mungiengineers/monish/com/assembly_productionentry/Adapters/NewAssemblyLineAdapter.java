/*
 * Supplies GetAssemblyLines entries to an autocomplete-style list, showing each line's text in a
 * my_auto_row view and narrowing the entries by typed prefix. getCount, getItem and getView read
 * dataList; ListFilter copies dataList once into dataListAllItems, searches that copy on every
 * pass and publishes the matches by swapping them into dataList.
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

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetAssemblyLines;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;

public class NewAssemblyLineAdapter extends ArrayAdapter {
    private List<GetAssemblyLines> dataList;
    private List<GetAssemblyLines> dataListAllItems;
    private Context mContext;
    private int itemLayout;
    /**
     * The single filter instance keeps the same snapshot across passes.
     */
    private NewAssemblyLineAdapter.ListFilter listFilter = new NewAssemblyLineAdapter.ListFilter();

    @SuppressWarnings("unchecked")
    public NewAssemblyLineAdapter(Context context, List<GetAssemblyLines> list){
        super(context, android.R.layout.simple_list_item_1, list);
        dataList = list;
        mContext = context;
    }

    /**
     * Overrides the ArrayAdapter count so the view follows the filtered dataList, not the list
     * given to super.
     */
    public int getCount(){
        return dataList.size();
    }

    public GetAssemblyLines getItem(int position){
        // Each lookup logs the item's string form under the CustomListAdapter tag.
        Log.d("CustomListAdapter", "" + String.valueOf(dataList.get(position)));
        return dataList.get(position);
    }


    @SuppressWarnings("unchecked")
    @Override
    public android.view.View getView(final int position, android.view.View convertView, android.view.ViewGroup parent) {
        GetAssemblyLines dictionaryItem = getItem(position);

        // A recycled row is reused and only its text is replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.my_auto_row, parent, false);
        }

        TextView tvName = (TextView) convertView.findViewById(R.id.tvCustomer);
        if (tvName != null) {
            tvName.setText(dictionaryItem.getText());
        }
        return convertView;

    }

    @Override
    public Filter getFilter() {
        return listFilter;
    }

    @SuppressWarnings("unchecked")
    public class ListFilter extends Filter {
        private Object lock = new Object();

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            // Taken on the first pass only, before dataList is narrowed, so deleting characters
            // can bring back lines an earlier prefix hid. With lines Line A and Paint, typing "p"
            // shows Paint, and clearing the field shows both again.
            if (dataListAllItems == null) {
                synchronized (lock) {
                    dataListAllItems = new ArrayList<>(dataList);
                }
            }

            if (prefix == null || prefix.length() == 0) {
                synchronized (lock) {
                    results.values = dataListAllItems;
                    results.count = dataListAllItems.size();
                }
            } else {
                String prefixString = prefix.toString().toLowerCase();

                final ArrayList<GetAssemblyLines> matchValues = new ArrayList<>();

                for (GetAssemblyLines dataItem : dataListAllItems) {
                    // Lower-casing both sides makes "LINE" and "line" match the same entries.
                    if (dataItem.getText ().toLowerCase().startsWith(prefixString)) {
                        matchValues.add(dataItem);
                    }
                }

                results.values = matchValues;
                results.count = matchValues.size();
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            if (filterResults.values != null) {
                dataList = (ArrayList<GetAssemblyLines>) filterResults.values;
            } else {
                dataList = null;
            }

            // A pass with no matches invalidates the data set instead of announcing a change.
            if (filterResults.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
