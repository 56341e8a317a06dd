/*
 * Shows GetPartDeatils items as editable rows with part name, part number, item code and a
 * quantity field. A tap on a row's minus image removes that item from the list, and text typed
 * into the quantity field is written back into the item through setQty. Both changes act on the
 * list passed to the constructor, so getallrecords gives the caller the list as edited.
 * onCreateViewHolder loads the typefaces into adapter fields that onBindViewHolder applies
 * afterwards.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetPartDeatils;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;

public class PlanningAdapter
        extends RecyclerView.Adapter<PlanningAdapter.ViewHolder> {
    /**
     * Changed in place by row removal and by quantity edits; the caller's list is this same
     * object.
     */
    private List<GetPartDeatils> items;

    Typeface Font;
    Typeface FontBold;

    Typeface FontExtraBold;

    private Context context;

    GetPartDeatils checkList;

    /**
     * Reset to a new empty list on every bind, so getItemQty returns the list from the latest
     * bind.
     */
    ArrayList<String> ItemQty;

    String LstrPicture = "";

    String lStrRemark = "";
    String lStrSignature = "";
    String lStrEmployeeImage = "";
    /**
     * Holds the text last typed into any row's quantity field; all rows share this one field.
     */
    String lStrSSS = "";
    String lStrEdtQty = "";

    public PlanningAdapter(Context cntx, List<GetPartDeatils> items) {
        this.context = cntx;
        this.items = items;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Reloaded from the assets each time a holder is created; the fonts loaded last are the
        // ones later binds use.
        Font = Typeface.createFromAsset(viewGroup.getContext().getAssets(), "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(viewGroup.getContext().getAssets(), "DroidSerif-Bold.ttf");
        FontExtraBold = Typeface.createFromAsset(viewGroup.getContext().getAssets(), "DroidSerif-Bold.ttf");


        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.new_row_list, viewGroup, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        // checkList is overwritten on every bind and refers only to the item bound most recently.
        checkList = items.get(position);
        ItemQty = new ArrayList<>();
        holder.lbl_txt_part_desc.setText(checkList.getPartName());
        holder.txt_PartNo.setText(checkList.getPartNo());
        holder.txt_ItemCode.setText(checkList.getItemCode());
        // Shows the stored quantity; the watcher added below writes edits back into the same item.
        holder.Edt_Quantity.setText(checkList.getQty());

        holder.lbl_txt_part_desc.setTypeface(FontExtraBold);
        holder.lbl_txt_PartNo.setTypeface(Font);
        holder.lbl_txt_Quantity.setTypeface(Font);
        holder.txt_PartNo.setTypeface(Font);
        holder.txt_ItemCode.setTypeface(Font);
        holder.Edt_Quantity.setTypeface(Font);

        // Removes this row from the list
        holder.minus.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The row's current position; a tap before the list is laid out again (no
                // position yet) is ignored.
                int i =holder.getAdapterPosition();
                if (i == RecyclerView.NO_POSITION) {
                    return;
                }
                try {
                    // The item is removed from the list before any notify call, so the count
                    // RecyclerView reads matches what it is told; the calls that follow redraw the
                    // rows from i on, which have moved up by one.
                    items.remove(i);
                    notifyItemRemoved(i);
                    notifyDataSetChanged();
                    notifyItemRangeChanged(i, getItemCount());
                }catch (ArrayIndexOutOfBoundsException w){
                    w.printStackTrace();
                }
            }
        });

        // Stores the typed quantity on the item, "0" when empty
        holder.Edt_Quantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // String.valueOf gives the field's current text; clearing the field stores "0",
                // while typing "12" stores "12".
                lStrSSS = String.valueOf(editable);
                if(lStrSSS == null){
                    items.get(position).setQty("0");
                }else if(lStrSSS.equalsIgnoreCase("")){
                    items.get(position).setQty("0");
                }else{
                    // Writes to the item at the position captured when this row was bound.
                    items.get(position).setQty(lStrSSS);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count follows removals immediately because it reads the same list that onClick
        // shrinks.
        return  items.size();
    }

    public ArrayList<String> getItemQty(){
        return ItemQty;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView img_signature;
        private ImageView minus,ivVoucherImage;
        private TextView lbl_txt_part_desc, lbl_txt_PartNo, lbl_txt_Quantity,txt_ItemCode,txt_PartNo;
        EditText Edt_Quantity;
        LinearLayout relativeLayout1;


        public ViewHolder(View itemView) {
            super(itemView);


            lbl_txt_part_desc = itemView.findViewById(R.id.lbl_txt_part_desc);
            lbl_txt_PartNo = itemView.findViewById(R.id.lbl_txt_PartNo);
            lbl_txt_Quantity = itemView.findViewById(R.id.lbl_txt_Quantity);
            txt_PartNo = itemView.findViewById(R.id.txt_PartNo);
            txt_ItemCode = itemView.findViewById(R.id.txt_ItemCode);
            Edt_Quantity = itemView.findViewById(R.id.Edt_Quantity);
            minus = itemView.findViewById(R.id.minus);
            relativeLayout1 = itemView.findViewById(R.id.relativeLayout1);

        }
    }

    /**
     * Returns the live list, including removals and typed quantities.
     */
    public List<GetPartDeatils> getallrecords(){
        return items;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift after a removal.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position has its own view type, so a holder is only reused for the same position.
        return position;
    }
}
