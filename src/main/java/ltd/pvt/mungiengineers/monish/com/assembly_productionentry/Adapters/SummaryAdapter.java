/*
 * Shows hourly summary records as RecyclerView rows and fills labels and edit fields from each
 * record's item code, part number, time and quantity. Unlike the other row adapters, it attaches
 * no click or text listeners. onCreateViewHolder loads the typefaces into shared fields, and
 * onBindViewHolder applies them afterwards. getallrecords returns the caller's own list, not a
 * copy.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.HourlySummary;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;

public class SummaryAdapter  extends RecyclerView.Adapter<SummaryAdapter.ViewHolder> {
    /**
     * The caller's list, kept by reference and read by position during binding.
     */
    private List<HourlySummary> items;
    private Context context;
    HourlySummary checkList;
    Typeface Font,FontBold, FontExtraBold;
    String LstrPicture = "" ;
    String lStrRemark = "" ;
    String lStrSignature = "" ;
    String lStrEmployeeImage = "" ;
    String lStrSSS = "" ;
    String lStrEdtQty = "" ;
    /**
     * Replaced by a new empty list on each bind; getItemQty returns the most recent one.
     */
    ArrayList<String> ItemQty;

    public SummaryAdapter(Context context, List<HourlySummary> Results) {
        this.context = context;
        this.items = Results;
    }

    @Override
    public SummaryAdapter.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        // Loaded into fields shared by every row; FontBold and FontExtraBold read the same asset.
        Font = Typeface.createFromAsset(viewGroup.getContext().getAssets(), "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(viewGroup.getContext().getAssets(), "DroidSerif-Bold.ttf");
        FontExtraBold = Typeface.createFromAsset(viewGroup.getContext().getAssets(), "DroidSerif-Bold.ttf");

        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.summary_row, viewGroup, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final SummaryAdapter.ViewHolder holder, final int position) {

        // A shared field, so it ends up holding the last item bound.
        checkList = items.get(position);

        ItemQty = new ArrayList<>();



        // The description label and, below, edt_PlanatchQty both show the item code; txt_ItemCode
        // shows it too.
        holder.lbl_txt_part_desc.setText(checkList.getItemCode());
        holder.txt_PartNo.setText(checkList.getPartNo());
        holder.txt_ItemCode.setText(checkList.getItemCode());

        holder.edt_PlanatchQty.setText(checkList.getItemCode());
        // edt_ActualPlanatchQty shows the record's time value.
        holder.edt_ActualPlanatchQty.setText(checkList.getTime());
        // Appending "" turns the quantity into text, so setText always receives a string.
        holder.edt_dispatchQty.setText(checkList.getQuantity()+"");


        holder.lbl_txt_part_desc.setTypeface(FontExtraBold);
        holder.lbl_txt_PartNo.setTypeface(Font);
        holder.lbl_txt_Quantity.setTypeface(Font);

        holder.txt_PartNo.setTypeface(Font);
        holder.txt_ItemCode.setTypeface(Font);
        // Edt_Quantity, edt_Rej_Qty, edt_shift and edt_ActualdispatchQty get a typeface but no
        // text in this bind.
        holder.Edt_Quantity.setTypeface(Font);

        holder.edt_dispatchQty.setTypeface(Font);
        holder.edt_Rej_Qty.setTypeface(Font);
        holder.edt_PlanatchQty.setTypeface(Font);




        holder.edt_shift.setTypeface(Font);
        // These fields were already given Font above, so setting Font again leaves their look
        // unchanged.
        holder.edt_dispatchQty.setTypeface(Font);
        holder.edt_Rej_Qty.setTypeface(Font);
        holder.edt_PlanatchQty.setTypeface(Font);


        holder.edt_ActualPlanatchQty.setTypeface(Font);
        holder.edt_ActualdispatchQty.setTypeface(Font);





    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so it tracks the row's place, not the record.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are only reused between rows reporting the same
        // type.
        return position;
    }

    public ArrayList<String> getItemQty() {
        return ItemQty;
    }

    public List<HourlySummary> getallrecords(){
        return items;
    }

    /**
     * Finds every row view by its id in summary_row once, when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView lbl_txt_part_desc, lbl_txt_PartNo, lbl_txt_Quantity,
                txt_PartNo,  txt_ItemCode;
        EditText Edt_Quantity;
        EditText edt_shift,edt_dispatchQty,edt_Rej_Qty,edt_PlanatchQty,edt_ActualPlanatchQty,edt_ActualdispatchQty;



        private ImageView ivVoucherImage,minus,img_signature;
        LinearLayout relativeLayout1;

        public ViewHolder(View itemView) {
            super(itemView);


            lbl_txt_part_desc = (TextView)itemView.findViewById( R.id.lbl_txt_part_desc);
            lbl_txt_PartNo = (TextView)itemView.findViewById( R.id.lbl_txt_PartNo);
            lbl_txt_Quantity = (TextView)itemView.findViewById( R.id.lbl_txt_Quantity);

            txt_PartNo = (TextView)itemView.findViewById( R.id.txt_PartNo);
            txt_ItemCode = (TextView)itemView.findViewById( R.id.txt_ItemCode);

            Edt_Quantity = (EditText)itemView.findViewById( R.id.Edt_Quantity);
            edt_shift = (EditText)itemView.findViewById( R.id.edt_shift);
            edt_dispatchQty = (EditText)itemView.findViewById( R.id.edt_dispatchQty);
            edt_Rej_Qty = (EditText)itemView.findViewById( R.id.edt_Rej_Qty);
            edt_PlanatchQty = (EditText)itemView.findViewById( R.id.edt_PlanatchQty);

            edt_ActualPlanatchQty = (EditText)itemView.findViewById( R.id.edt_ActualPlanatchQty);
            edt_ActualdispatchQty = (EditText)itemView.findViewById( R.id.edt_ActualdispatchQty);




            minus = (ImageView) itemView.findViewById(R.id.minus);

            relativeLayout1 = (LinearLayout) itemView.findViewById(R.id.relativeLayout1);

        }
    }
}
