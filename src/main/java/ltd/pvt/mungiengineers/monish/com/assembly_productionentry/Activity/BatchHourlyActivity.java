/*
 * Drives a three-step hourly production entry for assembly batches. On start it loads assembly
 * lines into a dropdown, picking a line loads the hourly production slots for that line, and
 * picking a slot loads the running batches into an editable list. Each of the four remote calls
 * goes through the shared REST adapter with a Retrofit callback that swaps a blocking progress
 * dialog and opens the login screen when the server reports an invalid session. The chosen line
 * code, batch ids and slot time are kept in fields that later calls read, so the steps only work
 * in that order. Submitting turns the list rows into one request body, posts it, and shows the
 * server's results in a dialog that leads back to the menu or to a fresh copy of this screen.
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
import android.util.Log;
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

import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.BatchHourlyResultAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.NewAssemblyLineAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.NewHourlAdapter;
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
 * Screen for entering achieved quantities per batch for one hourly slot; setHeader comes from
 * BaseActivity, and all selection state lives in instance fields, so it is lost whenever the
 * screen restarts itself after a submit.
 */
public class BatchHourlyActivity extends BaseActivity {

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

    /**
     * Assembly-line picker; its adapter is set only after GetAssemblyLines succeeds, and the code
     * of the chosen line is kept in pStrStoreCode, not in this text.
     */
    private AutoCompleteTextView AutoStore;

    private RecyclerView recyclerView;

    private Button btnSubmit;

    TextView lbl_txt_ItemCode;

    TextView lbl_txt_PartNo;

    TextView lbl_txt_Quantity;

    TextView txt_lbl_delete;

    private TextView txt_Prod_sofar;

    private TextView txt_Stock;

    TextView txt_lbl_Production_Time;

    /**
     * Hourly slot picker filled by GetAssyNextHourProductionTime; its visible text is what the
     * submit check tests for emptiness.
     */
    private AutoCompleteTextView Auto_Production_Time;


    /**
     * Loaded in onCreate before any view is styled, and loaded again in ReGenrateDailouge.
     */
    Typeface Font;
    Typeface FontBold;

    /**
     * Today's date as dd/MM/yyyy and the time as HH:mm:ss, captured once in onCreate; the date and
     * time pickers compare against these fixed values, not against the moment of picking.
     */
    String CurrentDate = "";
    String currentTime = "";
    /**
     * ANDROID_ID of the device, copied into every submitted entry.
     */
    String DeviceID = "";
    /**
     * Entry time of the chosen hourly slot; it is written into every submitted row as its hour
     * production time.
     */
    String lStrProductionTime = "";

    /**
     * Request body posted by AssyBatchHourlyProductionEntry; its batch list is set to BodylistList
     * just before the post.
     */
    SendMainBodyForHourly sendMainBodyHoulryEntry;
    SendBodyHoulryEntry sendBodyHoulryEntry;
    /**
     * Rows for the next post; created empty in onCreate and cleared at the start of each submit,
     * so it holds only the rows of the latest attempt.
     */
    List<SendBodyHoulryEntry> BodylistList = null;


    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    /**
     * msec holds the seconds of the clock when the time picker opens; the picker has no seconds,
     * so this value is appended to the chosen hour and minute.
     */
    private int mMinute, msec;

    /**
     * Value of the chosen assembly line; it is sent with both the slot lookup and the batch detail
     * lookup.
     */
    String pStrStoreCode = "";
    /**
     * Batch ids string from the chosen slot, placed as it stands inside the In (...) of the batch
     * detail filter.
     */
    String lStrSelectedBatchIds="";
    /**
     * Progress dialog shared by all four remote calls; each call replaces it with a new one, so
     * only the latest dialog can be dismissed through this field.
     */
    private ProgressDialog Ppdialog;
    private DataHandler datHandler;
    private ConnectionDetector connectionDetector;

    RecyclerView.LayoutManager mLayoutManager;
    /**
     * Latest server results; each list is overwritten by the success callback of its own call.
     */
    private List<GetAssemblyLines> getAssemblyLineslist;
    private List<GetAssyNextHourProductionTime> getAssyNextHourProductionTimes;
    private List<GetBatchDetails> getPartDeatilslist;
    private List<PlaningResponse> pPlaningResponses;

