/*
 * Shows one row per GetBatchDetails from hourly_row, with part name, reference part number,
 * scheduled quantity, production so far and item stock, plus an editable field for the produced
 * quantity. Typing in that field writes the text straight back into the item's MyProdQty, so the
 * list returned by getallrecords carries the entered quantities for the caller. The minus icon
 * removes rows from that same list. View type equals position, so each row has its own holder
 * pool, which keeps every per-bind text watcher tied to the position it was created for.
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

import java.util.List;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetBatchDetails;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;

public class BatchHourlyAdapter extends RecyclerView.Adapter<BatchHourlyAdapter.ViewHolder> {


    private Context context;
    private List<GetBatchDetails> items;

    /**
     * Shared by all rows and reassigned whenever a holder is created.
     */
    Typeface Font, FontBold, FontExtraBold;
    /**
     * lStrSSS is shared across rows and holds the text of whichever quantity field changed last.
     */
    String LstrPicture = "", lStrRemark = "", lStrSignature = "", lStrQty = "", lStrEmployeeImage = "", lStrSSS = "";

    public BatchHourlyAdapter(Context context, List<GetBatchDetails> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Font = Typeface.createFromAsset(parent.getContext().getAssets(), "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(parent.getContext().getAssets(), "DroidSerif-Bold.ttf");
        FontExtraBold = Typeface.createFromAsset(parent.getContext().getAssets(), "DroidSerif-Bold.ttf");

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hourly_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        GetBatchDetails mData = items.get(position);

        // Each bind requests focus, so focus follows whichever row was bound most recently.
        holder.Edt_Quantity.requestFocus();

        holder.lbl_txt_part_desc.setText(items.get(position).getPartName());
        holder.txt_PartNo.setText(items.get(position).getRefPartNo());
        // The empty-string prefix converts each number to text; an int passed to setText would be
        // looked up as a string resource id.
        holder.txt_Schl_qty.setText("" + items.get(position).getSchdQty());
        holder.txt_Prod_sofar.setText("" + items.get(position).getActualProdQty());
        holder.txt_Stock.setText("" + items.get(position).getItemStock());
        // Restores the quantity typed earlier for this item; this setText also fires watchers
        // added in earlier binds of this holder, which write the same value back and turn an empty
        // quantity into "0".
        holder.Edt_Quantity.setText(mData.getMyProdQty());

        holder.lbl_txt_part_desc.setTypeface(FontExtraBold);
        holder.lbl_txt_PartNo.setTypeface(Font);
        holder.lbl_txt_Quantity.setTypeface(Font);
        holder.txt_PartNo.setTypeface(Font);
        holder.txt_Schl_qty.setTypeface(Font);
        holder.Edt_Quantity.setTypeface(Font);
        holder.txt_Prod_sofar.setTypeface(Font);
        holder.txt_Stock.setTypeface(Font);


        holder.minus.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {

                    // Removes by the bound position, then notifies the removal, a full refresh and
                    // the shifted range so later rows rebind with their new indexes.
                    items.remove(position);
                    notifyItemRemoved(position);

                    notifyDataSetChanged();
                    notifyItemRangeChanged(position, items.size());

                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }

            }
        });
        // Each bind adds one more watcher; because a holder is reused only for its own position
        // (see getItemViewType), all of its watchers update the same item.
        holder.Edt_Quantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                lStrSSS = String.valueOf(editable);


                // Empty text is stored as "0"; anything else is stored exactly as typed, so "12"
                // stays "12", with no check that it is a number.
                if (lStrSSS == null){

                    items.get(position).setMyProdQty("0");

                }else {
                    if (lStrSSS.equalsIgnoreCase("")){

                        items.get(position).setMyProdQty("0");

                    }else{

                        items.get(position).setMyProdQty(lStrSSS);
                    }

                }
            }
        });


    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the live list, holding the quantities typed into the rows and lacking any rows
     * removed by the minus icon.
     */
    public List<GetBatchDetails> getallrecords() {
        return items;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Returning the position as the view type gives every row its own type, so RecyclerView never
     * moves a holder between positions and instead creates a new holder, reloading the typefaces,
     * for each position it shows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivVoucherImage, img_signature;

        private TextView lbl_txt_part_desc, lbl_txt_PartNo, lbl_txt_Quantity, txt_Schl_qty, txt_PartNo, txt_Prod_sofar, txt_Stock;
        EditText Edt_Quantity;
        private ImageView minus ;
        LinearLayout relativeLayout1;


        public ViewHolder(View itemView) {
            super(itemView);

            lbl_txt_part_desc = (TextView) itemView.findViewById(R.id.lbl_txt_part_desc);
            lbl_txt_PartNo = (TextView) itemView.findViewById(R.id.lbl_txt_PartNo);
            lbl_txt_Quantity = (TextView) itemView.findViewById(R.id.lbl_txt_Quantity);
            txt_PartNo = (TextView) itemView.findViewById(R.id.txt_PartNo);
            txt_Schl_qty = (TextView) itemView.findViewById(R.id.txt_Schl_qty);
            Edt_Quantity = (EditText) itemView.findViewById(R.id.Edt_Quantity);
            txt_Prod_sofar = (TextView) itemView.findViewById(R.id.txt_Prod_sofar);
            txt_Stock = (TextView) itemView.findViewById(R.id.txt_Stock);
            minus = (ImageView) itemView.findViewById(R.id.minus);
            relativeLayout1 = (LinearLayout) itemView.findViewById(R.id.relativeLayout1);


        }
    }


}
