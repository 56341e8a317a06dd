/*
 * Feeds GetAssyNextHourProductionTime entries to a drop-down, showing each entry's HPEntry text in
 * the my_auto_row layout and narrowing the entries by the typed prefix. The first filter run
 * copies the current list into dataListAllItems, and every run matches against that copy.
 * publishResults replaces dataList with the matches, and getCount, getItem and getView all read
 * dataList. An empty prefix restores the full copy.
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

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetAssyNextHourProductionTime;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;

public class ProductionTimeAdapter extends ArrayAdapter{

    /**
     * The entries currently offered; publishResults replaces it after each filter run.
     */
    private List<GetAssyNextHourProductionTime> dataList;
    /**
     * Full copy taken on the first filter run and kept afterwards, so entries added to the
     * original list later are not searched.
     */
    private List<GetAssyNextHourProductionTime> dataListAllItems;
    private Context mContext;
    private int itemLayout;
    /**
     * One filter instance, returned on every getFilter call.
     */
    private ListFilter listFilter = new ListFilter();


    public ProductionTimeAdapter(Context context, List<GetAssyNextHourProductionTime> dataList) {

        // The list also goes to the base class, but the overrides below take count and items from
        // the dataList field.
        super(context, android.R.layout.simple_list_item_1,dataList);

        this.dataList = dataList;
        mContext = context;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public GetAssyNextHourProductionTime getItem(int i) {
        Log.d("CustomListAdapter",""+String.valueOf(dataList.get(i)));

        return dataList.get(i);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        GetAssyNextHourProductionTime listItem = getItem(i);

        // An existing row view is reused, and only its text is reset.
        if(convertView == null){
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.my_auto_row,viewGroup,false);
        }

        TextView textViewItem = (TextView) convertView.findViewById(R.id.tvCustomer);

        // If the layout has no tvCustomer view, the row is returned without text.
        if(textViewItem != null){
            textViewItem.setText(listItem.getHPEntry());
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

            // performFiltering runs on a worker thread; the copy is made only on the first run.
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
                // Both the prefix and each HPEntry are lower-cased, so matching ignores case:
                // prefix "ab" keeps "Abc" but not "cab".
                final String searchStringLowerCase = prefix.toString().toLowerCase();

                ArrayList<GetAssyNextHourProductionTime> matchValues = new ArrayList<>();

                for (GetAssyNextHourProductionTime dataItem : dataListAllItems) {
                    if (dataItem.getHPEntry().toLowerCase().startsWith(searchStringLowerCase)) {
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
            // publishResults runs on the UI thread, so dataList is swapped there, before the views
            // are told to refresh.
            if(results.values != null){
                dataList = (ArrayList<GetAssyNextHourProductionTime>) results.values;
            }else{
                dataList = null;
            }
            // With matches the views are redrawn; with none, notifyDataSetInvalidated marks the
            // data as no longer valid.
            if(results.count > 0){
                notifyDataSetChanged();
            }else{
                notifyDataSetInvalidated();
            }
        }
    }

}
