/*
 * Feeds a spinner with store records and shows each record's store description in the Montserrat
 * typeface. The closed view and the drop-down rows each inflate simple_spinner_item afresh and
 * return its txt_spn text view. The adapter keeps its own reference to the list given to the
 * superclass and answers count, item and add from it.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetStoreList;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;

public class SpnGetStoreListAdapter  extends ArrayAdapter<GetStoreList> {
    private Context context;
    private List<GetStoreList> objects;

    public SpnGetStoreListAdapter(Context context, int textViewResourceId, List<GetStoreList> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.objects = objects;
    }

    @Override
    public void add(GetStoreList object) {
        // Adds to the shared list directly, bypassing the superclass, so no change notification is
        // sent. Call notifyDataSetChanged afterwards to refresh the spinner.
        objects.add(object);
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public GetStoreList getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false, so parent only supplies layout parameters. A new row
        // is made on every call and convertView is not reused.
        View rowView = inflater.inflate(R.layout.simple_spinner_item, parent, false);

        // The typeface is read from assets again on each call.
        Typeface Font = Typeface.createFromAsset(context.getAssets(), "Montserrat-Regular.ttf");
        Typeface FontBold = Typeface.createFromAsset(context.getAssets(), "DroidSerif-Bold.ttf");


        TextView txt_spn = ((TextView) rowView.findViewById(R.id.txt_spn));
        txt_spn.setTypeface(Font);
        txt_spn.setText(objects.get(position).getStoreDesc());

        // Returns the txt_spn view found inside the inflated row rather than the row itself.
        return txt_spn;


    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {


        // Matches getView step for step; keep the two in step so the drop-down and closed spinner
        // stay alike.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View rowView = inflater.inflate(R.layout.simple_spinner_item, parent, false);

        Typeface Font = Typeface.createFromAsset(context.getAssets(), "Montserrat-Regular.ttf");
        Typeface FontBold = Typeface.createFromAsset(context.getAssets(), "DroidSerif-Bold.ttf");


        TextView txt_spn = ((TextView) rowView.findViewById(R.id.txt_spn));
        txt_spn.setTypeface(Font);
        txt_spn.setText(objects.get(position).getStoreDesc());

        return txt_spn;
    }




}
