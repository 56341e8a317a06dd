/*
 * Shows a list of GetBatchDetails rows in a RecyclerView, one batch_start_row per item, with part
 * name, reference part number, batch number and scheduled quantity in a read-only field. The
 * adapter keeps the caller's list itself, not a copy. A row's minus button removes its item from
 * that same list, and getallrecords hands back whatever remains. onCreateViewHolder loads the
 * typefaces that onBindViewHolder applies, so binding depends on a holder having been created
 * first.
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

public class BatchStartAdapter   extends RecyclerView.Adapter<BatchStartAdapter.ViewHolder> {

    private Context context;
    Typeface Font, FontBold, FontExtraBold;
    String LstrPicture = "";
    String lStrRemark = "";
    String lStrSignature = "";
    String lStrEmployeeImage = "";
    /**
     * The caller's list, held by reference. Removals through the minus button change it directly,
     * and getItemCount reads its size.
     */
    private List<GetBatchDetails> batchDetails;

    public BatchStartAdapter(Context context, List<GetBatchDetails> batchDetails) {
        this.context = context;
        this.batchDetails = batchDetails;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView lbl_txt_part_desc,lbl_txt_PartNo,lbl_txt_Quantity,txt_PartNo,txt_ItemCode;
        private ImageView ivVoucherImage,img_signature,minus;
        LinearLayout relativeLayout1;
        EditText Edt_Quantity;


        /**
         * Each inflated row's views are looked up once, so binding only sets text and fonts.
         */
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

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The typefaces are read from the app's assets each time a holder is created and kept in
        // shared fields, so every row uses the set from the latest call. Both bold fields load the
        // same file.
        Font = Typeface.createFromAsset(parent.getContext().getAssets(), "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(parent.getContext().getAssets(), "DroidSerif-Bold.ttf");
        FontExtraBold = Typeface.createFromAsset(parent.getContext().getAssets(), "DroidSerif-Bold.ttf");
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.batch_start_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final GetBatchDetails getBatchDetailsData = batchDetails.get(position);
        // The quantity sits in an EditText but is disabled, so the row only displays it.
        holder.Edt_Quantity.setEnabled(false);
        holder.lbl_txt_part_desc.setText(batchDetails.get(position).getPartName());
        holder.txt_PartNo.setText(batchDetails.get(position).getRefPartNo());
        holder.txt_ItemCode.setText(batchDetails.get(position).getBatchNo());
        // The empty-string prefix turns the scheduled quantity into text, so setText receives a
        // string rather than a number.
        holder.Edt_Quantity.setText("" +batchDetails.get(position).getSchdQty());
        holder.lbl_txt_part_desc.setTypeface(FontExtraBold);
        holder.lbl_txt_PartNo.setTypeface(Font);
        holder.lbl_txt_Quantity.setTypeface(Font);
        holder.txt_PartNo.setTypeface(Font);
        holder.txt_ItemCode.setTypeface(Font);
        holder.Edt_Quantity.setTypeface(Font);



        // The listener uses the position captured when this row was bound, not the holder's
        // current position.
        holder.minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int posisiton = position;
                try {
                    // The item is removed from the list before any notification, so the adapter's
                    // count already matches when the RecyclerView asks. For example, removing
                    // position 1 from four items leaves three, and the items at 2 and 3 move to 1
                    // and 2.
                    batchDetails.remove(position);
                    notifyItemRemoved(posisiton);

                    notifyDataSetChanged();
                    // Rebinds the rows from the removed position onward, so their click listeners
                    // capture their new positions.
                    notifyItemRangeChanged(posisiton,batchDetails.size());

                } catch (ArrayIndexOutOfBoundsException exce) {
                    exce.printStackTrace();
                }

            }
        });




    }

    @Override
    public int getItemCount() {

        return batchDetails.size();
    }

  /**
   * Returns the live list, including any removals made through the minus buttons.
   */
  public List<GetBatchDetails> getallrecords() {
      return batchDetails;
  }


}
