/*
 * Shows a list of GetChieselTestView records as RecyclerView cards, one close_bid_card per record,
 * with part name, entry person, total, OK and not-OK spot counts, an optional remark, the employee
 * photo, a picture and an optional signature. onCreateViewHolder inflates the card and loads the
 * typefaces into fields, and onBindViewHolder then applies them, which relies on RecyclerView
 * creating a holder before binding it. Image fields hold Base64 text that is decoded to bytes and
 * handed to Glide, which loads the bitmap into the row's ImageView.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetChieselTestView;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;

public class ListAdapter extends RecyclerView.Adapter<ListAdapter.ViewHolder> {

    private Context context;
    private List<GetChieselTestView> items;

    /**
     * Scratch values for the row currently being bound; each bind overwrites them before reading,
     * so nothing carries over between rows.
     */
    String LstrPicture ="";
    String lStrRemark ="";
    String lStrSignature ="";
    String lStrEmployeeImage ="";
    Typeface Font,FontBold,FontExtraBold;
    /**
     * Keeps the given list itself rather than a copy, so later changes to it show once the caller
     * notifies the adapter.
     */
    public ListAdapter(Context context, List<GetChieselTestView> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Typefaces are read from the app's assets each time a card is created and kept in fields
        // shared by all rows, so every later bind uses the last ones loaded.
        Font = Typeface.createFromAsset(parent.getContext().getAssets(), "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(parent.getContext().getAssets(), "DroidSerif-Bold.ttf");
        FontExtraBold = Typeface.createFromAsset(parent.getContext().getAssets(), "DroidSerif-Bold.ttf");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.close_bid_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.tvTitle.setText(items.get(position).getPartName());
        holder.tvPersonName.setText(items.get(position).getEntryBy());
        holder.tvTotalSpot.setText("Total No Spots :- "+items.get(position).getTotalSpot());
        holder.tvOk.setText("Total OK Spots :- "+items.get(position).getOKSpot());
        holder.tvNotOk.setText("Total Not Ok Spots :- "+items.get(position).getNotOKSpot());
        holder.tvTitle.setTypeface(FontExtraBold);
        holder.tvPersonName.setTypeface(Font);
        holder.tvTotalSpot.setTypeface(Font);
        holder.tvOk.setTypeface(Font);
        holder.tvNotOk.setTypeface(Font);
        holder.tvRemark.setTypeface(Font);

        // getRemarks() must not be null here, since equalsIgnoreCase is called on it; an empty
        // remark hides the remark line, and any other text is shown after a "Remark :- " prefix.
        lStrRemark = items.get(position).getRemarks();

        if(lStrRemark.equalsIgnoreCase("")){
            holder.tvRemark.setVisibility(View.GONE);
        }else{
            // Visibility is set in both branches because a recycled card may still be hidden from
            // an earlier row.
            holder.tvRemark.setVisibility(View.VISIBLE);
            holder.tvRemark.setText("Remark :- "+items.get(position).getRemarks());
        }

        // With no employee image the photo is loaded from a fixed web address, showing
        // user_placeholder until it arrives; otherwise the Base64 text is decoded and Glide loads
        // the bytes as a bitmap.
        lStrEmployeeImage = items.get(position).getEmpImage();
        if(lStrEmployeeImage.equalsIgnoreCase("")){
            Glide.with(context)
                    .load("https://daks2k3a4ib2z.cloudfront.net/587ea7dec4152d552e5fc40e/5893848a10e4983970766f4e_img_placeholder_male_v1%402x.png")
                    .asBitmap()
                    .placeholder(R.drawable.user_placeholder)
                    .into(holder.ivPerson);
        }else {

            // Base64.DEFAULT accepts line breaks inside the text; input that is not valid Base64
            // makes decode throw IllegalArgumentException.
            byte[] regionImages = Base64.decode(lStrEmployeeImage, Base64.DEFAULT);
            Glide.with(context)
                    .load(regionImages)
                    .asBitmap()
                    .placeholder(R.drawable.noplaceholder)
                    .into(holder.ivPerson);
        }


        // An empty picture loads the noplaceholder drawable itself, so the view never keeps an
        // image left by an earlier row.
        LstrPicture = items.get(position).getImage();
        if (LstrPicture.equalsIgnoreCase("")) {
            Glide.with(context).load(R.drawable.noplaceholder).asBitmap()
                    .placeholder(R.drawable.noplaceholder)
                    .into(holder.ivVoucherImage);
        } else {
            if (LstrPicture != null && !LstrPicture.isEmpty()) {
                byte[] regionImages = Base64.decode(LstrPicture, Base64.DEFAULT);
                Glide.with(context).load(regionImages).asBitmap()
                        .placeholder(R.drawable.noplaceholder)
                        .into(holder.ivVoucherImage);
            }
        }

        // A stored signature is shown; without one the signature view stays hidden.
        lStrSignature = items.get(position).getSignature();

        if(lStrSignature!=null&&!lStrSignature.isEmpty()) {

            // Made visible again here because the holder may come from a row whose signature was
            // hidden.
            holder.img_signature.setVisibility(View.VISIBLE);
            byte[] regionImages = Base64.decode(lStrSignature, Base64.DEFAULT);
            Glide.with(context).load(regionImages).asBitmap()
                    .placeholder(R.drawable.noplaceholder)
                    .into(holder.img_signature);
        }else {
            holder.img_signature.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the list's current size on every call.
        return items.size();
    }


    /**
     * Looks each child view up once when a card is inflated, so binds only set text, fonts and
     * images.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivVoucherImage;
        private ImageView ivPerson;
        private TextView tvOk;
        private TextView tvNotOk;
        private TextView tvTotalSpot;
        private TextView tvTitle;
        private TextView tvPersonName;
        private TextView tvRemark;
        private ImageView img_signature;

        public ViewHolder(View itemView) {
            super(itemView);

            tvOk = (TextView) itemView.findViewById(R.id.tvOk);
            tvNotOk = (TextView) itemView.findViewById(R.id.tvNotOk);
            tvRemark = (TextView) itemView.findViewById(R.id.tvRemark);

            tvTotalSpot = (TextView) itemView.findViewById(R.id.tvTotalSpot);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
            tvPersonName = (TextView) itemView.findViewById(R.id.tvPersonName);
            ivPerson = (ImageView) itemView.findViewById(R.id.ivPerson);
            ivVoucherImage = (ImageView) itemView.findViewById(R.id.ivVoucherImage);
            img_signature = (ImageView) itemView.findViewById(R.id.img_signature);
        }
    }
}
