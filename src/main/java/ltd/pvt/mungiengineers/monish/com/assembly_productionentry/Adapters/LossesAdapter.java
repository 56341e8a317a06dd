/*
 * Supplies LossesReason entries to an autocomplete-style list, showing each loss description in a
 * my_auto_row view and narrowing the entries by typed prefix. getCount, getItem and getView all
 * read dataList; ListFilter copies it into dataListAllItems on its first pass, searches that copy
 * on every pass, and publishResults swaps the match list into dataList before notifying.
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

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.LossesReason;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;

public class LossesAdapter extends ArrayAdapter {
    private List<LossesReason> dataList;
    private List<LossesReason> dataListAllItems;
    private Context mContext;
    private int itemLayout;
    /**
     * One filter per adapter, returned on each getFilter call, so the snapshot it fills is shared
     * across all filter passes.
     */
    private LossesAdapter.ListFilter listFilter = new LossesAdapter.ListFilter();

    @SuppressWarnings("unchecked")
    public LossesAdapter(Context context, List<LossesReason> list){
        super(context, android.R.layout.simple_list_item_1, list);
        dataList = list;
        mContext = context;
    }

    /**
     * Overrides the ArrayAdapter count so the view follows dataList after filtering rather than
     * the list passed to super.
     */
    public int getCount(){
        return dataList.size();
    }

    public LossesReason getItem(int position){
        Log.d("CustomListAdapter", "" + String.valueOf(dataList.get(position)));
        return dataList.get(position);
    }


    @SuppressWarnings("unchecked")
    @Override
    public android.view.View getView(final int position, android.view.View convertView, android.view.ViewGroup parent) {
        LossesReason dictionaryItem = getItem(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.my_auto_row, parent, false);
        }

        TextView tvName = (TextView) convertView.findViewById(R.id.tvCustomer);
        if (tvName != null) {
            tvName.setText(dictionaryItem.getLossDesc());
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

            // The copy is taken only once, before any results replace dataList, so later prefixes
            // search every reason rather than the last narrowed list. For reasons Breakdown and
            // Material shortage, typing "b" and then "m" first shows Breakdown, then Material
            // shortage.
            if (dataListAllItems == null) {
                synchronized (lock) {
                    dataListAllItems = new ArrayList<>(dataList);
                }
            }

            // An empty or cleared prefix gives back the whole snapshot.
            if (prefix == null || prefix.length() == 0) {
                synchronized (lock) {
                    results.values = dataListAllItems;
                    results.count = dataListAllItems.size();
                }
            } else {
                // Both sides are lower-cased, so "BR" and "br" both match "Breakdown"; only the
                // start of the description is compared.
                String prefixString = prefix.toString().toLowerCase();

                final ArrayList<LossesReason> matchValues = new ArrayList<>();

                for (LossesReason dataItem : dataListAllItems) {
                    if (dataItem.getLossDesc ().toLowerCase().startsWith(prefixString)) {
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
                dataList = (ArrayList<LossesReason>) filterResults.values;
            } else {
                dataList = null;
            }

            // With no matches the adapter is invalidated rather than changed, telling the attached
            // view its data is no longer valid.
            if (filterResults.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
