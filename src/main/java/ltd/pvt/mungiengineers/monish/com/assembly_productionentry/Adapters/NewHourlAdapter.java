/*
 * Shows GetBatchDetails rows in a RecyclerView. Each row has the part name, reference part number,
 * scheduled quantity, production so far and stock, plus one editable production quantity. Typing
 * into that field writes the value into the matching object of the list given to the constructor,
 * and the minus icon removes the object from that list. getallrecords therefore returns the
 * edited, shortened list. Typefaces stored in shared fields by onCreateViewHolder are applied in
 * onBindViewHolder.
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

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetBatchDetails;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;

public class NewHourlAdapter extends RecyclerView.Adapter<NewHourlAdapter.ViewHolder> {


    GetBatchDetails checkList;
    String LstrPicture = "";
    String lStrRemark = "";
    String lStrSignature = "";
    String lStrEmployeeImage = "";
    /**
     * Replaced by a fresh empty list on each bind and returned by getItemQty.
     */
    ArrayList<String> ItemQty;
    String lStrSSS = "";
    String lStrEdtQty = "";
    Typeface Font, FontBold, FontExtraBold;
    /**
     * Held by reference, so edits and removals made here show up in the caller's list.
     */
    private List<GetBatchDetails> items;
    private Context context;


    public NewHourlAdapter(Context context, List<GetBatchDetails> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are reused only for the same position.
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Typefaces are loaded from assets on every holder creation into adapter-wide fields; both
        // bold fields use the same file.
        Font = Typeface.createFromAsset(parent.getContext().getAssets(), "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(parent.getContext().getAssets(), "DroidSerif-Bold.ttf");
        FontExtraBold = Typeface.createFromAsset(parent.getContext().getAssets(), "DroidSerif-Bold.ttf");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_hourly_row_new, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        checkList = items.get(position);
        ItemQty = new ArrayList<>();
        holder.lbl_txt_part_desc.setText(checkList.getPartName());
        holder.txt_PartNo.setText(checkList.getRefPartNo());
        // Concatenating with an empty string turns each value into text before it is shown.
        holder.txt_ItemCode.setText(""+checkList.getSchdQty());
        holder.txt_Prod_sofar.setText(""+items.get(position).getActualProdQty());
        holder.txt_Stock.setText(""+items.get(position).getItemStock());
        // The editable field starts from the stored production quantity, which the watcher below
        // keeps updated.
        holder.Edt_Quantity.setText(checkList.getMyProdQty());

        holder.lbl_txt_part_desc.setTypeface(FontExtraBold);
        holder.lbl_txt_PartNo.setTypeface(Font);
        holder.lbl_txt_Quantity.setTypeface(Font);
        holder.txt_PartNo.setTypeface(Font);
        holder.txt_ItemCode.setTypeface(Font);
        holder.Edt_Quantity.setTypeface(Font);
        holder.txt_Prod_sofar.setTypeface(Font);
        holder.txt_Stock.setTypeface(Font);


        holder.minus.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes the item at the position captured at bind time;
                        // notifyDataSetChanged then rebinds the rows still on screen at their new
                        // indexes.
                        try {
                            items.remove(position);
                            notifyItemRemoved(position);
                            notifyDataSetChanged();
                            notifyItemRangeChanged(position, items.size());
                        } catch (ArrayIndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }
                });

        // Every edit ends in afterTextChanged, which copies the text into the item at the bound
        // position.
        holder.Edt_Quantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Blank text is stored as "0" and anything else as typed: clearing gives "0",
                // entering 25 gives "25", and non-numeric text is kept as well.
                lStrSSS = String.valueOf(editable);
                if (lStrSSS == null) {
                    items.get(position).setMyProdQty("0");
                } else {
                    if (lStrSSS.equalsIgnoreCase("")) {
                        items.get(position).setMyProdQty("0");
                    } else {
                        items.get(position).setMyProdQty(lStrSSS);

                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Shrinks as minus taps remove items from the shared list.
        return items.size();
    }

    /**
     * Finds the row views in new_hourly_row_new once per holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView lbl_txt_part_desc, lbl_txt_PartNo, lbl_txt_Quantity, txt_PartNo, txt_ItemCode,txt_Prod_sofar,txt_Stock;
        EditText Edt_Quantity;
        private ImageView ivVoucherImage, img_signature, minus;
        LinearLayout relativeLayout1;

        public ViewHolder(View itemView) {
            super(itemView);
            this.lbl_txt_part_desc = (TextView) itemView.findViewById(R.id.lbl_txt_part_desc);
            this.lbl_txt_PartNo = (TextView) itemView.findViewById(R.id.lbl_txt_PartNo);
            this.lbl_txt_Quantity = (TextView) itemView.findViewById(R.id.lbl_txt_Quantity);
            this.txt_PartNo = (TextView) itemView.findViewById(R.id.txt_PartNo);
            this.txt_ItemCode = (TextView) itemView.findViewById(R.id.txt_ItemCode);
            this.Edt_Quantity = (EditText) itemView.findViewById(R.id.Edt_Quantity);
            this.minus = (ImageView) itemView.findViewById(R.id.minus);
            this.relativeLayout1 = (LinearLayout) itemView.findViewById(R.id.relativeLayout1);
            this.txt_Prod_sofar = (TextView) itemView.findViewById(R.id.txt_Prod_sofar);
            this.txt_Stock = (TextView) itemView.findViewById(R.id.txt_Stock);
        }
    }

    public ArrayList<String> getItemQty() {
        return ItemQty;
    }

    /**
     * Returns the same list given to the constructor, carrying the typed production quantities.
     */
    public List<GetBatchDetails> getallrecords() {
        return items;

    }
}
