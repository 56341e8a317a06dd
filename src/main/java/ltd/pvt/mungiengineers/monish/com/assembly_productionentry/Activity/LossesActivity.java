/*
 * Records a loss against the batches of one assembly line. The user picks a line and a loss reason
 * from drop-downs loaded from the server, sets start and end times, and submits one loss row per
 * listed batch. On creation the screen loads the lines, and the lines callback then loads the loss
 * reasons; picking a line loads its batches (running-status filter, no end time) into the
 * recycler. Submit checks the line text, the picked reason code and that batch rows exist,
 * converts both times to month-first text, checks that the end is not before the start, and posts
 * all rows in one body. Each server call shows a non-cancelable progress dialog held in the shared
 * Ppdialog field, and a failure whose message is the invalid-session text sends the user to the
 * login screen and closes this one.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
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
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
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

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.LossesAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.LossesMainAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.NewAssemblyLineAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Api.ApiService;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.ConnectionDetector.ConnectionDetector;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.EmptyResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.ErrorResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetAssemblyLines;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetBatchDetails;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.LossesReason;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.SendLossEntryMainBody;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.SendLossesBodyList;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.datHandler.DataHandler;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.glvars.GlVars;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.util.RestAdapter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LossesActivity extends BaseActivity {

    private RelativeLayout lytMain;

    private ViewStub vsHeader;
    private RelativeLayout topHeaderss;

    private LinearLayout linearLayout;

    private TextView txtSelectDate;
    private TextView txtDisplayDate;
    private ImageView imgSelectDate;

    private TextView txtSelectTime;
    private TextView txtDisplayTime;
    private ImageView imgSelectTime;


    private LinearLayout lytAuto;
    private TextView txtLblStore;
    private AutoCompleteTextView AutoStore;

    private LinearLayout lytLossesResone;
    private TextView txtLblLosses;
    private AutoCompleteTextView AutoLossesReson;


    private LinearLayout lytLossesStartTime;
    private TextView txtLblLossesStartTime;
    private Button BtnLossesStartTime;

    private LinearLayout lytLossesEndTime;
    private TextView txtLblLossesEndTime;
    private Button BtnLossesEndTime;


    private LinearLayout lytRemark;
    private TextView txtLblRemarks;
    private EditText EdtRemark;

    private LinearLayout bottomLinearLayoutId;
    private Button btnSubmit;
    private RecyclerView recyclerView;


    private TextView lbl_txt_ItemCode;
    private TextView lbl_txt_PartNo;
    private TextView lbl_txt_Quantity;
    private TextView txt_lbl_delete;


    Typeface Font, FontBold;
    /**
     * Shared by all four loaders. Each one puts a new dialog here, so a dismiss in any callback
     * closes whichever dialog the field holds at that moment, not necessarily the one its own call
     * opened.
     */
    private ProgressDialog Ppdialog;

    /**
     * Both are captured once in onCreate and never refreshed, so the date picker's future-date
     * check and the time picker's text use the moment the screen opened.
     */
    String CurrentDate = "";
    String currentTime = "";
    /**
     * Android ID of the device, copied into each loss row sent.
     */
    String DeviceID = "";
    /**
     * Value of the picked assembly line; it is set only by the line drop-down click and passed to
     * GetBatchDetails.
     */
    String pStrStoreCode = "";
    /**
     * Keep the start and end text as it stood on the buttons (day first) for the ordering check in
     * submit, while lStrStartTime and lStrEndTime get the month-first form placed in the rows.
     */
    String lStrFromValDate = "";
    String lStrToDate = "";
    /**
     * Code of the picked loss reason. It stays empty until a reason is chosen from the list, is
     * cleared again whenever a new line is chosen, and submit refuses an empty one.
     */
    String LossCode = "";
    String lStrBatchIds = "";
    /**
     * Rows of the outgoing request; cleared and rebuilt on each submit, so repeated taps do not
     * append rows twice.
     */
    List<SendLossesBodyList> BodylistList = null;
    String lStrStartTime = "";
    String lStrEndTime = "";

    /**
     * Date picker start values, filled from the current calendar each time the dialog opens.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    /**
     * Time picker start values. msec holds the current seconds, which the picked time reuses
     * because the dialog only offers hour and minute.
     */
    private int mHour;
    private int mMinute;
    private int msec;

    TimePickerDialog timePickerDialog;

    private ConnectionDetector connectionDetector;
    private DataHandler datHandler;
    NewAssemblyLineAdapter getAssemblyLineAdapter;
    LossesAdapter lossesAdapter;
    /**
     * Holds the batch rows of the chosen line. Submit reads them back through getallrecords, and a
     * null value makes submit stop with the empty-items alert.
     */
    LossesMainAdapter lossesMainAdapter;
    /**
     * One request body for the whole screen; its loss list is set to BodylistList just before each
     * send.
     */
    SendLossEntryMainBody sendLossEntryMainBody;
    SendLossesBodyList sendLossesBodyList;

    List<GetBatchDetails> getPartDeatilslist;
    private List<LossesReason> lossesReasons;
    private List<GetAssemblyLines> getAssemblyLineslist;

    /**
     * Target flags for TimePicker: "Start" in lStrStartIme updates the start button, otherwise
     * "End" in lStrTimerEND updates the end button; both start empty here.
     */
    String lStrTimerEND = "";
    String lStrStartIme = "";


    /**
     * Binds each view field by id. It must run after setContentView and before assignFonts or any
     * listener setup, since both use these fields.
     */
    private void assignViews() {
        lytMain = (RelativeLayout) findViewById(R.id.lyt_main);
        vsHeader = (ViewStub) findViewById(R.id.vsHeader);
        topHeaderss = (RelativeLayout) findViewById(R.id.top_headerss);

        linearLayout = (LinearLayout) findViewById(R.id.linearLayout);
        txtSelectDate = (TextView) findViewById(R.id.txt_SelectDate);
        txtDisplayDate = (TextView) findViewById(R.id.txt_DisplayDate);
        imgSelectDate = (ImageView) findViewById(R.id.img_SelectDate);

        txtSelectTime = (TextView) findViewById(R.id.txt_Select_Time);
        txtDisplayTime = (TextView) findViewById(R.id.txt_Display_Time);
        imgSelectTime = (ImageView) findViewById(R.id.img_SelectTime);

        lytAuto = (LinearLayout) findViewById(R.id.lyt_auto);
        txtLblStore = (TextView) findViewById(R.id.txt_lbl_Store);
        AutoStore = (AutoCompleteTextView) findViewById(R.id.Auto_Store);

        lytLossesResone = (LinearLayout) findViewById(R.id.lyt_LossesResone);
        txtLblLosses = (TextView) findViewById(R.id.txt_lbl_Losses);
        AutoLossesReson = (AutoCompleteTextView) findViewById(R.id.Auto_LossesReson);


        lytLossesStartTime = (LinearLayout) findViewById(R.id.lyt_LossesStartTime);
        txtLblLossesStartTime = (TextView) findViewById(R.id.txt_lbl_Losses_StartTime);
        BtnLossesStartTime = (Button) findViewById(R.id.Btn_Losses_StartTime);

        lytLossesEndTime = (LinearLayout) findViewById(R.id.lyt_LossesEndTime);
        txtLblLossesEndTime = (TextView) findViewById(R.id.txt_lbl_Losses_EndTime);
        BtnLossesEndTime = (Button) findViewById(R.id.Btn_Losses_EndTime);

        lytRemark = (LinearLayout) findViewById(R.id.lyt_Remark);
        txtLblRemarks = (TextView) findViewById(R.id.txt_lbl_Remarks);
        EdtRemark = (EditText) findViewById(R.id.Edt_Remark);

        bottomLinearLayoutId = (LinearLayout) findViewById(R.id.bottom_linear_layout_id);
        btnSubmit = (Button) findViewById(R.id.btn_Submit);
        recyclerView = (RecyclerView) findViewById(R.id.card_recycler_view);


        lbl_txt_ItemCode = (TextView) findViewById(R.id.lbl_txt_ItemCode);
        lbl_txt_PartNo = (TextView) findViewById(R.id.lbl_txt_PartNo);
        lbl_txt_Quantity = (TextView) findViewById(R.id.lbl_txt_Quantity);
        txt_lbl_delete = (TextView) findViewById(R.id.txt_lbl_delete);
    }

    /**
     * Regular face for labels and inputs, bold face for buttons and list headers; Font and
     * FontBold must be loaded before this runs.
     */
    private void assignFonts() {
        txtSelectDate.setTypeface(Font);
        txtDisplayDate.setTypeface(Font);
        txtSelectTime.setTypeface(Font);
        txtDisplayTime.setTypeface(Font);
        txtLblStore.setTypeface(Font);
        AutoStore.setTypeface(Font);
        txtLblLosses.setTypeface(Font);
        AutoLossesReson.setTypeface(Font);
        txtLblLossesStartTime.setTypeface(Font);
        BtnLossesStartTime.setTypeface(FontBold);
        txtLblLossesEndTime.setTypeface(Font);
        BtnLossesEndTime.setTypeface(FontBold);
        txtLblRemarks.setTypeface(Font);
        EdtRemark.setTypeface(Font);
        btnSubmit.setTypeface(FontBold);
        lbl_txt_ItemCode.setTypeface(FontBold);
        lbl_txt_PartNo.setTypeface(FontBold);
        lbl_txt_Quantity.setTypeface(FontBold);
        txt_lbl_delete.setTypeface(FontBold);
    }

    /**
     * Order matters: fonts load before assignFonts, setContentView runs before assignViews, and
     * the request body and row list exist before any submit. The line load starts last and only
     * when a connection is reported; otherwise both drop-downs stay empty.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Font = Typeface.createFromAsset(getAssets(), "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(getAssets(), "DroidSerif-Bold.ttf");
        setContentView(R.layout.activity_losses);
        setHeader("Losses", true, true);
        // Keeps the soft keyboard hidden when the window first takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        assignViews();
        assignFonts();

        sendLossEntryMainBody = new SendLossEntryMainBody();
        BodylistList = new ArrayList<SendLossesBodyList>();

        // Rows are laid out as a vertical list; the adapter is attached later by GetBatchDetails.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());


        datHandler = new DataHandler(getApplicationContext());
        connectionDetector = new ConnectionDetector(getApplicationContext());


        DeviceID = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        Date currentTimeDate = new Date();
        SimpleDateFormat TimeSdf = new SimpleDateFormat("HH:mm:ss");
        currentTime = TimeSdf.format(currentTimeDate);
        txtDisplayTime.setText(currentTime);

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        CurrentDate = sdf.format(new Date());
        txtDisplayDate.setText(CurrentDate);


        // Both buttons start with the same day-first date and time, the exact pattern submit
        // parses, so a submit without touching them passes the ordering check because equal times
        // count as valid.
        BtnLossesEndTime.setText(CurrentDate + " " + currentTime);
        BtnLossesStartTime.setText(CurrentDate + " " + currentTime);


        // Loading the lines also starts the loss reason load from its callback, so with no
        // connection neither drop-down gets data.
        if (connectionDetector.isConnectingToInternet()) {
            GetAssemblyLines();
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }

        // Opens the full list on touch, even before anything is typed; returning false lets the
        // field still handle the touch itself for focus and cursor.
        AutoStore.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                AutoStore.showDropDown();
                return false;
            }
        });

        AutoLossesReson.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                AutoLossesReson.showDropDown();
                return false;
            }
        });

        AutoStore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int pos, long id) {
                AutoStore.setError(null);

                try {
                    if (parent != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                    }


                    // Looks up the picked entry in getAssemblyLineAdapter by its position, keeps
                    // its value as pStrStoreCode and shows its text with the cursor at the end.
                    GetAssemblyLines selected = getAssemblyLineAdapter.getItem(pos);
                    pStrStoreCode = selected.getValue();
                    AutoStore.setText(selected.getText());
                    AutoStore.setSelection(AutoStore.getText().toString().length());
                    // The loss reason and its code are cleared whenever a new line is picked, so a
                    // reason is always chosen after the line.
                    AutoLossesReson.setText("");
                    LossCode = "";


                    // An entry with an empty value loads no batches, leaving any rows from the
                    // previously chosen line in the recycler.
                    if (!pStrStoreCode.equalsIgnoreCase("")) {
                        if (connectionDetector.isConnectingToInternet()) {
                            GetBatchDetails();
                        } else {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });


        AutoLossesReson.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int pos, long id) {
                AutoLossesReson.setError(null);

                try {
                    if (parent != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                    }

                    // Only a pick from this list sets LossCode; typing the same text by hand
                    // leaves LossCode as it was, and submit checks both the text and the code.
                    LossesReason selected = lossesAdapter.getItem(pos);

                    LossCode = selected.getLossCode();
                    AutoLossesReson.setText(selected.getLossDesc());
                    AutoLossesReson.setSelection(AutoLossesReson.getText().toString().length());

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });


        // Only the icon opens the date picker; the chosen date is shown in txtDisplayDate.
        imgSelectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePicker();
            }
        });


        BtnLossesStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker is given this button's id. Whatever text ends up on the button must
                // follow dd/MM/yyyy HH:mm:ss, the pattern submit parses, or no request is made.
                DateTimePickerShow(3, "dd/MM/yyyy HH:mm:ss", R.layout.activity_losses, R.id.Btn_Losses_StartTime);
            }
        });


        BtnLossesEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same call as the start button, aimed at the end button's id.
                DateTimePickerShow(3, "dd/MM/yyyy HH:mm:ss", R.layout.activity_losses, R.id.Btn_Losses_EndTime);
            }
        });


        // Runs in order: reset, read the two drop-down texts and both time strings, convert the
        // times, validate, build one row per batch, check the time order, then send.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing first means a submit that fails validation leaves an empty row list,
                // and the next tap rebuilds it from the current adapter rows.
                BodylistList.clear();
                lStrBatchIds = "";
                lStrFromValDate = "";
                lStrToDate = "";


                String store = AutoStore.getText().toString();
                String reson = AutoLossesReson.getText().toString();

                lStrStartTime = BtnLossesStartTime.getText().toString().trim();
                lStrEndTime = BtnLossesEndTime.getText().toString().trim();

                // The day-first originals are kept here because lStrStartTime and lStrEndTime are
                // rewritten just below.
                lStrFromValDate = lStrStartTime;
                lStrToDate = lStrEndTime;


                // Reformats day-first to month-first for the rows: the day and month fields swap,
                // and the year and time stay. Day 5 of month 3 at 14:30:00 goes from 05/03 to
                // 03/05 before the year, with 14:30:00 unchanged.
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                SimpleDateFormat dateFormat2 = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");

                try {

                    Date date = dateFormat.parse(lStrStartTime);
                    lStrStartTime = dateFormat2.format(date);

                    Date date2 = dateFormat.parse(lStrEndTime);

                    lStrEndTime = dateFormat2.format(date2);

                } catch (ParseException e1) {
                    // If either text fails to parse, the strings stay day-first, and the same text
                    // fails again at the ordering check below, so no request is made and no
                    // message is shown.
                    e1.printStackTrace();
                }


                // The checks run in this order: line text, then a reason picked from the list,
                // then at least one batch row. Only the first failing check is reported.
                if (store.equalsIgnoreCase("")) {
                    // Only the field text is checked here; pStrStoreCode is not consulted.
                    AutoStore.setError("Enter Assembly Line");
                } else if (reson.equalsIgnoreCase("") || LossCode.equalsIgnoreCase("")) {
                    AutoLossesReson.setError("Enter Loss Reason");
                } else if (lossesMainAdapter == null || lossesMainAdapter.getallrecords().size() <= 0) {
                    // Reached when no batches were loaded for a line or the last load came back
                    // empty; the alert's Retry button only closes it.
                    AutoStore.setError(null);

                    AlertDialog alertDialog = new AlertDialog.Builder(LossesActivity.this).create();
                    alertDialog.setTitle("Unable To Submit");
                    alertDialog.setMessage("Sorry , Empty items not allowed .\n Please add atleast one item. ");
                    alertDialog.setIcon(R.drawable.smile);
                    alertDialog.setButton("Retry", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {


                        }
                    });
                    alertDialog.show();
                } else {
                    AutoStore.setError(null);

                    if (lossesMainAdapter != null && lossesMainAdapter.getallrecords() != null && lossesMainAdapter.getallrecords().size() > 0) {

                        // One row per batch. Each row carries its own batch id and remark, and all
                        // rows share the device id, the month-first times, the loss code and a
                        // zeroed temperature and item number. Three batches give three rows with
                        // identical times and loss code.
                        List<GetBatchDetails> deatilsLists = lossesMainAdapter.getallrecords();

                        if (deatilsLists.size() > 0) {


                            for (int i = 0; i < deatilsLists.size(); i++) {

                                int BatchID = deatilsLists.get(i).getBatchId();
                                String remarkNew = deatilsLists.get(i).getAdditionalRemark();

                                sendLossesBodyList = new SendLossesBodyList();
                                sendLossesBodyList.setBatchId(BatchID);
                                sendLossesBodyList.setDeviceId(DeviceID);
                                sendLossesBodyList.setFromTime(lStrStartTime);
                                sendLossesBodyList.setToTime(lStrEndTime);
                                sendLossesBodyList.setRemarks(remarkNew);
                                sendLossesBodyList.setTemperature(0.0F);
                                sendLossesBodyList.setItemSrNo(0);
                                sendLossesBodyList.setLossCode(LossCode);
                                BodylistList.add(sendLossesBodyList);
                            }

                        }

                        // Ordering is checked on the day-first copies, since myFormat uses that
                        // pattern. A start of 10:00:00 with an end of 09:59:59 on the same day is
                        // refused with the toast, while equal times go through to AssyLossesEntry.
                        if (connectionDetector.isConnectingToInternet()) {
                            try {
                                SimpleDateFormat myFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

                                Date startDate = myFormat.parse(lStrFromValDate);
                                Date endDate = myFormat.parse(lStrToDate);


                                if (isTimeAfter(startDate, endDate)) {

                                    if (connectionDetector.isConnectingToInternet()) {

                                        sendLossEntryMainBody.setJobLosses(BodylistList);
                                        AssyLossesEntry();

                                    } else {
                                        Toast.makeText(getApplicationContext(), "Sorry! Not connected to internet", Toast.LENGTH_SHORT).show();
                                    }

                                } else {
                                    Toast.makeText(getApplicationContext(), "End Time Should Be greater Than Start Time!", Toast.LENGTH_SHORT).show();
                                }


                            } catch (ParseException e) {
                                e.printStackTrace();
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
     * Opens on today's date. A pick is accepted only if it is not after CurrentDate, the date
     * captured in onCreate; a later date shows a toast and resets the display to CurrentDate.
     */
    public void DatePicker() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, final int year, final int monthOfYear, final int dayOfMonth) {
                Date currentDate;
                String selectedDate = "";
                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                try {
                    currentDate = formatter.parse(CurrentDate);
                    // monthOfYear is zero-based, hence the +1. The shown text is not zero-padded,
                    // so day 5 of month 3 shows as 5/3 and then the year. Both parsed values fall
                    // at midnight, so picking today compares equal and is accepted.
                    Date date2 = formatter.parse(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                    selectedDate = (dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                    if (currentDate.compareTo(date2) < 0) {
                        System.out.println("Date1 is before Date2");
                        Toast.makeText(LossesActivity.this, "Losses On Date Should Not Be Greater Than Current Date", Toast.LENGTH_SHORT).show();
                        txtDisplayDate.setText(CurrentDate);
                    } else {
                        txtDisplayDate.setText(selectedDate);

                    }

                } catch (ParseException e1) {
                    e1.printStackTrace();
                }


            }
        }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Opens a 12-hour-style time dialog at the current hour and minute. The picked time is written
     * after CurrentDate with the seconds read when the dialog opened, unpadded: 9:05 picked at 42
     * seconds gives 9:5:42.
     */
    public void TimePicker() {

        // Get Current Time
        final Calendar c = Calendar.getInstance();
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);
        msec = c.get(Calendar.SECOND);

        // Launch Time Picker Dialog
        timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {


                SimpleDateFormat formatter = new SimpleDateFormat("dd/mm/yyyy hh:mm:ss");
                try {
                    // Parsed only to validate the entered values
                    formatter.parse(CurrentDate + " " + currentTime);
                    formatter.parse(CurrentDate + " " + hourOfDay + ":" + minute + ":" + msec);

                    // The start flag is checked first, so it wins when both flags are set; if
                    // neither is set, the pick changes no button.
                    if (lStrStartIme.equalsIgnoreCase("Start")) {
                        BtnLossesStartTime.setText(CurrentDate + " " + hourOfDay + ":" + minute + ":" + msec);


                    } else if (lStrTimerEND.equalsIgnoreCase("End")) {
                        BtnLossesEndTime.setText(CurrentDate + " " + hourOfDay + ":" + minute + ":" + msec);
                    }
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }


            }

        }, mHour, mMinute, false);
        timePickerDialog.show();
    }

    /**
     * Loads the lines for GlVars.gIntAssyParentStation into the line drop-down, then chains
     * GetLossReasons. After a success that brings an empty or null list, the reasons are not
     * loaded.
     */
    public void GetAssemblyLines() {
        Ppdialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Loading Assembly Lines...");
        Ppdialog.show();
        RestAdapter.getRestAdapter().create(ApiService.class).GetAssemblyLines(GlVars.gIntAssyParentStation, new Callback<List<GetAssemblyLines>>() {
            @Override
            public void success(List<GetAssemblyLines> assemblyLines, Response response) {
                // Dismissed first on every path: GetLossReasons below puts its own dialog into
                // Ppdialog, which must stay up until the reasons arrive.
                Ppdialog.dismiss();

                getAssemblyLineslist = assemblyLines;

                if (getAssemblyLineslist != null) {

                    if (getAssemblyLineslist.size() > 0) {
                        // The adapter is built only for a non-empty list; an empty one leaves any
                        // earlier adapter in place.
                        getAssemblyLineAdapter = new NewAssemblyLineAdapter(LossesActivity.this, getAssemblyLineslist);
                        AutoStore.setAdapter(getAssemblyLineAdapter);
                        Ppdialog.dismiss();
                        GetLossReasons();

                    } else {
                        Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // getBodyAs converts the error body to ErrorResponse; when that yields null, only
                // the final dismiss runs.
                ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorResponse != null) {
                    Ppdialog.dismiss();
                    if (errorResponse.getMessage() != null) {
                        String msg = errorResponse.getMessage();

                        // Reasons are still requested after a failed line load that carries a
                        // message. Because that call puts its own dialog into Ppdialog, the
                        // dismiss at the end of this method closes the reasons dialog.
                        GetLossReasons();
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                        // Only this exact message, ignoring case, opens LoginActivity and closes
                        // this screen; any other message only shows as a toast.
                        if (msg.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(intent);
                            LossesActivity.this.finish();
                        }
                    }
                }
                // Runs on every failure path, including after the dismiss above.
                Ppdialog.dismiss();

            }
        });
    }

    /**
     * Fills the reason drop-down. No line value is passed, so the same reason list serves every
     * line.
     */
    public void GetLossReasons() {
        Ppdialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Loading Losses Reason...");
        Ppdialog.show();
        RestAdapter.getRestAdapter().create(ApiService.class).GetLossReasons(new Callback<List<LossesReason>>() {
            @Override
            public void success(List<LossesReason> lossesReasonsList, Response response) {

                lossesReasons = lossesReasonsList;

                if (lossesReasons != null) {

                    if (lossesReasons.size() > 0) {
                        lossesAdapter = new LossesAdapter(LossesActivity.this, lossesReasons);
                        AutoLossesReson.setAdapter(lossesAdapter);

                    } else {
                        Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                    }
                }
                // Dismissed after both the filled and the empty case; a null list leads straight
                // to this dismiss.
                Ppdialog.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {
                ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorResponse != null) {
                    Ppdialog.dismiss();
                    if (errorResponse.getMessage() != null) {
                        String msg = errorResponse.getMessage();
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                        if (msg.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(intent);
                            LossesActivity.this.finish();
                        }
                    }
                }
                Ppdialog.dismiss();
            }
        });
    }

    /**
     * Loads the batches of the chosen line. It sends the running-status constant wrapped in single
     * quotes, the literal filter text BatchEndTime is null, the code A and pStrStoreCode; the rows
     * become the recycler's adapter, which submit later reads.
     */
    public void GetBatchDetails() {
        Ppdialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Loading Part Details...");
        Ppdialog.show();
        RestAdapter.getRestAdapter().create(ApiService.class).GetBatchDetails(("'" + GlVars.BATCH_STATUS_RUNNING + "'"), ("BatchEndTime is null"), "A", pStrStoreCode, new Callback<List<GetBatchDetails>>() {
            @Override
            public void success(List<GetBatchDetails> getPartDeatils, Response response) {

                getPartDeatilslist = getPartDeatils;

                if (getPartDeatilslist != null) {

                    if (getPartDeatilslist.size() > 0) {

                        // A fresh adapter replaces the rows of any previously chosen line.
                        lossesMainAdapter = new LossesMainAdapter(LossesActivity.this, getPartDeatilslist);
                        recyclerView.setAdapter(lossesMainAdapter);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        // An empty batch list hides the recycler and drops any previous adapter.
                        lossesMainAdapter = null;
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
                        String msg = errorResponse.getMessage();
                        // Only the recycler is hidden on failure; lossesMainAdapter keeps whatever
                        // it held.
                        recyclerView.setVisibility(View.INVISIBLE);
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                        if (msg.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(intent);
                            LossesActivity.this.finish();
                        }
                    }
                }
                Ppdialog.dismiss();

            }
        });
    }


    /**
     * Returns true when the end equals or follows the start. Equal times such as 10:00:00 to
     * 10:00:00 pass, and only an end strictly before the start returns false.
     */
    boolean isTimeAfter(Date startDate, Date endDate) {

        return !endDate.before(startDate);
    }


    /**
     * Posts sendLossEntryMainBody, whose loss list submit has just set, behind a progress dialog
     * that every callback path dismisses.
     */
    public void AssyLossesEntry() {
        Ppdialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Sending Data To Server...");
        Ppdialog.show();
        RestAdapter.getRestAdapter().create(ApiService.class).AssyLossesEntry(sendLossEntryMainBody, new Callback<EmptyResponse>() {
            @Override
            public void success(EmptyResponse sucess, Response response) {
                // Retrofit routes 2xx responses to success, so the else branch covers other 2xx
                // codes such as 201 or 204.
                Integer status = response.getStatus();

                if (status == 200) {
                    // On 200 the screen restarts as a new LossesActivity and this one finishes,
                    // which resets every field and picker; hiding the button first blocks a second
                    // tap before the old screen closes.
                    btnSubmit.setVisibility(View.GONE);
                    Intent intent = new Intent(getApplicationContext(), LossesActivity.class);
                    startActivity(intent);
                    LossesActivity.this.finish();
                    Toast.makeText(getApplicationContext(), "Losses Enter Sucessfully", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Batch Not Started Due To Some Error", Toast.LENGTH_SHORT).show();
                }
                Ppdialog.dismiss();

            }

            @Override
            public void failure(RetrofitError error) {
                ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorResponse != null) {
                    Ppdialog.dismiss();
                    // The submit button is made visible again after a failure that carries a
                    // parsed error body.
                    btnSubmit.setVisibility(View.VISIBLE);
                    if (errorResponse.getMessage() != null) {
                        String msg = errorResponse.getMessage();
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                        if (msg.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(intent);
                            LossesActivity.this.finish();
                        }
                    }
                }
                Ppdialog.dismiss();

            }
        });
    }

}
