/*
 * Runs the hourly production entry screen for running batches on an assembly line, as a chain of
 * server calls that each depend on the one before. On creation it fills the date label, captures
 * the current time, sets up the Pending/History toggle and requests the assembly lines. Choosing a
 * line stores its code and requests the production-time slots for it. Choosing a slot stores its
 * batch ids and entry time and loads those batches into the recycler list. Submit turns each row's
 * typed quantity into an entry, posts them as one body and, on a non-empty reply, shows a result
 * dialog that either reopens this screen or goes to the menu; the callbacks share the Ppdialog
 * progress field.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.BatchHourlyAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.BatchHourlyResultAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.NewAssemblyLineAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.ProductionTimeAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Api.ApiService;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.ConnectionDetector.ConnectionDetector;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.ErrorResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetAssemblyLines;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetAssyNextHourProductionTime;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetBatchDetails;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.PlaningResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.SendBodyHoulryEntry;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.SendMainBodyForHourly;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.datHandler.DataHandler;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.glvars.GlVars;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.util.RestAdapter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Extends BaseActivity, which supplies setHeader as used in onCreate; all other state lives in the
 * fields below.
 */
public class LinesTabActivity extends BaseActivity {

    Typeface Font,FontBold;
    private RelativeLayout lytMahcineMain;
    private ViewStub vsHeader;
    private LinearLayout linearLayout;
    private TextView txtSelectDate;
    private TextView txtDisplayDate;
    private ImageView imgSelectDate;
    private TextView txtSelectTime;
    private TextView txtDisplayTime;
    private ImageView imgSelectTime;
    private TextView txtLblStore;
    private AutoCompleteTextView AutoStore;
    private RecyclerView recyclerView;
    private Button btnSubmit;
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * Rows returned by GetBatchDetails; the same list backs batchHourlyAdapter, and submit reads
     * the rows back from that adapter.
     */
    private List<GetBatchDetails> getPartDeatilslist;
    /**
     * Server reply to the submit call, kept in a field so ReGenrateDailouge can list it after the
     * callback returns.
     */
    private List<PlaningResponse> pPlaningResponses;
    TextView lbl_txt_ItemCode;
    TextView lbl_txt_PartNo;
    TextView lbl_txt_Quantity;
    TextView txt_lbl_delete;
    /**
     * Shared by all four request methods: each one assigns a fresh progress dialog here, and its
     * callback dismisses whatever dialog the field holds when the callback runs.
     */
    private ProgressDialog Ppdialog;
    BatchHourlyAdapter batchHourlyAdapter;
    /**
     * Initial day, month and year for the date picker, read from the clock each time the picker
     * opens.
     */
    private int mDay, mMonth, mYear;
    /**
     * Initial values for the time picker; msec is the second captured when the picker opens, and
     * it is appended to whatever hour and minute the user picks.
     */
    private int msec,mHour,mMinute;
    TimePickerDialog timePickerDialog;
    /**
     * True while the Pending tab is styled as selected; the two tab click listeners switch it.
     */
    boolean isPendingTab = true;
    RelativeLayout rlPending,rlHistory;
    TextView tvPending,tvHistory;
    /**
     * Slots returned for the chosen line; they back the production-time dropdown through
     * getAssyNextHourProductionTimeAdapter.
     */
    private List<GetAssyNextHourProductionTime> getAssyNextHourProductionTimes;
    ProductionTimeAdapter getAssyNextHourProductionTimeAdapter;
    private TextView txt_Prod_sofar;
    private TextView txt_Stock;
    private ConnectionDetector connectionDetector;
    private DataHandler datHandler;
    /**
     * Set once in onCreate (dd/MM/yyyy and HH:mm:ss). Both pickers compare choices against these
     * values, so they are not refreshed while the screen stays open.
     */
    String CurrentDate ="",currentTime ="";
    /**
     * Settings.Secure.ANDROID_ID of this device, copied into every entry that submit builds.
     */
    String DeviceID = "";
    TextView txt_lbl_Production_Time;
    private AutoCompleteTextView Auto_Production_Time;
    /**
     * Entry time of the selected slot (getHPEntryTime); every submitted row carries it as
     * HourProdTime.
     */
    String lStrProductionTime = "";
    /**
     * Value of the chosen assembly line; it is a parameter of both the slot request and the
     * batch-details request, and an empty value stops the slot request.
     */
    String pStrStoreCode = "";
    /**
     * Batch ids of the selected slot, inserted as they stand inside the In ( ) clause of the
     * batch-details filter.
     */
    String lStrSelectedBatchIds ="";
    /**
     * One request body for the activity's whole life; each submit calls setBatchHourly on it with
     * the rebuilt BodylistList.
     */
    SendMainBodyForHourly sendMainBodyHoulryEntry;
    SendBodyHoulryEntry sendBodyHoulryEntry;
    /**
     * Entries built by the last submit; cleared at the start of each submit so rows are not sent
     * twice.
     */
    List<SendBodyHoulryEntry> BodylistList = null;
    private List<GetAssemblyLines> getAssemblyLineslist;
    /**
     * Created only after the assembly-line request succeeds with at least one line; the line
     * item-click listener reads items from it.
     */
    NewAssemblyLineAdapter getAssemblyLineAdapter;



