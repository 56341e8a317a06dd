/*
 * Shows part records as editable RecyclerView rows with a name, part number, item code and
 * quantity, and a minus icon that removes the row. Each change to the quantity field is written
 * back into its item. The adapter works on the caller's list directly, so both edits and removals
 * show through getallrecords. onCreateViewHolder loads the typefaces into shared fields, and
 * onBindViewHolder then applies them. This relies on RecyclerView creating a holder before binding
 * it.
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

public class ShortagesAdapter extends RecyclerView.Adapter<ShortagesAdapter.ViewHolder> {
    /**
     * The caller's list, kept by reference; quantity edits and removals both change it in place.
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
     * Reset to a new empty list on every bind; getItemQty returns the list from the latest bind.
     */
    ArrayList<String> ItemQty;

    public ShortagesAdapter(Context context, List<GetPartDeatils> Results) {
        this.context = context;
        this.items = Results;
    }

    @Override
    public ShortagesAdapter.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        // Loaded from assets on every holder creation; FontBold and FontExtraBold come from the
        // same file.
        Font = Typeface.createFromAsset(viewGroup.getContext().getAssets(), "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(viewGroup.getContext().getAssets(), "DroidSerif-Bold.ttf");
        FontExtraBold = Typeface.createFromAsset(viewGroup.getContext().getAssets(), "DroidSerif-Bold.ttf");

        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.shortages_row_list, viewGroup, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ShortagesAdapter.ViewHolder holder, final int position) {

        // A shared field, so after each bind it holds the last item bound rather than this row's
        // item.
        checkList = items.get(position);

        ItemQty = new ArrayList<>();



        // The name label gets getPartName here and is set in the extra-bold face below.
        holder.lbl_txt_part_desc.setText(checkList.getPartName());
        holder.txt_PartNo.setText(checkList.getPartNo());
        holder.txt_ItemCode.setText(checkList.getItemCode());
        // The quantity is filled in before this bind adds its TextWatcher, so this initial text
        // does not reach the new watcher.
        holder.Edt_Quantity.setText(checkList.getQty());





        holder.lbl_txt_part_desc.setTypeface(FontExtraBold);
        holder.lbl_txt_PartNo.setTypeface(Font);
        holder.lbl_txt_Quantity.setTypeface(Font);

        holder.txt_PartNo.setTypeface(Font);
        holder.txt_ItemCode.setTypeface(Font);
        holder.Edt_Quantity.setTypeface(Font);




        holder.minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The removal index is the row's current position; a tap before the list is laid
                // out again (no position yet) is ignored.
                final int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // The list shrinks before the notify calls. With 3 items and a tap on row 0, two
                // items remain and a change range from 0 with count 2 is reported.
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

        // Store the typed quantity on the item, "0" when empty
        holder.Edt_Quantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // String.valueOf turns the Editable into its current text. Typing "12" stores "12"
                // on the item, while deleting every character gives "" and the item stores "0".
                lStrSSS = String.valueOf(editable);
                if(lStrSSS == null){

                    // Writes to the item at the position this bind received.
                    items.get(position).setQty("0");
                }else {
                    if(lStrSSS.equalsIgnoreCase("")){
                        items.get(position).setQty("0");
                    }else {
                        items.get(position).setQty(lStrSSS);
                    }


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
        // The id is just the position, so it changes when earlier rows are removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is reused only for a row reporting the
        // same type.
        return position;
    }

    public ArrayList<String> getItemQty() {
        return ItemQty;
    }

    public List<GetPartDeatils> getallrecords(){
        return items;
    }

    /**
     * Holds Edt_Quantity and Edt_shortages as EditTexts, but only Edt_Quantity gets text and a
     * watcher in onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView lbl_txt_part_desc, lbl_txt_PartNo, lbl_txt_Quantity,
                txt_PartNo,  txt_ItemCode;
        EditText Edt_Quantity,Edt_shortages;



        private ImageView ivVoucherImage,minus,img_signature;
        LinearLayout relativeLayout1;

        public ViewHolder(View itemView) {
            super(itemView);


            lbl_txt_part_desc = (TextView)itemView.findViewById( R.id.lbl_txt_part_desc);
            lbl_txt_PartNo = (TextView)itemView.findViewById( R.id.lbl_txt_PartNo);
            lbl_txt_Quantity = (TextView)itemView.findViewById( R.id.lbl_txt_Quantity);

            txt_PartNo = (TextView)itemView.findViewById( R.id.txt_PartNo);
            txt_ItemCode = (TextView)itemView.findViewById( R.id.txt_ItemCode);

            Edt_Quantity = (EditText)itemView.findViewById( R.id.Edt_Quantity);

            Edt_shortages = (EditText)itemView.findViewById( R.id.Edt_shortages);




            minus = (ImageView) itemView.findViewById(R.id.minus);

            relativeLayout1 = (LinearLayout) itemView.findViewById(R.id.relativeLayout1);

        }
    }
}
