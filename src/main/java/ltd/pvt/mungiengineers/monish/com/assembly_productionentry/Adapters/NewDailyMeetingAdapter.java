/*
 * Binds a list of GetPartDeatils rows to RecyclerView rows. Each row shows the part name, part
 * number and item code, and lets the user edit the quantity, dispatch-plan quantity and
 * production-plan quantity in place. Each edit is written straight back into the matching object
 * in the list given to the constructor, so edited values are read back through getallrecords
 * rather than from the views. The minus icon removes a row from that same list. Fonts are loaded
 * into shared fields when a holder is created, and onBindViewHolder applies them, which relies on
 * RecyclerView creating a holder before it binds it.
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

public class NewDailyMeetingAdapter extends RecyclerView.Adapter<NewDailyMeetingAdapter.ViewHolder> {


    /**
     * Holds the item of the most recent bind and is overwritten on every onBindViewHolder call.
     */
    GetPartDeatils checkList;
    String LstrPicture = "";
    String lStrRemark = "";
    String lStrSignature = "";
    String lStrEmployeeImage = "";
    /**
     * Recreated as an empty list on every bind; getItemQty returns whichever instance was made
     * last.
     */
    ArrayList<String> ItemQty;
    /**
     * These scratch fields are shared by all rows' watchers, so each holds the latest text typed
     * into its kind of field on any row.
     */
    String lStrSSS = "";
    String lStrDipatch = "";
    String lStrPrdPlan = "";
    String lStrEdtQty = "";
    /**
     * Set in onCreateViewHolder and read in onBindViewHolder; FontBold and FontExtraBold load the
     * same asset file.
     */
    Typeface Font, FontBold, FontExtraBold;
    /**
     * The caller's list, kept by reference, so edits and removals made here change it directly.
     */
    private List<GetPartDeatils> items;
    private Context context;


    public NewDailyMeetingAdapter(Context context, List<GetPartDeatils> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Typefaces are read from the app's assets each time a holder is created, replacing the
        // instances in the adapter-wide fields.
        Font = Typeface.createFromAsset(parent.getContext().getAssets(), "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(parent.getContext().getAssets(), "DroidSerif-Bold.ttf");
        FontExtraBold = Typeface.createFromAsset(parent.getContext().getAssets(), "DroidSerif-Bold.ttf");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_daily_row, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        checkList = items.get(position);
        ItemQty = new ArrayList<>();
        holder.lbl_txt_part_desc.setText(checkList.getPartName());
        holder.txt_PartNo.setText(checkList.getPartNo());
        holder.txt_ItemCode.setText(checkList.getItemCode());
        // The three editable fields start from the item's stored values, which the watchers below
        // update as the user types.
        holder.Edt_Quantity.setText(checkList.getQty());
        holder.edt_dispatchQty.setText(checkList.getDisPlanQty());
        holder.edt_PlanatchQty.setText(checkList.getPrdPlanQty());
        holder.lbl_txt_part_desc.setTypeface(FontExtraBold);
        holder.lbl_txt_PartNo.setTypeface(Font);
        holder.lbl_txt_Quantity.setTypeface(Font);
        holder.txt_PartNo.setTypeface(Font);
        holder.txt_ItemCode.setTypeface(Font);
        holder.Edt_Quantity.setTypeface(Font);
        holder.edt_dispatchQty.setTypeface(Font);
        holder.edt_Rej_Qty.setTypeface(Font);
        holder.edt_PlanatchQty.setTypeface(Font);
        holder.edt_shift.setTypeface(Font);

        // Removes the row at its current position; a tap before the list is laid out again
        // (no position yet) is ignored.
        holder.minus.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the holder's live position rather than the bound one, since rows
                        // below a removed one shift up.
                        int position = holder.getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        try {
                            // After the removal, notifyDataSetChanged rebinds the visible rows, so
                            // the watchers added in those binds capture each row's new index.
                            items.remove(position);
                            notifyItemRemoved(position);
                            notifyDataSetChanged();
                            notifyItemRangeChanged(position, items.size());
                        } catch (ArrayIndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }
                });

        // Each watcher writes to the item at the position captured at this bind, and stores the
        // text as typed with no numeric check.
        holder.Edt_Quantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text is stored as "0": clearing the field gives setQty("0"), while typing
                // 12 gives setQty("12").
                lStrSSS = String.valueOf(editable);
                if (lStrSSS == null) {
                    items.get(position).setQty("0");
                } else {
                    if (lStrSSS.equalsIgnoreCase("")) {
                        items.get(position).setQty("0");
                    } else {
                        items.get(position).setQty(lStrSSS);

                    }
                }
            }
        });

        holder.edt_dispatchQty.setTypeface(Font);
        holder.edt_Rej_Qty.setTypeface(Font);
        holder.edt_PlanatchQty.setTypeface(Font);

        holder.edt_dispatchQty.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same rule for the dispatch-plan quantity: a blank field is saved as "0".
                lStrDipatch = String.valueOf(editable);
                if (lStrDipatch == null) {
                    items.get(position).setDisPlanQty("0");
                } else {
                    if (lStrDipatch.equalsIgnoreCase("")) {
                        items.get(position).setDisPlanQty("0");
                    } else {
                        items.get(position).setDisPlanQty(lStrDipatch);

                    }
                }
            }
        });

        holder.edt_PlanatchQty.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same rule for the production-plan quantity: a blank field is saved as "0".
                lStrPrdPlan = String.valueOf(editable);
                if (lStrPrdPlan == null) {
                    items.get(position).setPrdPlanQty("0");
                } else {
                    if (lStrPrdPlan.equalsIgnoreCase("")) {
                        items.get(position).setPrdPlanQty("0");
                    } else {
                        items.get(position).setPrdPlanQty(lStrPrdPlan);

                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows the live list, so the count drops by one with each minus tap.
        return items.size();
    }

    /**
     * Looks up the row's views in new_daily_row once per holder; edt_shift and edt_Rej_Qty only
     * get a font and are never read back into the item.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView lbl_txt_part_desc, lbl_txt_PartNo, lbl_txt_Quantity, txt_PartNo, txt_ItemCode;
        EditText Edt_Quantity, edt_shift, edt_dispatchQty, edt_Rej_Qty, edt_PlanatchQty;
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
            this.edt_shift = (EditText) itemView.findViewById(R.id.edt_shift);
            this.edt_dispatchQty = (EditText) itemView.findViewById(R.id.edt_dispatchQty);
            this.edt_Rej_Qty = (EditText) itemView.findViewById(R.id.edt_Rej_Qty);
            this.edt_PlanatchQty = (EditText) itemView.findViewById(R.id.edt_PlanatchQty);

            this.minus = (ImageView) itemView.findViewById(R.id.minus);
            this.relativeLayout1 = (LinearLayout) itemView.findViewById(R.id.relativeLayout1);
        }
    }

    /**
     * Returns the list created by the most recent bind.
     */
    public ArrayList<String> getItemQty() {
        return ItemQty;
    }

    /**
     * Returns the constructor's list, which now holds every quantity the user typed and no longer
     * holds removed rows; read this to collect the edits.
     */
    public List<GetPartDeatils> getallrecords() {
        return items;

    }
}
