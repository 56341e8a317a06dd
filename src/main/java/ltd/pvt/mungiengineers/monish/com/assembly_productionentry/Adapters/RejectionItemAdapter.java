/*
 * Shows part records as RecyclerView rows, each with a description, part number, item code and
 * quantity, and lets the user drop a row with its minus icon. The adapter keeps the caller's list
 * itself rather than a copy, so removals change that list, and getallrecords hands the same list
 * back. onCreateViewHolder loads the typefaces from assets into shared fields, and
 * onBindViewHolder then applies them. This works because RecyclerView always creates a holder
 * before it binds one.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetPartDeatils;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;

public class RejectionItemAdapter  extends RecyclerView.Adapter<RejectionItemAdapter.ViewHolder> {
    /**
     * The caller's list, kept by reference; the minus handler removes entries from it directly.
     */
    private List<GetPartDeatils> items;
    private Context context;
    GetPartDeatils checkList;
    Typeface Font,FontBold, FontExtraBold;
    String LstrPicture = "" ;
    String lStrRemark = "" ;
    String lStrSignature = "" ;
    String lStrEmployeeImage = "" ;
    String lStrSSS = "" ;
    String lStrEdtQty = "" ;
    /**
     * Replaced by a new empty list on every bind, so getItemQty returns whichever list the latest
     * bind created.
     */
    ArrayList<String> ItemQty;

    public RejectionItemAdapter(Context context, List<GetPartDeatils> Results) {
        this.context = context;
        this.items = Results;
    }

    @Override
    public RejectionItemAdapter.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        // Reloaded on each holder creation into fields shared by all rows; FontBold and
        // FontExtraBold read the same asset file.
        Font = Typeface.createFromAsset(viewGroup.getContext().getAssets(), "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(viewGroup.getContext().getAssets(), "DroidSerif-Bold.ttf");
        FontExtraBold = Typeface.createFromAsset(viewGroup.getContext().getAssets(), "DroidSerif-Bold.ttf");

        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rej_row, viewGroup, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RejectionItemAdapter.ViewHolder holder, final int position) {

        // Stored in a field rather than a local, so after any bind it refers to the last item
        // bound, not to a particular row.
        checkList = items.get(position);

        ItemQty = new ArrayList<>();



        // The description label shows the item's getDisPlanQty value, not a part name.
        holder.lbl_txt_part_desc.setText(checkList.getDisPlanQty());
        holder.txt_PartNo.setText(checkList.getPartNo());
        holder.txt_ItemCode.setText(checkList.getItemCode());


        holder.Edt_Quantity.setText(checkList.getQty());


        holder.lbl_txt_part_desc.setTypeface(Font);
        holder.lbl_txt_PartNo.setTypeface(Font);
        holder.lbl_txt_Quantity.setTypeface(Font);

        holder.txt_PartNo.setTypeface(Font);
        holder.txt_ItemCode.setTypeface(Font);
        holder.Edt_Quantity.setTypeface(Font);




        holder.minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The row's current position; a tap before the list is laid out again (no
                // position yet) is ignored.
                final int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // The item leaves the list before the notify calls, so RecyclerView already sees
                // the shorter list. For 5 items and a tap on row 2, the list drops to 4, and a
                // change range starting at 2 with count 4 is reported.
                try{
                    items.remove(pos);
                    notifyItemRemoved(pos);
                    notifyDataSetChanged();
                    notifyItemRangeChanged(pos,items.size());
                }catch (ArrayIndexOutOfBoundsException e){
                    e.printStackTrace();
                }
            }
        });



    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Returns the position itself, so an id follows the row's place in the list and not the
        // item.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so RecyclerView reuses a holder only for a row
        // of the same type and creates a new holder for every distinct position.
        return position;
    }

    public ArrayList<String> getItemQty() {
        return ItemQty;
    }

    public List<GetPartDeatils> getallrecords(){
        return items;
    }

    /**
     * Looks up the row's views once, when the holder is created, so binding only sets text and
     * typefaces.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView lbl_txt_part_desc, lbl_txt_PartNo, lbl_txt_Quantity,
                txt_PartNo,  txt_ItemCode;
        TextView Edt_Quantity;



        private ImageView ivVoucherImage,minus,img_signature;
        LinearLayout relativeLayout1;

        public ViewHolder(View itemView) {
            super(itemView);


            lbl_txt_part_desc = (TextView)itemView.findViewById( R.id.lbl_txt_part_desc);
            lbl_txt_PartNo = (TextView)itemView.findViewById( R.id.lbl_txt_PartNo);
            lbl_txt_Quantity = (TextView)itemView.findViewById( R.id.lbl_txt_Quantity);

            txt_PartNo = (TextView)itemView.findViewById( R.id.txt_PartNo);
            txt_ItemCode = (TextView)itemView.findViewById( R.id.txt_ItemCode);

            Edt_Quantity = (TextView)itemView.findViewById( R.id.Edt_Quantity);




            minus = (ImageView) itemView.findViewById(R.id.minus);

            relativeLayout1 = (LinearLayout) itemView.findViewById(R.id.relativeLayout1);

        }
    }
}
