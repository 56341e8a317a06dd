/*
 * Lists PlaningResponse results in batch_row_list rows, one per response, showing the item code
 * and whether an hourly entry succeeded. A status equal to "S", ignoring case, gives a success row
 * with green text and a check icon; any other value gives a red "Fail" row whose status text
 * blinks. Typefaces loaded in onCreateViewHolder are stored in shared fields and applied at bind
 * time. getallrecords returns the same list passed to the constructor.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.PlaningResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;

public class BatchHourlyResultAdapter extends RecyclerView.Adapter<BatchHourlyResultAdapter.ViewHolder> {

    private Context context;
    private List<PlaningResponse> items;
    Typeface Font, FontBold, FontExtraBold;
    String LstrPicture = "" , lStrRemark ="" , lStrSignature ="" ,lStrQty ="" ,lStrEmployeeImage ="";

    public BatchHourlyResultAdapter(Context context, List<PlaningResponse> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Font = Typeface.createFromAsset(parent.getContext().getAssets(), "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(parent.getContext().getAssets(), "DroidSerif-Bold.ttf");
        FontExtraBold = Typeface.createFromAsset(parent.getContext().getAssets(), "DroidSerif-Bold.ttf");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.batch_row_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        PlaningResponse mData = items.get(position);

        // No space follows the separator, so code ABC12 shows as "Item Code :-ABC12".
        holder.txt_item_code.setText("Item Code :-"+ items.get(position).getItemCode());

        if(items.get(position).getStatus().equalsIgnoreCase("S")){

            holder.txt_batch_no.setText("Batch No :- "+items.get(position).getSchdBatchNo());
            holder.txt_staus_text.setText("Hourly Entry Generated Sucessfully");
            holder.txt_status.setText("Sucess");
            // Success rows stop any blinking left on a recycled holder from an earlier failure
            // row.
            holder.txt_status.clearAnimation();
            holder.minus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_white_48dp));
            holder.txt_status.setTextColor(context.getResources().getColor(R.color.button_green));

        }else{

            holder.txt_staus_text.setText("Hourly Entry");
            holder.txt_status.setText("Fail");

            // The icon is set on both branches, so a recycled holder always shows the icon for its
            // current status.
            holder.minus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_highlight_off_red_600_48dp));
            holder.txt_status.setTextColor(context.getResources().getColor(R.color.Tractor_Red));

            // Alpha runs from 0 to 1 over 50 ms after a 20 ms offset, then reverses and repeats
            // forever, so the Fail text blinks until a success bind clears it.
            Animation animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setDuration(50);
            animation.setStartOffset(20);
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(Animation.INFINITE);
            holder.txt_status.startAnimation(animation);

            // Failure rows still show the scheduled batch number, prefixed with "Hourly Entry :-
            // ".
            holder.txt_batch_no.setText("Hourly Entry :- "+items.get(position).getSchdBatchNo());


        }

        holder.txt_item_code.setTypeface(FontExtraBold);
        holder.txt_batch_no.setTypeface(Font);
        holder.txt_status.setTypeface(Font);
        holder.txt_staus_text.setTypeface(Font);

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<PlaningResponse> getallrecords() {
        return items;
    }



    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivVoucherImage, img_signature;

        private TextView txt_item_code, txt_batch_no, txt_status ,txt_ItemCode ,txt_staus_text;
        private ImageView minus ;

        public ViewHolder(View itemView) {
            super(itemView);

            // Layout ids title, rating, genre, releaseYear and thumbnail hold the item code, batch
            // line, status word, status text and status icon respectively.
            txt_item_code = (TextView) itemView.findViewById(R.id.title);
            txt_batch_no = (TextView) itemView.findViewById(R.id.rating);
            txt_status = (TextView) itemView.findViewById(R.id.genre);
            txt_staus_text = (TextView) itemView.findViewById(R.id.releaseYear);
            minus = (ImageView) itemView.findViewById(R.id.thumbnail);

        }
    }


}
