/*
 * Binds a caller-supplied list of GetBatchDetails into RecyclerView rows inflated from
 * batch_start_row, showing part name, reference part number, batch number and scheduled quantity
 * in an editable field. onCreateViewHolder loads typefaces into adapter fields that
 * onBindViewHolder then applies, so binding relies on a holder having been created first, which
 * RecyclerView's call order provides. The adapter works on the caller's list directly: the minus
 * icon removes entries from it, and getallrecords hands that same list back, so the caller sees
 * what remains after removals.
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

import java.util.List;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetBatchDetails;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;

public class BatchEndAdapter extends RecyclerView.Adapter<BatchEndAdapter.ViewHolder> {

    private Context context;
    private List<GetBatchDetails> items;
    /**
     * Shared by all rows and reassigned each time a holder is created, so every row uses whichever
     * typefaces were loaded last.
     */
    Typeface Font, FontBold, FontExtraBold;
    String LstrPicture = "" , lStrRemark ="" , lStrSignature ="" ,lStrEmployeeImage ="";

    public BatchEndAdapter(Context context, List<GetBatchDetails> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Font = Typeface.createFromAsset(parent.getContext().getAssets(), "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(parent.getContext().getAssets(), "DroidSerif-Bold.ttf");
        FontExtraBold = Typeface.createFromAsset(parent.getContext().getAssets(), "DroidSerif-Bold.ttf");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.batch_start_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        GetBatchDetails mData = items.get(position);
        // Re-enabling on every bind means a recycled holder always starts with an editable
        // quantity field.
        holder.Edt_Quantity.setEnabled(true);

        holder.lbl_txt_part_desc.setText(items.get(position).getPartName());
        holder.txt_PartNo.setText(items.get(position).getRefPartNo());
        // The view named txt_ItemCode shows the batch number.
        holder.txt_ItemCode.setText(items.get(position).getBatchNo());
        // Appending an empty string turns the scheduled quantity into text, so 25 becomes "25"; a
        // bare int passed to setText would be read as a string resource id instead.
        holder.Edt_Quantity.setText(items.get(position).getSchdQty() + "");

        holder.lbl_txt_part_desc.setTypeface(FontExtraBold);
        holder.lbl_txt_PartNo.setTypeface(Font);
        holder.lbl_txt_Quantity.setTypeface(Font);
        holder.txt_PartNo.setTypeface(Font);
        holder.txt_ItemCode.setTypeface(Font);
        holder.Edt_Quantity.setTypeface(Font);


        holder.minus.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Removes by the position captured when this row was bound, then signals the
                // removal, a full refresh and a range change from that position onward, so later
                // rows rebind with their shifted indexes.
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


    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the live backing list rather than a copy, reflecting any rows removed through the
     * minus icon.
     */
    public List<GetBatchDetails> getallrecords() {
        return items;
    }



    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivVoucherImage, img_signature;

        private TextView lbl_txt_part_desc, lbl_txt_PartNo, lbl_txt_Quantity, txt_ItemCode, txt_PartNo;
        EditText Edt_Quantity;
        private ImageView minus ;
        LinearLayout relativeLayout1;

        public ViewHolder(View itemView) {
            super(itemView);

            lbl_txt_part_desc = (TextView) itemView.findViewById(R.id.lbl_txt_part_desc);
            lbl_txt_PartNo = (TextView) itemView.findViewById(R.id.lbl_txt_PartNo);
            lbl_txt_Quantity = (TextView) itemView.findViewById(R.id.lbl_txt_Quantity);
            txt_PartNo = (TextView) itemView.findViewById(R.id.txt_PartNo);
            txt_ItemCode = (TextView) itemView.findViewById(R.id.txt_ItemCode);
            Edt_Quantity = (EditText) itemView.findViewById(R.id.Edt_Quantity);
            minus = (ImageView) itemView.findViewById(R.id.minus);
            relativeLayout1 = (LinearLayout) itemView.findViewById(R.id.relativeLayout1);

        }
    }


}
