/*
 * Lists GetBatchDetails rows in a RecyclerView using batch_losses_row, showing part name,
 * reference part number and batch number, with an EditText that edits the item's additional remark
 * and a minus button that removes the row. Typed text is written straight back into the items
 * list, and getallrecords returns that same list, so the caller reads edits and removals from it.
 * Fonts are loaded in onCreateViewHolder before onBindViewHolder uses them.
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

public class LossesMainAdapter extends RecyclerView.Adapter<LossesMainAdapter.ViewHolder> {

    private Context context;
    private List<GetBatchDetails> items;
    String LstrPicture ="";
    String lStrRemark ="";
    String lStrSignature ="";
    String lStrEmployeeImage ="";
    /**
     * Holds the text seen by the most recent afterTextChanged call from any row.
     */
    String lStrSSS ="";
    Typeface Font,FontBold,FontExtraBold;
    public LossesMainAdapter(Context context, List<GetBatchDetails> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Font = Typeface.createFromAsset(parent.getContext().getAssets(), "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(parent.getContext().getAssets(), "DroidSerif-Bold.ttf");
        FontExtraBold = Typeface.createFromAsset(parent.getContext().getAssets(), "DroidSerif-Bold.ttf");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.batch_losses_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final LossesMainAdapter.ViewHolder holder, final int position) {

        final GetBatchDetails entry = items.get(position);

        // Enabled on each bind so a row always accepts input.
        holder.Edt_Quantity.setEnabled(true);
        holder.lbl_txt_part_desc.setText(items.get(position).getPartName());
        holder.txt_PartNo.setText(items.get(position).getRefPartNo());
        holder.txt_ItemCode.setText(items.get(position).getBatchNo());
        holder.lbl_txt_part_desc.setTypeface(FontExtraBold);
        holder.lbl_txt_PartNo.setTypeface(Font);
        holder.lbl_txt_Quantity.setTypeface(Font);
        holder.txt_PartNo.setTypeface(Font);
        holder.txt_ItemCode.setTypeface(Font);
        holder.Edt_Quantity.setTypeface(Font);
        // The box is filled from the item's stored remark, which is where typed text is saved; on
        // a rebind setText also fires the watchers already attached, writing the same text back.
        holder.Edt_Quantity.setText(items.get(position).getAdditionalRemark());

        holder.minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's current index; a tap before the list is laid out again (no position
                // yet) is ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                try {
                    // Removes the item from the shared list, then tells the adapter the row is
                    // gone and that rows from the removed index onward, whose indexes dropped by
                    // one, must be rebound. For five rows, removing index 1 leaves four, and the
                    // rows that moved up are redrawn.
                    items.remove(adapterPosition);
                    notifyItemRemoved(adapterPosition);
                    notifyDataSetChanged();
                    notifyItemRangeChanged(adapterPosition, items.size());
                } catch (ArrayIndexOutOfBoundsException ie) {
                    ie.printStackTrace();
                }
            }
        });

        // A new watcher is added on every bind and earlier ones stay on the EditText; as the holder
        // is only ever bound to its own position (see getItemViewType), all write to that item.
        holder.Edt_Quantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The Editable's text as a String; empty text stores an empty remark and anything
                // else is stored as typed, so typing "12" saves "12" into the item at this
                // position.
                lStrSSS = String.valueOf(editable);
                if (lStrSSS == null) {
                    items.get(position).setAdditionalRemark("");
                } else if (lStrSSS.equalsIgnoreCase("")) {
                    items.get(position).setAdditionalRemark("");
                } else {
                    items.get(position).setAdditionalRemark(lStrSSS);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // Counts the live list, so after a removal the row count drops at once.
        return items.size();
    }

    /**
     * Each position is its own view type, so a row's holder is never rebound to another position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Returns the adapter's own list, not a copy, so it reflects every edit and removal made
     * through the rows.
     */
    public List<GetBatchDetails> getallrecords() { return items;}


    /**
     * Holds the row's child views; minus and Edt_Quantity get new listeners on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivVoucherImage;
        private TextView lbl_txt_part_desc;
        private TextView lbl_txt_PartNo;
        private TextView lbl_txt_Quantity;
        private TextView txt_PartNo;
        private TextView txt_ItemCode;
        private ImageView img_signature;
        EditText Edt_Quantity;
        private ImageView minus;
        LinearLayout relativeLayout1;

        public ViewHolder(View itemView) {
            super(itemView);

            lbl_txt_part_desc = (TextView) itemView.findViewById(R.id.lbl_txt_part_desc);
            lbl_txt_PartNo = (TextView) itemView.findViewById(R.id.lbl_txt_PartNo);
            lbl_txt_Quantity = (TextView) itemView.findViewById(R.id.lbl_txt_Quantity);
            txt_PartNo = (TextView) itemView.findViewById(R.id.txt_PartNo);
            txt_ItemCode = (TextView) itemView.findViewById(R.id.txt_ItemCode);
            Edt_Quantity= (EditText) itemView.findViewById(R.id.Edt_Quantity);
            minus=(ImageView) itemView.findViewById(R.id.minus);
            relativeLayout1=(LinearLayout) itemView.findViewById(R.id.relativeLayout1);

        }
    }
}