    /**
     * Must run after setContentView, because findViewById searches the inflated layout and returns
     * null for ids it can't find there.
     */
    private void assignViews(){
        lytMahcineMain = (RelativeLayout)findViewById(R.id.lyt_mahcine_main);
        vsHeader = (ViewStub)findViewById(R.id.vsHeader);
        linearLayout = (LinearLayout)findViewById(R.id.linearLayout);
        txtSelectDate = (TextView)findViewById(R.id.txt_SelectDate);
        txtDisplayDate = (TextView)findViewById(R.id.txt_DisplayDate);
        imgSelectDate = (ImageView)findViewById(R.id.img_SelectDate);
        txtSelectTime = (TextView)findViewById(R.id.txt_Select_Time);
        txtDisplayTime = (TextView)findViewById(R.id.txt_Display_Time);
        imgSelectTime = (ImageView)findViewById(R.id.img_SelectTime);
        txtLblStore = (TextView)findViewById(R.id.txt_lbl_Store);
        AutoStore = (AutoCompleteTextView) findViewById(R.id.Auto_Store);
        recyclerView = (RecyclerView)findViewById(R.id.card_recycler_view);
        btnSubmit = (Button)findViewById(R.id.btn_Submit);
         lbl_txt_ItemCode = (TextView)findViewById(R.id.lbl_txt_ItemCode);
         lbl_txt_PartNo = (TextView)findViewById(R.id.lbl_txt_PartNo);
         lbl_txt_Quantity = (TextView)findViewById(R.id.lbl_txt_Quantity);
        txt_lbl_delete = (TextView)findViewById(R.id.txt_lbl_delete);
        txt_Prod_sofar = (TextView)findViewById(R.id.txt_Prod_sofar);
        txt_Stock  = (TextView)findViewById(R.id.txt_Stock);
        txt_lbl_Production_Time = (TextView)findViewById(R.id.txt_lbl_Production_Time);
        Auto_Production_Time = (AutoCompleteTextView) findViewById(R.id.Auto_Production_Time);
        rlPending = (RelativeLayout)findViewById(R.id.rl_pending);
        rlHistory = (RelativeLayout)findViewById(R.id.rl_history);
        tvPending = (TextView)findViewById(R.id.tv_pending);
        tvHistory = (TextView)findViewById(R.id.tv_history);
    }
    /**
     * Needs Font and FontBold loaded and assignViews already run; otherwise setTypeface would be
     * called on null references.
     */
    private void assignFontViews(){
        txt_lbl_Production_Time.setTypeface(Font);
        Auto_Production_Time.setTypeface(Font);
        txtSelectDate.setTypeface(Font);
        txtSelectTime.setTypeface(Font);
        txtDisplayTime.setTypeface(Font);
        txtLblStore.setTypeface(Font);
        AutoStore.setTypeface(Font);
        btnSubmit.setTypeface(FontBold);
        lbl_txt_ItemCode.setTypeface(FontBold);
        lbl_txt_PartNo.setTypeface(FontBold);
        lbl_txt_Quantity.setTypeface(FontBold);
        txt_lbl_delete.setTypeface(FontBold);
        txtDisplayDate.setTypeface(Font);
        txt_Prod_sofar.setTypeface(FontBold);
        txt_Stock.setTypeface(FontBold);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fonts are loaded before any view lookup, and assignFontViews applies them right after
        // assignViews.
        Font = Typeface.createFromAsset(getAssets(),  "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(getAssets(),  "DroidSerif-Bold.ttf");
        // The layout is inflated before setHeader and assignViews, which both look up views in it.
        setContentView(R.layout.activity_lines_tab);
        setHeader("Batch Hourly Production Entry", true, true);
        assignViews();
        assignFontViews();


        // Row changes don't alter the RecyclerView's own size, so it can skip a full layout pass
        // when adapter contents change.
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        datHandler = new DataHandler(getApplicationContext());

        connectionDetector = new ConnectionDetector(getApplicationContext());
        // ANDROID_ID is read once here and reused for every row on every submit.
        DeviceID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        sendMainBodyHoulryEntry = new SendMainBodyForHourly();
        BodylistList = new ArrayList<SendBodyHoulryEntry>();
        /////////////////Current Date and Current Time//////////////////////
        Date date = new Date();
        // 24-hour clock with seconds, for example 14:05:09; it seeds the time picker check. The
        // time label stays blank until the user picks a time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        String currentTime = simpleDateFormat.format(date);
         this.currentTime = currentTime;
        txtDisplayTime.setText("");

        // Today's date as day/month/four-digit year; it is shown in the label and kept as the
        // lower bound for the date picker.
        SimpleDateFormat formattedDatetime = new SimpleDateFormat("dd/MM/yyyy");
        String currentDateandTime = formattedDatetime.format(new Date());
        this.CurrentDate = currentDateandTime;
        txtDisplayDate.setText(currentDateandTime);
        ///////////////////////////////////////////////////////////////////////////////////

        rlPending.setBackground(getResources().getDrawable(R.drawable.rounded_border_view_white));
        // Starting styles match the Pending tab's selected state, which is why isPendingTab starts
        // as true.
        rlHistory.setBackground(getResources().getDrawable(R.drawable.rounded_border_view_transparent));
        tvPending.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        tvHistory.setTextColor(getResources().getColor(R.color.white));
        isPendingTab = true;


        // Each tab click swaps text colors and backgrounds between the two tabs and updates
        // isPendingTab; the lists are not reloaded.
        rlPending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvPending.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                tvHistory.setTextColor(getResources().getColor(R.color.white));
                rlPending.setBackground(getResources().getDrawable(R.drawable.rounded_border_view_white));
                rlHistory.setBackground(getResources().getDrawable(R.drawable.rounded_border_view_transparent));
                isPendingTab = true;

            }
        });
        rlHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvPending.setTextColor(getResources().getColor(R.color.white));
                tvHistory.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                rlHistory.setBackground(getResources().getDrawable(R.drawable.rounded_border_view_white));
                rlPending.setBackground(getResources().getDrawable(R.drawable.rounded_border_view_transparent));
                isPendingTab = false;

            }
        });

        //////////////////////////////Get assembly lines from the API//////////////////////////////
        if (connectionDetector.isConnectingToInternet()) {
            // Only called when online. Offline, the line dropdown never receives an adapter, so
            // choosing a line is impossible until the screen is opened again.
            GetAssemblyLines();

        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
        ///////////////////////////////////////////////////////

        ///////////////////////Assambly Line //////////////////////////
        AutoStore.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Opens the suggestion list on any touch, even with no text typed. Returning false
                // lets the field still handle the touch for focus and cursor.
                AutoStore.showDropDown();
                return false;
            }
        });

        AutoStore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                AutoStore.setError(null);
                // A new line makes the slot shown earlier meaningless, so the slot field is
                // cleared before the line's own slots are fetched.
                Auto_Production_Time.setText("");

                try {
                    if (parent != null) {
                        // Hides the soft keyboard once a suggestion is picked, so the list below
                        // stays visible.
                        InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        in.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                    }

                    GetAssemblyLines vMs = null;
                    // The chosen GetAssemblyLines item gives both the code kept for later requests
                    // (getValue) and the text shown in the field (getText).
                    vMs = getAssemblyLineAdapter.getItem(position);
                    pStrStoreCode = vMs.getValue();
                    AutoStore.setText(vMs.getText());
                    // Puts the cursor after the replaced text.
                    AutoStore.setSelection(AutoStore.getText().toString().length());
                    Auto_Production_Time.setText("");

                    // An empty line code skips the slot request, so the slot dropdown keeps
                    // whatever adapter it had before.
                    if(pStrStoreCode.equalsIgnoreCase("")){

                    }else{
                        // Each exception in this block, including a null adapter, is caught and
                        // printed, so a failed selection leaves the earlier state unchanged.
                        if(connectionDetector.isConnectingToInternet())
                        {
                            GetAssyNextHourProductionTime();
                        }else{
                            Toast.makeText(getApplicationContext(),getResources().getString(R.string.no_internet),Toast.LENGTH_SHORT).show();
                        }
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
////////////////////////////////////////////////////////////////////////////////////////////


        ///////////////////////Hourly Production Time //////////////////////////
        Auto_Production_Time.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Same touch behavior as the line field: the slot list opens on touch, and the
                // touch is not consumed.
                Auto_Production_Time.showDropDown();
                return false;
            }
        });

        Auto_Production_Time.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                Auto_Production_Time.setError(null);

                try {
                    if (parent != null) {
                        InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        in.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                    }

                    GetAssyNextHourProductionTime vMs = null;
                    // The selected slot supplies the batch ids for the details query, the entry
                    // time sent on submit, and the label shown in the field.
                    vMs = getAssyNextHourProductionTimeAdapter.getItem(position);
                    lStrSelectedBatchIds = vMs.getBatchIds();
                    lStrProductionTime = vMs.getHPEntryTime();
                    Auto_Production_Time.setText(vMs.getHPEntry());
                    // An empty batch-id string would produce an empty In ( ) list, so no details
                    // request is made and the recycler keeps its previous rows.
                    if(lStrSelectedBatchIds.equalsIgnoreCase("")){

                    }else{
                    if (connectionDetector.isConnectingToInternet()) {
                        GetBatchDetails();
                    } else {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                     }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
//////////////////////////////////////////////////////////////////////////////////////////

        imgSelectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePicker();
            }
        });

        imgSelectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePicker();
            }
        });


        // Checks run in order: line text, then slot text, then that batch rows are loaded. Only
        // the first failing check is reported.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String lStrAutoStore = null;
                lStrAutoStore = AutoStore.getText().toString();
                String AutoProductionTimer = null;
                AutoProductionTimer = Auto_Production_Time.getText().toString();

                if (lStrAutoStore.equalsIgnoreCase("")) {
                    AutoStore.setError("Enter Assembly Line");
                }else if(AutoProductionTimer.equalsIgnoreCase("")) {
                    Auto_Production_Time.setError("Enter Auto_Production Time");
                } else  if(batchHourlyAdapter==null||batchHourlyAdapter.getallrecords().size()==0){
                    AutoStore.setError(null);
                    AlertDialog alertDialog = new AlertDialog.Builder(LinesTabActivity.this).create();
                    alertDialog.setTitle("Unable To Submit");
                    alertDialog.setMessage("Sorry , Empty items not allowed .\n Please add atleast one item. ");
                    alertDialog.setIcon(R.drawable.smile);
                    alertDialog.setButton("Retry", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int which) {
                        }
                    });
                    alertDialog.show();
                } else {
                    AutoStore.setError(null);
                    if(batchHourlyAdapter!=null&& batchHourlyAdapter.getallrecords()!=null&& batchHourlyAdapter.getallrecords().size()>0) {

                        // Rows come back from the adapter so each row carries the quantity the
                        // user typed into it (getMyProdQty).
                        List<GetBatchDetails> AddtoTablelist = batchHourlyAdapter.getallrecords();
                        // drop entries left over from an earlier submit attempt
                        BodylistList.clear();

                    if(AddtoTablelist.size()>0){
                        for (int i = 0; i < AddtoTablelist.size(); i++) {
                            // Each row becomes one SendBodyHoulryEntry. Only AchievedQty comes
                            // from user input; rejection, additional input and temperature are
                            // fixed at zero, and IPItemCode is empty.
                            String MyProdQty = AddtoTablelist.get(i).getMyProdQty();


                            sendBodyHoulryEntry = new SendBodyHoulryEntry();
                            int QtyReq = 0;
                            Float temp = 0.0f;

                            // A row whose quantity was never typed (null) is still sent, with
                            // AchievedQty 0, so every loaded batch reports for the hour.
                            if (MyProdQty == null) {
                                QtyReq = Integer.parseInt("0");
                                sendBodyHoulryEntry.setAchievedQty(QtyReq);
                                sendBodyHoulryEntry.setRejectionQty(0);
                                sendBodyHoulryEntry.setInputRejQty(0);
                                sendBodyHoulryEntry.setDeviceId(DeviceID);
                                sendBodyHoulryEntry.setTemperature(temp);
                                sendBodyHoulryEntry.setNoOfStrokes(temp);
                                sendBodyHoulryEntry.setOPItemCode(AddtoTablelist.get(i).getOPItemCode());
                                sendBodyHoulryEntry.setIPItemCode("");
                                // Planned quantity is the batch's scheduled quantity, and both
                                // batch ids are copied so the server can match the row to its
                                // batch.
                                sendBodyHoulryEntry.setPlannedQty(AddtoTablelist.get(i).getSchdQty());
                                sendBodyHoulryEntry.setAddnlInputQty(0);
                                sendBodyHoulryEntry.setBatchId(AddtoTablelist.get(i).getBatchId());
                                sendBodyHoulryEntry.setSchdBatchId(AddtoTablelist.get(i).getSchdBatchId());
                                // Every entry in one submit carries the same slot time taken from
                                // lStrProductionTime.
                                sendBodyHoulryEntry.setHourProdTime(lStrProductionTime);
                                BodylistList.add(sendBodyHoulryEntry);
                            } else if (MyProdQty.equalsIgnoreCase("")) {
                                QtyReq = Integer.parseInt("0");
                                sendBodyHoulryEntry.setAchievedQty(QtyReq);
                                sendBodyHoulryEntry.setRejectionQty(0);
                                sendBodyHoulryEntry.setInputRejQty(0);
                                sendBodyHoulryEntry.setDeviceId(DeviceID);
                                sendBodyHoulryEntry.setTemperature(temp);
                                sendBodyHoulryEntry.setNoOfStrokes(temp);
                                sendBodyHoulryEntry.setOPItemCode(AddtoTablelist.get(i).getOPItemCode());
                                sendBodyHoulryEntry.setIPItemCode("");
                                sendBodyHoulryEntry.setPlannedQty(AddtoTablelist.get(i).getSchdQty());
                                sendBodyHoulryEntry.setAddnlInputQty(0);
                                sendBodyHoulryEntry.setBatchId(AddtoTablelist.get(i).getBatchId());
                                sendBodyHoulryEntry.setSchdBatchId(AddtoTablelist.get(i).getSchdBatchId());
                                sendBodyHoulryEntry.setHourProdTime(lStrProductionTime);
                                BodylistList.add(sendBodyHoulryEntry);
                            } else {

                                try {
                                    // Text that is not a plain integer, for example "12a" or " 5"
                                    // with a leading space, throws here. That row is skipped and
                                    // not sent, while "12" becomes an AchievedQty of 12.
                                    QtyReq = Integer.parseInt(MyProdQty);
                                    sendBodyHoulryEntry.setAchievedQty(QtyReq);
                                    sendBodyHoulryEntry.setRejectionQty(0);
                                    sendBodyHoulryEntry.setInputRejQty(0);
                                    sendBodyHoulryEntry.setDeviceId(DeviceID);
                                    sendBodyHoulryEntry.setTemperature(temp);
                                    sendBodyHoulryEntry.setNoOfStrokes(temp);
                                    sendBodyHoulryEntry.setOPItemCode(AddtoTablelist.get(i).getOPItemCode());
                                    sendBodyHoulryEntry.setIPItemCode("");
                                    sendBodyHoulryEntry.setPlannedQty(AddtoTablelist.get(i).getSchdQty());
                                    sendBodyHoulryEntry.setAddnlInputQty(0);
                                    sendBodyHoulryEntry.setBatchId(AddtoTablelist.get(i).getBatchId());
                                    sendBodyHoulryEntry.setSchdBatchId(AddtoTablelist.get(i).getSchdBatchId());
                                    sendBodyHoulryEntry.setHourProdTime(lStrProductionTime);
                                    BodylistList.add(sendBodyHoulryEntry);

                                } catch (NumberFormatException e) {
                                    System.out.println("Could not parse " + e);
                                }
                            }
                         }
                    }

                    // Connectivity is checked only after the list is built, so offline the entries
                    // stay in BodylistList until the next submit clears them.
                    if(connectionDetector.isConnectingToInternet())
                    {
                        // Can be zero even with rows loaded, when every row's quantity failed to
                        // parse; the same empty-items alert is shown then.
                        if(BodylistList.size()>0){

                            // The body holds a reference to BodylistList, so the list must stay
                            // unchanged until the post has been sent.
                            sendMainBodyHoulryEntry.setBatchHourly(BodylistList);
                            AssyBatchHourlyProductionEntry();

                        }else {
                            AlertDialog alertDialog = new AlertDialog.Builder(LinesTabActivity.this).create();
                            alertDialog.setTitle("Unable To Submit");
                            alertDialog.setMessage("Sorry , Empty items not allowed .\n Please add atleast one item. ");
                            alertDialog.setIcon(R.drawable.smile);
                            alertDialog.setButton("Retry", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int which) {
                                }
                            });
                            alertDialog.show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }

                    }
                }
            }
        });


    }

    /**
     * Requests the lines for GlVars.gIntAssyParentStation and attaches them to the line dropdown.
     * Retrofit delivers these callbacks on the main thread, so they can touch views directly.
     */
    public void GetAssemblyLines() {
        Ppdialog = new ProgressDialog(LinesTabActivity.this, R.style.AppTheme_Dark_Dialog);
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Loading Assembly Lines...");
        Ppdialog.show();
        ApiService apiService = RestAdapter.getRestAdapter().create(ApiService.class);
        apiService.GetAssemblyLines(GlVars.gIntAssyParentStation, new Callback<List<GetAssemblyLines>>() {
            @Override
            public void success(List<GetAssemblyLines> response, Response response2) {
                getAssemblyLineslist = response;

                // A null body does nothing but dismiss the dialog. An empty list hides the
                // recycler and shows a toast, and the line dropdown gets no adapter.
                if (getAssemblyLineslist != null) {
                    if (getAssemblyLineslist.size() > 0) {
                           getAssemblyLineAdapter = new NewAssemblyLineAdapter(LinesTabActivity.this, getAssemblyLineslist);
                            AutoStore.setAdapter(getAssemblyLineAdapter);
                    } else {
                        recyclerView.setVisibility(View.INVISIBLE);
                        Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                    }
                }
                Ppdialog.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {
                // Tries to read the error body as ErrorResponse; for failures with no readable
                // body, such as no connection, this gives null and only the final dismiss runs.
                ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorResponse != null) {
                    Ppdialog.dismiss();
                        if (errorResponse.getMessage() != null) {
                            String Error =  errorResponse.getMessage();
                            recyclerView.setVisibility(View.INVISIBLE);
                            Toast.makeText(getApplicationContext(), Error, Toast.LENGTH_SHORT).show();
                            // A message that matches the session-expired text, ignoring case,
                            // sends the user to LoginActivity and closes this screen. Any other
                            // message is only shown as a toast.
                            if(Error.equalsIgnoreCase("Invalid Session. Please try to login again.")){
                                Toast.makeText(getApplicationContext(), Error, Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }
                // Runs on every failure path. A second dismiss on a dialog already dismissed has
                // no effect, so this also covers the path where the dialog was dismissed above.
                Ppdialog.dismiss();
            }
        });
    }

    /**
     * Fetches the slots for pStrStoreCode and attaches them to the slot dropdown. Error and
     * session handling follow the same pattern as GetAssemblyLines.
     */
    public void GetAssyNextHourProductionTime() {
        Ppdialog = new ProgressDialog(LinesTabActivity.this, R.style.AppTheme_Dark_Dialog);
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Loading Hourly Production Time...");
        Ppdialog.show();
        ApiService apiService = RestAdapter.getRestAdapter().create(ApiService.class);
        // The second argument is a fixed "A", passed unchanged to the API.
        apiService.GetAssyNextHourProductionTime(pStrStoreCode,"A", new Callback<List<GetAssyNextHourProductionTime>>() {
            @Override
            public void success(List<GetAssyNextHourProductionTime> response, Response response2) {
                getAssyNextHourProductionTimes = response;

                if (getAssyNextHourProductionTimes != null) {
                    // An empty reply leaves the slot dropdown with the previous line's adapter, if
                    // one exists, while the field itself has already been cleared.
                    if (getAssyNextHourProductionTimes.size() > 0) {
                        getAssyNextHourProductionTimeAdapter = new ProductionTimeAdapter(LinesTabActivity.this, getAssyNextHourProductionTimes);
                        Auto_Production_Time.setAdapter(getAssyNextHourProductionTimeAdapter);
                    } else {
                        recyclerView.setVisibility(View.INVISIBLE);
                        Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                    }
                }
                Ppdialog.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {
                ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorResponse != null) {
                    Ppdialog.dismiss();
                        if (errorResponse.getMessage() != null) {
                            String Error =  errorResponse.getMessage();
                            recyclerView.setVisibility(View.INVISIBLE);
                            Toast.makeText(getApplicationContext(), Error, Toast.LENGTH_SHORT).show();
                         if(Error.equalsIgnoreCase("Invalid Session. Please try to login again.")){
                                Toast.makeText(getApplicationContext(), Error, Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                startActivity(intent);
                                finish();
                            }

                        }
                    }

                Ppdialog.dismiss();
            }
        });
    }

    /**
     * Loads the selected slot's batches into the recycler, replacing any earlier rows and the
     * quantities typed into them.
     */
    public void GetBatchDetails() {
        Ppdialog = new ProgressDialog(LinesTabActivity.this, R.style.AppTheme_Dark_Dialog);
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Loading Part Details...");
        Ppdialog.show();
        ApiService apiService = RestAdapter.getRestAdapter().create(ApiService.class);
        // The status value is wrapped in single quotes, and the ids are placed in a filter clause.
        // For ids 12,15 the second argument reads "BatchEndTime is null and sb.BatchId In
        // (12,15)".
        apiService.GetBatchDetails("'"+ GlVars.BATCH_STATUS_RUNNING +"'","BatchEndTime is null and sb.BatchId In ("+ lStrSelectedBatchIds +")","A", pStrStoreCode,new Callback<List<GetBatchDetails>>() {
            @Override
            public void success(List<GetBatchDetails> response, Response response2) {
                getPartDeatilslist = response;
                if (getPartDeatilslist != null) {
                    if (getPartDeatilslist.size() > 0) {
                        // A new adapter is built for each reply rather than updating the old one,
                        // so submit always reads rows from the latest load.
                        batchHourlyAdapter = new BatchHourlyAdapter(LinesTabActivity.this, getPartDeatilslist);
                        recyclerView.setAdapter(batchHourlyAdapter);
                        recyclerView.setVisibility(View.VISIBLE);
                        // Scrolls toward the end of the loaded rows.
                        recyclerView.scrollToPosition(batchHourlyAdapter.getItemCount());
                    } else {
                        recyclerView.setVisibility(View.INVISIBLE);
                        Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                    }
                }
                Ppdialog.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {
                ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorResponse != null) {
                    Ppdialog.dismiss();
                    // Hides the recycler on an error, but batchHourlyAdapter still refers to the
                    // earlier rows, so submit can still send them.
                    recyclerView.setVisibility(View.INVISIBLE);
                    if (errorResponse.getMessage() != null) {
                        String Error =  errorResponse.getMessage();
                        recyclerView.setVisibility(View.INVISIBLE);
                        Toast.makeText(getApplicationContext(), Error, Toast.LENGTH_SHORT).show();
                      if(Error.equalsIgnoreCase("Invalid Session. Please try to login again.")){
                                Toast.makeText(getApplicationContext(), Error, Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                startActivity(intent);
                                finish();
                            }
                    }
                }
                Ppdialog.dismiss();
            }
        });
    }

    ///////////////////////////////////////////////////////////////Date Picker ///////////////////////////////////////////////////////////////////
    public void DatePicker() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR); // current year
        mMonth = c.get(Calendar.MONTH); // current month
        mDay = c.get(Calendar.DAY_OF_MONTH); // current day
        // date picker dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                        try {
                            Date date1 = sdf.parse(CurrentDate);
                            // monthOfYear is zero-based, hence +1. The text is not zero-padded,
                            // for example day 5 of the third month gives "5/3/" plus the year,
                            // which the dd/MM pattern still parses.
                            Date date2 = sdf.parse(dayOfMonth+"/"+(monthOfYear+1)+"/"+year);
                            // A negative compareTo means the chosen day falls before CurrentDate.
                            // The label then falls back to today; the same day or a later one is
                            // shown as picked.
                            if (date2.compareTo(date1) < 0)
                            {
                                System.out.println("Date1 is before Date2");
                                Toast.makeText(LinesTabActivity.this, "Schedule On Date Should Not Be Less Than Current Date", Toast.LENGTH_SHORT).show();
                                txtDisplayDate.setText(CurrentDate);
                            }else{
                                txtDisplayDate.setText(dayOfMonth+"/"+(monthOfYear+1)+"/"+year);
                            }
                        } catch (ParseException e1) {
                            e1.printStackTrace();
                        }
                    }
                }, mYear, mMonth, mDay); datePickerDialog.show();
    }

    // Calling Time PickerDialog ////////
    public void TimePicker() {
        final Calendar c1 = Calendar.getInstance();
        mHour = c1.get(Calendar.HOUR_OF_DAY);
        mMinute = c1.get(Calendar.MINUTE);
        msec = c1.get(Calendar.SECOND);


        timePickerDialog = new TimePickerDialog(this,
                new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {

                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                        try {
                            // Both sides use CurrentDate, so only the time of day is compared,
                            // against the time captured in onCreate, not the date chosen in
                            // DatePicker.
                            Date date1 = sdf.parse(CurrentDate +" "+ currentTime);
                            // Seconds come from msec. With currentTime 14:05:09, picking 13:50
                            // gives 13:50 plus those seconds, which is earlier, so the label
                            // reverts to 14:05:09.
                            Date date2 = sdf.parse(CurrentDate +" "+ hour+":"+minute+":"+msec);
                            if (date2.compareTo(date1) < 0)
                            {
                                System.out.println("Start time is greater than end time");
                                Toast.makeText(LinesTabActivity.this, "ScheduleTime Should Not Be Less Than Current Time", Toast.LENGTH_SHORT).show();
                                txtDisplayTime.setText(currentTime);
                            }else{
                                System.out.println("Start time is greater than end time");
                                // Shown without zero padding, for example 9 h 5 min 30 s displays
                                // as 9:5:30.
                                txtDisplayTime.setText(hour + ":" + minute+":"+msec);
                            }
                        } catch (ParseException e1) {
                            e1.printStackTrace();
                        }
                    }
                }, mHour, mMinute, false);
        timePickerDialog.show();

    }

  ///////////////AssyBatchHourlyProductionEntry //////////////
    public void AssyBatchHourlyProductionEntry() {
        Ppdialog = new ProgressDialog(LinesTabActivity.this, R.style.AppTheme_Dark_Dialog);
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Loading Part Details...");
        Ppdialog.show();
        ApiService apiService = RestAdapter.getRestAdapter().create(ApiService.class);
        apiService.AssyBatchHourlyProductionEntry(sendMainBodyHoulryEntry,new Callback<List<PlaningResponse>>() {
            @Override
            public void success(List<PlaningResponse> response, Response response2) {
                pPlaningResponses= response;
                if (pPlaningResponses != null) {
                    // A non-empty reply hides Submit, so the same entries can't be posted again
                    // from this screen, and then opens the result dialog. An empty reply only
                    // shows a toast and leaves Submit visible.
                    if (pPlaningResponses.size() > 0) {

                        btnSubmit.setVisibility(View.GONE);
                        ReGenrateDailouge();

                    } else {
                        Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                    }
                }
                Ppdialog.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {
                ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorResponse != null) {
                    Ppdialog.dismiss();
                    // Makes Submit visible again only when the error body could be parsed. Other
                    // failures leave the button as it was, which is visible, since nothing hides
                    // it before the post.
                    btnSubmit.setVisibility(View.VISIBLE);
                    if (errorResponse.getMessage() != null) {
                        String Error =  errorResponse.getMessage();
                        Toast.makeText(getApplicationContext(), Error, Toast.LENGTH_SHORT).show();
                     if(Error.equalsIgnoreCase("Invalid Session. Please try to login again.")){
                                Toast.makeText(getApplicationContext(), Error, Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                startActivity(intent);
                                finish();
                            }

                    }
                }
                Ppdialog.dismiss();
            }
        });
    }

    /**
     * Shows the submit result in a dialog that can't be cancelled, so the user must choose one of
     * its two buttons. Either button finishes this activity.
     */
    public void ReGenrateDailouge() {
        final Dialog dialog = new Dialog(LinesTabActivity.this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);

        // Reloads the same font assets into the activity fields before they are applied to the
        // dialog's title and buttons.
        Font = Typeface.createFromAsset(getAssets(),  "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(getAssets(),  "DroidSerif-Bold.ttf");

        dialog.setContentView(R.layout.batch_result);

        // set the custom dialog components - title, list and buttons
        TextView title = (TextView) dialog.findViewById(R.id.title);
        RecyclerView newrecycler_view = (RecyclerView) dialog.findViewById(R.id.newrecycler_view);
        Button no = (Button) dialog.findViewById(R.id.no);
        Button yes = (Button) dialog.findViewById(R.id.yes);

        title.setTypeface(FontBold);
        no.setTypeface(FontBold);
        yes.setTypeface(FontBold);
        yes.setText("Batch Hourly");
        // Lists pPlaningResponses, the reply just stored by AssyBatchHourlyProductionEntry, so
        // this must run only after that field is set.
        BatchHourlyResultAdapter batchResultAdapter = new BatchHourlyResultAdapter(LinesTabActivity.this, pPlaningResponses);
        newrecycler_view.setHasFixedSize(true);
        newrecycler_view.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        newrecycler_view.setItemAnimator(new DefaultItemAnimator());
        newrecycler_view.setAdapter(batchResultAdapter);

        // Opens MenuActivity and finishes this screen, leaving the entry flow.
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(getApplicationContext(), MenuActivity.class);
                startActivity(intent);
                finish();

            }
        });

        // Opens a new LinesTabActivity and finishes this one, so the next entry starts with empty
        // fields and freshly loaded lines.
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(getApplicationContext(), LinesTabActivity.class);
                startActivity(intent);
                finish();

            }
        });

        dialog.show();

    }



}