    NewAssemblyLineAdapter getAssemblyLineAdapter;
    /**
     * Stays null until batch details arrive with at least one row; submit treats a null adapter
     * like an empty list.
     */
    NewHourlAdapter batchHourlyAdapter;
    ProductionTimeAdapter getAssyNextHourProductionTimeAdapter;
    TimePickerDialog timePickerDialog;

    /**
     * Binds every view field to the layout; it has to run after setContentView, and
     * assignFontViews reads these fields.
     */
    private void assignViews() {
        lytMahcineMain = (RelativeLayout) findViewById(R.id.lyt_mahcine_main);
        vsHeader = (ViewStub) findViewById(R.id.vsHeader);
        linearLayout = (LinearLayout) findViewById(R.id.linearLayout);
        txtSelectDate = (TextView) findViewById(R.id.txt_SelectDate);
        txtDisplayDate = (TextView) findViewById(R.id.txt_DisplayDate);
        imgSelectDate = (ImageView) findViewById(R.id.img_SelectDate);
        txtSelectTime = (TextView) findViewById(R.id.txt_Select_Time);
        txtDisplayTime = (TextView) findViewById(R.id.txt_Display_Time);
        imgSelectTime = (ImageView) findViewById(R.id.img_SelectTime);
        txtLblStore = (TextView) findViewById(R.id.txt_lbl_Store);
        AutoStore = (AutoCompleteTextView) findViewById(R.id.Auto_Store);
        recyclerView = (RecyclerView) findViewById(R.id.card_recycler_view);
        btnSubmit = (Button) findViewById(R.id.btn_Submit);
        lbl_txt_ItemCode = (TextView) findViewById(R.id.lbl_txt_ItemCode);
        lbl_txt_PartNo = (TextView) findViewById(R.id.lbl_txt_PartNo);
        lbl_txt_Quantity = (TextView) findViewById(R.id.lbl_txt_Quantity);
        txt_lbl_delete = (TextView) findViewById(R.id.txt_lbl_delete);
        txt_Prod_sofar = (TextView) findViewById(R.id.txt_Prod_sofar);
        txt_Stock = (TextView) findViewById(R.id.txt_Stock);
        txt_lbl_Production_Time = (TextView) findViewById(R.id.txt_lbl_Production_Time);
        Auto_Production_Time = (AutoCompleteTextView) findViewById(R.id.Auto_Production_Time);
    }

