/*
 * Feeds RejectionReasons to a drop-down, showing each reason's description in the my_auto_row
 * layout and narrowing the list by the typed prefix. The first filter run copies the current list
 * into dataListAllItems, and every run matches against that copy. publishResults swaps dataList,
 * which the count, item and view methods read, for the matches. An empty prefix brings back every
 * reason.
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

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.RejectionReasons;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;

public class RejectionAdapter extends ArrayAdapter{

    /**
     * The reasons currently offered; replaced by publishResults after each filter run.
     */
    private List<RejectionReasons> dataList;

    /**
     * Copy taken on the first filter run and never refreshed afterwards.
     */
    private List<RejectionReasons> dataListAllItems;
    private Context mContext;
    private int itemLayout;
    private ListFilter listFilter = new ListFilter();


    public RejectionAdapter(Context context, List<RejectionReasons> dataList) {

        // The base class gets the list too, but count and items come from the dataList field
        // through the overrides.
        super(context, android.R.layout.simple_list_item_1,dataList);

        this.dataList = dataList;
        mContext = context;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public RejectionReasons getItem(int i) {
        Log.d("CustomListAdapter",""+String.valueOf(dataList.get(i)));

        return dataList.get(i);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        RejectionReasons listItem = getItem(i);

        // Reuses a recycled row when one is supplied, inflating a new one only when none is.
        if(convertView == null){
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.my_auto_row,viewGroup,false);
        }

        TextView textViewItem = (TextView) convertView.findViewById(R.id.tvCustomer);

        // A layout without tvCustomer leaves the row without text.
        if(textViewItem != null){
            textViewItem.setText(listItem.getReasonDesc());
        }

        return convertView;
    }

    @Override
    public Filter getFilter(){
        return listFilter;
    }

    public class ListFilter extends Filter{
        private Object lock = new Object();

        @Override
        protected FilterResults performFiltering(CharSequence prefix){
            FilterResults results = new FilterResults();

            // performFiltering runs off the UI thread; the copy is made only once.
            if(dataListAllItems == null){
                synchronized (lock){
                    dataListAllItems = new ArrayList<>(dataList);
                }
            }

            if (prefix == null || prefix.length() == 0) {
                synchronized (lock){
                    results.values = dataListAllItems;
                    results.count = dataListAllItems.size();
                }
            } else {
                // Case-insensitive prefix match: typing "da" keeps "Damage" but not "Dent".
                final String searchStringLowerCase = prefix.toString().toLowerCase();

                ArrayList<RejectionReasons> matchValues = new ArrayList<>();

                for (RejectionReasons dataItem : dataListAllItems) {
                    if (dataItem.getReasonDesc().toLowerCase().startsWith(searchStringLowerCase)) {
                        matchValues.add(dataItem);
                    }
                }

                results.values = matchValues;
                results.count = matchValues.size();
            }
            return results;
        }

        @Override
        protected  void publishResults(CharSequence prefix, FilterResults results){
            // Runs on the UI thread and replaces the list that getCount and getView read.
            if(results.values != null){
                dataList = (ArrayList<RejectionReasons>) results.values;
            }else{
                dataList = null;
            }
            // No matches invalidates the data rather than refreshing it.
            if(results.count > 0){
                notifyDataSetChanged();
            }else{
                notifyDataSetInvalidated();
            }
        }
    }

}
