/*
 * Binds each ViewResponse in the supplied list to one report row of a RecyclerView, writing its
 * description, part number, item code, planned and actual production and dispatch quantities,
 * rework and reject quantities and shift hours into the row's fields. onCreateViewHolder loads the
 * typefaces into adapter fields and inflates the row. onBindViewHolder then reads those fields,
 * which works because RecyclerView always creates a holder before it binds one. The constructor
 * keeps the caller's list by reference, so getallrecords hands back that same list.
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

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.ViewResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;

public class NewViewDailyReportAdapter
        extends RecyclerView.Adapter<NewViewDailyReportAdapter.ViewHolder> {
    /**
     * Read directly by getItemCount and onBindViewHolder, so changes the caller makes to this list
     * reach the screen only after a notify call.
     */
    private List<ViewResponse> items;

    /**
     * Set in onCreateViewHolder and applied in onBindViewHolder; FontBold and FontExtraBold load
     * the same asset file.
     */
    Typeface Font;
    Typeface FontBold;

    Typeface FontExtraBold;

    private Context context;

    /**
     * Overwritten on every bind, so it only holds the item bound most recently, not the item of
     * any particular row.
     */
    ViewResponse checkList;

    /**
     * Replaced with a new empty list on every bind, so getItemQty returns the list from the latest
     * bind.
     */
    ArrayList<String> ItemQty;

    String LstrPicture = "";

    String lStrRemark = "";
    String lStrSignature = "";
    String lStrEmployeeImage = "";
    String lStrSSS = "";
    String lStrEdtQty = "";

    public NewViewDailyReportAdapter(Context cntx, List<ViewResponse> items) {
        this.context = cntx;
        this.items = items;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Each holder creation loads new Typeface objects from the assets and replaces the fields;
        // later binds apply whichever instances were loaded last.
        Font = Typeface.createFromAsset(viewGroup.getContext().getAssets(), "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(viewGroup.getContext().getAssets(), "DroidSerif-Bold.ttf");
        FontExtraBold = Typeface.createFromAsset(viewGroup.getContext().getAssets(), "DroidSerif-Bold.ttf");


        // Passing the parent with attachToRoot false applies the parent's layout params but leaves
        // attaching the row to the RecyclerView.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.view_daily_row, viewGroup, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        checkList = items.get(position);
        ItemQty = new ArrayList<>();
        holder.lbl_txt_part_desc.setText(checkList.getItemDesc());
        holder.txt_PartNo.setText(checkList.getPartNo());
        holder.txt_ItemCode.setText(checkList.getItemCode());
        // Appending "" turns the value into a String, so 25 shows as "25"; if the getter returns
        // an int, a bare int passed to setText would be looked up as a resource id instead.
        holder.edt_PlanatchQty.setText(checkList.getProdPlanQty() + "");
        holder.edt_ActualPlanatchQty.setText(checkList.getProdActualQty() + "");
        holder.edt_dispatchQty.setText(checkList.getDispPlanQty() + "");
        holder.edt_ActualdispatchQty.setText(checkList.getDispActualQty() + "");
        holder.Edt_Quantity.setText(checkList.getReworkQty() + "");
        holder.edt_Rej_Qty.setText(checkList.getRejectQty() + "");
        holder.edt_shift.setText(checkList.getShiftHours() + "");

        // Typefaces are applied on every bind as well as at creation, so each row always shows the
        // current font fields.
        holder.lbl_txt_part_desc.setTypeface(FontExtraBold);
        holder.lbl_txt_PartNo.setTypeface(Font);
        holder.lbl_txt_Quantity.setTypeface(Font);
        holder.txt_PartNo.setTypeface(Font);
        holder.txt_ItemCode.setTypeface(Font);
        holder.Edt_Quantity.setTypeface(Font);
        holder.edt_dispatchQty.setTypeface(Font);
        holder.edt_Rej_Qty.setTypeface(Font);
        holder.edt_PlanatchQty.setTypeface(Font);
        holder.edt_shift.setTypeface(Font);
        holder.edt_dispatchQty.setTypeface(Font);
        holder.edt_Rej_Qty.setTypeface(Font);
        holder.edt_PlanatchQty.setTypeface(Font);
        holder.edt_ActualPlanatchQty.setTypeface(Font);
        holder.edt_ActualdispatchQty.setTypeface(Font);

    }

    @Override
    public int getItemCount() {
        // The count comes straight from the held list; a null list passed to the constructor would
        // throw here.
        return  items.size();
    }

    public ArrayList<String> getItemQty(){
        return ItemQty;
    }

    /**
     * Looks up the row's views once per holder, so binding only assigns text and typefaces.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView img_signature;
        private ImageView minus,ivVoucherImage;
        private TextView lbl_txt_part_desc, lbl_txt_PartNo, lbl_txt_Quantity,txt_ItemCode,txt_PartNo;
        EditText Edt_Quantity, edt_dispatchQty,edt_Rej_Qty,edt_shift,edt_PlanatchQty,edt_ActualPlanatchQty,edt_ActualdispatchQty;
        LinearLayout relativeLayout1;


        public ViewHolder(View itemView) {
            super(itemView);


            lbl_txt_part_desc = itemView.findViewById(R.id.lbl_txt_part_desc);
            lbl_txt_PartNo = itemView.findViewById(R.id.lbl_txt_PartNo);
            lbl_txt_Quantity = itemView.findViewById(R.id.lbl_txt_Quantity);
            txt_PartNo = itemView.findViewById(R.id.txt_PartNo);
            txt_ItemCode = itemView.findViewById(R.id.txt_ItemCode);
            Edt_Quantity = itemView.findViewById(R.id.Edt_Quantity);
            edt_shift = itemView.findViewById(R.id.edt_shift);
            edt_dispatchQty = itemView.findViewById(R.id.edt_dispatchQty);
            edt_Rej_Qty = itemView.findViewById(R.id.edt_Rej_Qty);
            edt_PlanatchQty = itemView.findViewById(R.id.edt_PlanatchQty);
            edt_ActualPlanatchQty = itemView.findViewById(R.id.edt_ActualPlanatchQty);
            edt_ActualdispatchQty = itemView.findViewById(R.id.edt_ActualdispatchQty);
            minus = itemView.findViewById(R.id.minus);
            relativeLayout1 = itemView.findViewById(R.id.relativeLayout1);

        }
    }

    /**
     * Returns the same list instance the adapter displays.
     */
    public List<ViewResponse> getallrecords(){
        return items;
    }

    /**
     * The id is the position, so a row's id changes whenever rows before it are added or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