    /**
     * Applies the regular face to labels and inputs and the bold face to the submit button; Font
     * and FontBold must already be loaded.
     */
    private void assignFontViews() {

        txt_lbl_Production_Time.setTypeface(Font);
        Auto_Production_Time.setTypeface(Font);
        txtSelectDate.setTypeface(Font);
        txtSelectTime.setTypeface(Font);
        txtDisplayTime.setTypeface(Font);
        txtLblStore.setTypeface(Font);
        AutoStore.setTypeface(Font);
        btnSubmit.setTypeface(FontBold);
        lbl_txt_ItemCode.setTypeface(Font);
        lbl_txt_PartNo.setTypeface(Font);
        lbl_txt_Quantity.setTypeface(Font);
        txt_lbl_delete.setTypeface(Font);
        txtDisplayDate.setTypeface(Font);
        txt_Prod_sofar.setTypeface(Font);
        txt_Stock.setTypeface(Font);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Font = Typeface.createFromAsset(getAssets(), "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(getAssets(), "DroidSerif-Bold.ttf");
        setContentView(R.layout.activity_batch_hourly);

        setHeader("Batch Hourly Production Entry", true, true);
        // Views are bound before any listener or adapter is set, since every later step reads
        // these fields.
        assignViews();
        assignFontViews();

        // Initial list setup; GetBatchDetails sets a new layout manager again when rows arrive.
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        datHandler = new DataHandler(getApplicationContext());
        connectionDetector = new ConnectionDetector(getApplicationContext());
        DeviceID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);


        sendMainBodyHoulryEntry = new SendMainBodyForHourly();

        BodylistList=new ArrayList<>();



        Date c = new Date();
        SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
         currentTime = df.format(c);
        // The time label starts empty, while the date label below starts with today's date.
        txtDisplayTime.setText("");

        SimpleDateFormat dateformat = new SimpleDateFormat("dd/MM/yyyy");
         CurrentDate = dateformat.format(new Date()); // Find todays date
        txtDisplayDate.setText(CurrentDate);

        // GetAssemblyLines is called only here, so without a connection at start the line dropdown
        // gets no adapter for the life of this screen.
        if (connectionDetector.isConnectingToInternet()) {
            GetAssemblyLines();
        } else {
            Toast.makeText(getApplicationContext(),getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }

        // Opening the dropdown on any touch lets the user browse every line without typing;
        // returning false keeps normal touch handling such as focus and cursor placement.
        AutoStore.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AutoStore.showDropDown();
                return false;
            }
        });

        AutoStore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {

                AutoStore.setError(null);
                // Clearing the slot text forces a new slot pick, since submit refuses an empty
                // slot; batch rows already shown stay until a new slot loads.
                Auto_Production_Time.setText("");
                try {
                    if (parent != null) {
                        // Hides the keyboard after a pick.
                        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                    }
                    // The adapter maps the clicked position to the line object; its value goes to
                    // pStrStoreCode and its text into the box.
                    GetAssemblyLines venueItem = getAssemblyLineAdapter.getItem(position);
                     pStrStoreCode = venueItem.getValue();

                    AutoStore.setText(venueItem.getText());
                    // Places the cursor after the filled-in name.
                    int pos = AutoStore.getText().toString().length();
                    AutoStore.setSelection(pos);

                    Auto_Production_Time.setText("");

                    // An empty line code starts no slot lookup.
                    if(!pStrStoreCode.equalsIgnoreCase("")){
                        if (connectionDetector.isConnectingToInternet()) {
                            GetAssyNextHourProductionTime();
                        } else {
                            Toast.makeText(getApplicationContext(),getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception ex) {
                    // Any exception here is only printed, leaving whatever fields were already set
                    // before the failure.
                    ex.printStackTrace();
                }
            }
        });

        Auto_Production_Time.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                Auto_Production_Time.showDropDown();
                return false;
            }
        });
        Auto_Production_Time.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {

                Auto_Production_Time.setError(null);
                try {
                    if (parent != null) {
                        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                    }
                    // The chosen slot supplies three things: the batch ids for the detail lookup,
                    // the entry time sent with every row, and the label shown in the box.
                    GetAssyNextHourProductionTime venueItem = getAssyNextHourProductionTimeAdapter.getItem(position);
                     lStrSelectedBatchIds = venueItem.getBatchIds();
                    lStrProductionTime= venueItem.getHPEntryTime();
                    Auto_Production_Time.setText(venueItem.getHPEntry());

                    // An empty batch id string skips the detail lookup, so previously loaded rows
                    // remain.
                    if(!lStrSelectedBatchIds.equalsIgnoreCase("")){
                        if (connectionDetector.isConnectingToInternet()) {
                            GetBatchDetails();
                        } else {
                            Toast.makeText(getApplicationContext(),getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

        });

        imgSelectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Date and time choices only change the labels; the submitted rows take their time
                // from the chosen slot.
                DatePicker();
            }
        });
        imgSelectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePicker();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // These checks read the visible texts, not pStrStoreCode or lStrProductionTime, so
                // they only confirm that something was entered.
                String pStrStoreCOde = AutoStore.getText().toString();
                String pStrAuto_Production_Time = Auto_Production_Time.getText().toString();
                if (pStrStoreCOde.equalsIgnoreCase("")) {
                    AutoStore.setError("Enter Assembly Line");
                }  else if (pStrAuto_Production_Time.equalsIgnoreCase("")) {
                    Auto_Production_Time.setError("Enter Auto_Production Time");
                } else if (batchHourlyAdapter != null && batchHourlyAdapter.getallrecords().size() > 0) {
                    AutoStore.setError(null);


                    if (batchHourlyAdapter != null && batchHourlyAdapter.getallrecords() != null && batchHourlyAdapter.getallrecords().size() > 0) {
                        List<GetBatchDetails> lstTimeList = batchHourlyAdapter.getallrecords();

                        // Rebuild the entries so a repeated submit does not send duplicates
                        BodylistList.clear();

                        if (lstTimeList.size() > 0) {
                            for (int i = 0; i < lstTimeList.size(); i++) {

                                // Quantity typed into this row, as text.
                                String EnteredAQty = lstTimeList.get(i).getMyProdQty();


                                // A fresh entry object per row, so each list element is separate.
                                sendBodyHoulryEntry = new SendBodyHoulryEntry();
                                // Missing and blank quantities are both sent as achieved 0 with
                                // the row's other values. Example: rows holding null, "", "12" and
                                // "x" give three entries with achieved 0, 0 and 12.
                                if (EnteredAQty == null) {
                                    int AchievedQty = Integer.parseInt("0");
                                    sendBodyHoulryEntry.setAchievedQty(AchievedQty);
                                    // In all three branches rejection, input rejection,
                                    // temperature, strokes and additional input are sent as zero
                                    // and the input item code as empty.
                                    sendBodyHoulryEntry.setRejectionQty(0);

                                    sendBodyHoulryEntry.setInputRejQty(0);

                                    sendBodyHoulryEntry.setDeviceId(DeviceID);
                                    sendBodyHoulryEntry.setTemperature((float) 0);
                                    sendBodyHoulryEntry.setNoOfStrokes((float) 0);
                                    sendBodyHoulryEntry.setOPItemCode(lstTimeList.get(i).getOPItemCode());
                                    sendBodyHoulryEntry.setIPItemCode("");
                                    // Planned quantity is the row's scheduled quantity.
                                    sendBodyHoulryEntry.setPlannedQty(lstTimeList.get(i).getSchdQty());
                                    sendBodyHoulryEntry.setAddnlInputQty(0);
                                    sendBodyHoulryEntry.setBatchId(lstTimeList.get(i).getBatchId());
                                    sendBodyHoulryEntry.setSchdBatchId(lstTimeList.get(i).getSchdBatchId());
                                    sendBodyHoulryEntry.setHourProdTime(lStrProductionTime);
                                    BodylistList.add(sendBodyHoulryEntry);

                                } else if (EnteredAQty.equalsIgnoreCase("")) {
                                    int AchievedQty = Integer.parseInt("0");
                                    sendBodyHoulryEntry.setAchievedQty(AchievedQty);
                                    sendBodyHoulryEntry.setRejectionQty(0);

                                    sendBodyHoulryEntry.setInputRejQty(0);

                                    sendBodyHoulryEntry.setDeviceId(DeviceID);
                                    sendBodyHoulryEntry.setTemperature((float) 0);
                                    sendBodyHoulryEntry.setNoOfStrokes((float) 0);
                                    sendBodyHoulryEntry.setOPItemCode(lstTimeList.get(i).getOPItemCode());
                                    sendBodyHoulryEntry.setIPItemCode("");
                                    sendBodyHoulryEntry.setPlannedQty(lstTimeList.get(i).getSchdQty());
                                    sendBodyHoulryEntry.setAddnlInputQty(0);
                                    sendBodyHoulryEntry.setBatchId(lstTimeList.get(i).getBatchId());
                                    sendBodyHoulryEntry.setSchdBatchId(lstTimeList.get(i).getSchdBatchId());
                                    sendBodyHoulryEntry.setHourProdTime(lStrProductionTime);
                                    BodylistList.add(sendBodyHoulryEntry);

                                } else {

                                    try {
                                        // parseInt accepts only a whole number in int range; "x"
                                        // or "1.5" throws here, before the entry is added.
                                        int AchievedQty = Integer.parseInt(EnteredAQty);

                                        sendBodyHoulryEntry.setAchievedQty(AchievedQty);
                                        sendBodyHoulryEntry.setRejectionQty(0);

                                        sendBodyHoulryEntry.setInputRejQty(0);

                                        sendBodyHoulryEntry.setDeviceId(DeviceID);
                                        sendBodyHoulryEntry.setTemperature((float) 0);
                                        sendBodyHoulryEntry.setNoOfStrokes((float) 0);
                                        sendBodyHoulryEntry.setOPItemCode(lstTimeList.get(i).getOPItemCode());
                                        sendBodyHoulryEntry.setIPItemCode("");
                                        sendBodyHoulryEntry.setPlannedQty(lstTimeList.get(i).getSchdQty());
                                        sendBodyHoulryEntry.setAddnlInputQty(0);
                                        sendBodyHoulryEntry.setBatchId(lstTimeList.get(i).getBatchId());
                                        sendBodyHoulryEntry.setSchdBatchId(lstTimeList.get(i).getSchdBatchId());
                                        sendBodyHoulryEntry.setHourProdTime(lStrProductionTime);
                                        BodylistList.add(sendBodyHoulryEntry);

                                    } catch (NumberFormatException nfe) {
                                        // A non-numeric quantity only prints a message and leaves
                                        // that row out of the request while the other rows are
                                        // still sent; the "x" row from the example above is
                                        // dropped.
                                        System.out.println("Could not parse " + nfe);

                                    }
                                }
                            }
                        }


                        // Connectivity is checked after the rows are built, so without a
                        // connection they are built but nothing is posted.
                        if (connectionDetector.isConnectingToInternet()) {

                            // The list can be empty here only when every row failed to parse.
                            if(BodylistList.size()>0){
                                // Attaches the rows to the body and logs its JSON before the post.
                                sendMainBodyHoulryEntry.setBatchHourly(BodylistList);

                                Log.d("sendMainBodyHoulryEntry",new Gson().toJson(sendMainBodyHoulryEntry));
                                AssyBatchHourlyProductionEntry();
                            }else{
                                AlertDialog alertDialog = new AlertDialog.Builder(BatchHourlyActivity.this).create();
                                alertDialog.setTitle("Unable To Submit");
                                alertDialog.setMessage("Sorry , Empty items not allowed .\n Please add atleast one item. ");
                                alertDialog.setIcon(R.drawable.smile);
                                // Retry only closes the alert; nothing is posted again.
                                alertDialog.setButton("Retry",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog,int which) {

                                            }
                                        });
                                alertDialog.show();
                            }

                        } else {
                            Toast.makeText(getApplicationContext(),getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                        }
                    }

                } else {
                    // Reached when a line and a slot are entered but no batch rows are loaded.
                    AutoStore.setError(null);
                    AlertDialog alertDialog = new AlertDialog.Builder(BatchHourlyActivity.this).create();
                    alertDialog.setTitle("Unable To Submit");
                    alertDialog.setMessage("Sorry , Empty items not allowed .\n Please add atleast one item. ");
                    alertDialog.setIcon(R.drawable.smile);
                    alertDialog.setButton("Retry",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,int which) {

                                }
                            });
                    alertDialog.show();
                }
            }
        });



    }

    /**
     * Fetches assembly lines for the parent station held in GlVars and sets them as the line
     * dropdown's adapter; an empty list hides the batch list and shows a toast, and a null list
     * only closes the progress dialog.
     */
    public void GetAssemblyLines() {
        Ppdialog = new ProgressDialog(BatchHourlyActivity.this, R.style.AppTheme_Dark_Dialog);
        Ppdialog.setIndeterminate(true);
        // Not cancelable, so the screen stays blocked until success or failure runs.
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Loading Assembly Lines...");
        Ppdialog.show();

        RestAdapter.getRestAdapter().create(ApiService.class).GetAssemblyLines(
                GlVars.gIntAssyParentStation,
                new Callback<List<GetAssemblyLines>>() {
                    @Override
                    public void success(List<GetAssemblyLines> getAssemblyLines, Response response) {
                        getAssemblyLineslist = getAssemblyLines;

                        if (getAssemblyLineslist != null) {

                            if (getAssemblyLineslist.size() > 0) {

                                getAssemblyLineAdapter = new NewAssemblyLineAdapter(BatchHourlyActivity.this, getAssemblyLineslist);
                                AutoStore.setAdapter(getAssemblyLineAdapter);

                            } else {

                                recyclerView.setVisibility(View.INVISIBLE);
                                Toast.makeText(getApplicationContext(),"No Record Found", Toast.LENGTH_SHORT).show();

                            }

                        }
                        Ppdialog.dismiss();

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The error body is read as ErrorResponse; when it cannot be read, only
                        // the dialog is dismissed and no message is shown.
                        ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                        if (errorResponse != null) {
                            Ppdialog.dismiss();
                            String pStrMessage;
                            if (errorResponse.getMessage() != null) {
                                pStrMessage = errorResponse.getMessage();
                                recyclerView.setVisibility(View.INVISIBLE);
                                Toast.makeText(getApplicationContext(), pStrMessage, Toast.LENGTH_SHORT).show();

                                // The session check is a case-insensitive match on the full server
                                // text; only then is the login screen opened and this one
                                // finished.
                                if (pStrMessage.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                                    Toast.makeText(getApplicationContext(), pStrMessage, Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        }
                        // Runs on every failure path, including those with no readable error body.
                        Ppdialog.dismiss();
                    }
                });
    }

    /**
     * Fetches the hourly slots for the chosen line, passing the line code and the fixed status
     * "A", and sets them as the slot dropdown's adapter.
     */
    public void GetAssyNextHourProductionTime() {
        Ppdialog = new ProgressDialog(BatchHourlyActivity.this, R.style.AppTheme_Dark_Dialog);
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Loading Hourly Production Time...");
        Ppdialog.show();

         String LStrBatchStatus="A";
        RestAdapter.getRestAdapter().create(ApiService.class).GetAssyNextHourProductionTime(
                pStrStoreCode,
                LStrBatchStatus,
                new Callback<List<GetAssyNextHourProductionTime>>() {
                    @Override
                    public void success(List<GetAssyNextHourProductionTime> getAssyNextHourProductionTime, Response response) {
                        getAssyNextHourProductionTimes = getAssyNextHourProductionTime;

                        if (getAssyNextHourProductionTimes != null) {

                            if (getAssyNextHourProductionTimes.size() > 0) {

                                // A new adapter replaces any earlier one, so switching lines
                                // replaces the slot choices.
                                getAssyNextHourProductionTimeAdapter = new ProductionTimeAdapter(BatchHourlyActivity.this, getAssyNextHourProductionTimes);
                                Auto_Production_Time.setAdapter(getAssyNextHourProductionTimeAdapter);

                            } else {

                                // With no slots the batch list is hidden, while the slot box keeps
                                // its earlier adapter.
                                recyclerView.setVisibility(View.INVISIBLE);
                                Toast.makeText(getApplicationContext(),"No Record Found", Toast.LENGTH_SHORT).show();

                            }

                        }
                        Ppdialog.dismiss();

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                        if (errorResponse != null) {
                            Ppdialog.dismiss();
                            String pStrMessage;
                            if (errorResponse.getMessage() != null) {
                                pStrMessage = errorResponse.getMessage();
                                recyclerView.setVisibility(View.INVISIBLE);
                                Toast.makeText(getApplicationContext(), pStrMessage, Toast.LENGTH_SHORT).show();

                                if (pStrMessage.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                                    Toast.makeText(getApplicationContext(), pStrMessage, Toast.LENGTH_SHORT).show();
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
     * Fetches the running batch rows for the chosen line and slot and shows them in the editable
     * list that submit reads.
     */
    public void GetBatchDetails() {
        Ppdialog = new ProgressDialog(BatchHourlyActivity.this, R.style.AppTheme_Dark_Dialog);
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Loading Part Details...");
        Ppdialog.show();
        String LStrBatchStatus="A";
        // The running-status constant is wrapped in single quotes before it is sent.
        String lstrBatchStatus="'"+ GlVars.BATCH_STATUS_RUNNING +"'";
        // Builds the filter text sent to the server; for batch ids "12,15" it reads "BatchEndTime
        // is null and sb.BatchId In (12,15)". An empty id string never reaches here, because the
        // slot click skips this call.
        String wherecondition="BatchEndTime is null and sb.BatchId In ("+lStrSelectedBatchIds+")";
        RestAdapter.getRestAdapter().create(ApiService.class).GetBatchDetails(

                lstrBatchStatus,
                wherecondition,
                LStrBatchStatus,
                pStrStoreCode,
                new Callback<List<GetBatchDetails>>() {
                    @Override
                    public void success(List<GetBatchDetails> getBatchDetails, Response response) {
                        getPartDeatilslist = getBatchDetails;

                        if (getPartDeatilslist != null) {

                            if (getPartDeatilslist.size() > 0) {

                                // The new adapter replaces the earlier rows, so quantities typed
                                // for an earlier slot are discarded.
                                batchHourlyAdapter = new NewHourlAdapter(BatchHourlyActivity.this, getPartDeatilslist);
                                recyclerView.setHasFixedSize(true);
                                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                                recyclerView.setLayoutManager(mLayoutManager);

                                recyclerView.setAdapter(batchHourlyAdapter);
                                // Shown again after any earlier lookup hid it.
                                recyclerView.setVisibility(View.VISIBLE);

                            } else {

                                recyclerView.setVisibility(View.INVISIBLE);
                                Toast.makeText(getApplicationContext(),"No Record Found", Toast.LENGTH_SHORT).show();

                            }

                        }
                        Ppdialog.dismiss();

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                        if (errorResponse != null) {
                            Ppdialog.dismiss();
                            recyclerView.setVisibility(View.INVISIBLE);
                            String pStrMessage;
                            if (errorResponse.getMessage() != null) {
                                pStrMessage = errorResponse.getMessage();
                                recyclerView.setVisibility(View.INVISIBLE);
                                Toast.makeText(getApplicationContext(), pStrMessage, Toast.LENGTH_SHORT).show();

                                if (pStrMessage.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                                    Toast.makeText(getApplicationContext(), pStrMessage, Toast.LENGTH_SHORT).show();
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
     * Opens a date picker preset to today and shows the chosen date in the label, unless it is
     * before CurrentDate.
     */
    public void DatePicker() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, final int year, final int monthOfYear, final int dayOfMonth) {


                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                try {
                    Date d1 = sdf.parse(CurrentDate);
                    // DatePicker months are zero-based, hence the +1; both strings use the same
                    // pattern, so the compare works at day level. Example: picking the day before
                    // CurrentDate gives compareTo below 0, a toast, and the label reset to today.
                    Date d2 = sdf.parse(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                    if (d2.compareTo(d1) < 0) {
                        System.out.println("Date1 is before Date2");
                        Toast.makeText(BatchHourlyActivity.this, "Schedule On Date Should Not Be Less Than Current Date", Toast.LENGTH_SHORT).show();
                        txtDisplayDate.setText(CurrentDate);

                    } else {
                        // The label is not zero-padded, so day 5 of the fourth picker month shows
                        // as 5/4/ followed by the year.
                        txtDisplayDate.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);


                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }


    /**
     * Opens a time picker preset to now and shows the pick with the opening second appended,
     * unless it is earlier than the time captured in onCreate.
     */
    public void TimePicker() {

        final Calendar c = Calendar.getInstance();
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);
        msec = c.get(Calendar.SECOND);

        timePickerDialog = new TimePickerDialog(this,new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                try {
                    Date d1 = sdf.parse(CurrentDate + " " + currentTime);
                    // Example: with currentTime 14:05:30, picking 13:50 gives compareTo below 0, a
                    // toast, and the label set to 14:05:30; picking 15:00 with msec 12 shows
                    // 15:0:12, unpadded.
                    Date d2 = sdf.parse(CurrentDate + " " + (hourOfDay) + ":" + (minute) + ":" + msec);
                    if (d2.compareTo(d1) < 0) {
                        System.out.println("Start time is greater than end time");
                        Toast.makeText(BatchHourlyActivity.this, "ScheduleTime Should Not Be Less Than Current Time", Toast.LENGTH_SHORT).show();
                        txtDisplayTime.setText(currentTime);

                    } else {
                        System.out.println("Start time is greater than end time");
                        txtDisplayTime.setText((hourOfDay) + ":" + (minute) + ":" + msec);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, mHour, mMinute,   false);


        timePickerDialog.show();
    }

    /**
     * Posts the built body; a non-empty response hides submit and opens the result dialog, while
     * an empty one only shows a toast.
     */
    public void AssyBatchHourlyProductionEntry() {
        Ppdialog = new ProgressDialog(BatchHourlyActivity.this, R.style.AppTheme_Dark_Dialog);
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Loading Part Details...");
        Ppdialog.show();
        Log.d("BodyParameters",new Gson().toJson(sendMainBodyHoulryEntry));

        RestAdapter.getRestAdapter().create(ApiService.class).AssyBatchHourlyProductionEntry(

                sendMainBodyHoulryEntry,

                new Callback<List<PlaningResponse>>() {
                    @Override
                    public void success(List<PlaningResponse> planingResponse, Response response) {
                        pPlaningResponses = planingResponse;
                        Log.d("ResponseParameters",new Gson().toJson(pPlaningResponses));

                        if (pPlaningResponses != null) {

                            if (pPlaningResponses.size() > 0) {

                                // Hiding the button blocks a second post of the same rows from
                                // this screen.
                                btnSubmit.setVisibility(View.GONE);
                                ReGenrateDailouge();

                            } else {

                                Toast.makeText(getApplicationContext(),"No Record Found", Toast.LENGTH_SHORT).show();

                            }

                        }
                        Ppdialog.dismiss();

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                        if (errorResponse != null) {
                            Ppdialog.dismiss();
                            // Submit is shown again on a readable error so the user can retry.
                            btnSubmit.setVisibility(View.VISIBLE);
                            String pStrMessage;

                            if (errorResponse.getMessage() != null) {
                                pStrMessage = errorResponse.getMessage();
                                Toast.makeText(getApplicationContext(), pStrMessage, Toast.LENGTH_SHORT).show();

                                if (pStrMessage.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                                    Toast.makeText(getApplicationContext(), pStrMessage, Toast.LENGTH_SHORT).show();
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
     * Shows a non-cancelable dialog that lists the responses in pPlaningResponses; both buttons
     * close this screen, one opening MenuActivity and the other a new copy of this activity for
     * the next entry.
     */
    public void ReGenrateDailouge() {

        final Dialog dialog = new Dialog(BatchHourlyActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        Font = Typeface.createFromAsset(getAssets(), "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(getAssets(), "DroidSerif-Bold.ttf");
        dialog.setContentView(R.layout.batch_result);

        TextView title = (TextView) dialog.findViewById(R.id.title);
        // This list belongs to the dialog and hides the screen's recyclerView field inside this
        // method.
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.newrecycler_view);
        Button btnRegenrate = (Button) dialog.findViewById(R.id.no);
        Button btnOk = (Button) dialog.findViewById(R.id.yes);

        title.setTypeface(FontBold);
        btnRegenrate.setTypeface(FontBold);
        btnOk.setTypeface(FontBold);
        // The yes button is relabelled to lead to a new batch hourly entry.
        btnOk.setText("Batch Hourly");

        // Relies on pPlaningResponses being set by the submit callback, which is the only caller
        // shown.
        BatchHourlyResultAdapter myAdapter = new BatchHourlyResultAdapter(BatchHourlyActivity.this, pPlaningResponses);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(myAdapter);


        btnRegenrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                Intent intent=new Intent(getApplicationContext(),MenuActivity.class);
                startActivity(intent);
                finish();

            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Starting a new instance and finishing this one resets every selection field.
                Intent intent=new Intent(getApplicationContext(),BatchHourlyActivity.class);
                startActivity(intent);
                finish();
            }
        });

        dialog.show();
    }



}
