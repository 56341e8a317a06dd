/*
 * Shows hourly production summaries for a chosen assembly line and part. On open it defaults the
 * date range to yesterday through today and, when online, loads the assembly lines into the line
 * dropdown. Picking a line stores its code and text, clears any earlier part, and loads that
 * line's parts into the part dropdown. Submit checks that both typed texts still equal the picked
 * ones, then requests the hourly summary for the from date, line code and item code, and fills the
 * list. The picked codes and texts are shared between the listeners and the requests, and every
 * request replaces the one shared progress dialog.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.GetPartNoyAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.NewAssemblyLineAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.NewPartNoAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.NewViewDailyReportAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.PlanningAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.SummaryAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Api.ApiService;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.ConnectionDetector.ConnectionDetector;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.ErrorResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetAssemblyLines;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetPartDeatils;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.HourlySummary;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.PlaningResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.ViewResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.datHandler.DataHandler;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.glvars.GlVars;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.util.RestAdapter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * A screen whose fields hold the current picks and results between the dropdown listeners, the
 * submit handler and the Retrofit callbacks; those callbacks update views, so they must run on the
 * UI thread.
 */
public class SummarryViewActivity extends BaseActivity {

    Typeface Font, FontBold;
    private DataHandler datHandler;
    private ConnectionDetector connectionDetector;
    /**
     * pStrStoreCode and pStrItemCode are the codes sent to the server; they start empty and change
     * only when an item is picked from a dropdown.
     */
    String DeviceID = "", CurrentDate = "", currentTime = "", pStrStoreCode = "", lStrFromValDate = "", lStrToDate = "", pStrItemCode = "";
    // The texts of the line and part last picked, which the typed texts must still match at submit
    String pStrStoreText = "", pStrPartText = "";
    Float Quantity;
    int sum = 0;
    DatePickerDialog datePickerDialog;
    private int mYear, mMonth, mDay, mHour, mMinute, msec;
    private Button btnSubmit;
    private ImageView imgFromDate, imgFromTime, imgToDate, imgToTime;
    private RelativeLayout lytMain, topHeaderss;
    private LinearLayout linearLayout, lytAuto;
    private TextView txtSelectDate, txtFromDate, txtLblStore, txtFromTimeDisplay, txtToDate, txtToTimeDisplay, lbl_txt_PartNo, lbl_txt_ItemCode, lbl_txt_Actual_Plan,
            lbl_txt_dispatchPlan, lbl_txt_ActualDispatch_Plan, lbl_txt_Quantity, txt_total, txt_total_prod, txt_lbl_partNo, txt_ToSelectDate, txt_lbl_delete, txt_shift;
    private AutoCompleteTextView AutoStore, Auto_partno;
    private ProgressDialog Ppdialog;
    /**
     * These lists keep the last server responses; the dropdown adapters are built over them.
     */
    private List<GetAssemblyLines> getAssemblyLineslist;
    private List<GetPartDeatils> getPartDeatilslist;
    private List<PlaningResponse> pPlaningResponses;
    private RecyclerView recyclerView;
    SummaryAdapter summaryAdapter;
    NewAssemblyLineAdapter getAssemblyLineAdapter;
    GetPartNoyAdapter getPartNoyAdapter;
    PlanningAdapter planningAdapter;
    NewPartNoAdapter newPartNoAdapter;
    NewViewDailyReportAdapter newViewDailyReportAdapter;
    TimePickerDialog timePickerDialog;
    /**
     * Despite its name, lStrStartTime holds the from date. It is converted to MM/dd/yyyy at submit
     * and is the only date sent with the summary request.
     */
    String lStrStartTime="",lStrEndTime="",lStrTimerEND="",lStrStartIme="";
    private ViewStub vsHeader;

    LinearLayout bottom_sheet;

    List<ViewResponse> viewResponses;
    List<HourlySummary> hourlySummaryList;
    /**
     * Exactly one of these two flags is set before the date dialog opens, and it tells onDateSet
     * which date field to write.
     */
    String lStrVValStartDate="",lStrVVEndDate="";

    /**
     * Binds the layout's views to fields, so it must run after setContentView, and before
     * assignFOntsViews or any listener uses them.
     */
    private void assignViews() {

        lytMain = (RelativeLayout) findViewById(R.id.lyt_main);
        vsHeader = (ViewStub) this.findViewById(R.id.vsHeader);
        topHeaderss = (RelativeLayout) findViewById(R.id.top_headerss);
        linearLayout = (LinearLayout) findViewById(R.id.linearLayout);
        txtSelectDate = (TextView) findViewById(R.id.txt_SelectDate);
        txtFromDate = (TextView) findViewById(R.id.txt_fromDate);
        imgFromDate = (ImageView) findViewById(R.id.img_fromDate);
        txtFromTimeDisplay = (TextView) findViewById(R.id.txt_from_time_display);
        imgFromTime = (ImageView) findViewById(R.id.img_from_time);
        txtToDate = (TextView) findViewById(R.id.txt_ToDate);
        txt_ToSelectDate = (TextView) findViewById(R.id.txt_ToSelectDate);
        txt_total = (TextView) findViewById(R.id.txt_total);
        imgToDate = (ImageView) findViewById(R.id.img_ToDate);
        txtToTimeDisplay = (TextView) findViewById(R.id.txt_To_time_display);
        imgToTime = (ImageView) findViewById(R.id.img_To_time);
        lytAuto = (LinearLayout) findViewById(R.id.lyt_auto);
        txtLblStore = (TextView) findViewById(R.id.txt_lbl_Store);
        txt_lbl_partNo = (TextView) findViewById(R.id.txt_lbl_partNo);
        AutoStore = (AutoCompleteTextView) findViewById(R.id.Auto_Store);
        Auto_partno = (AutoCompleteTextView) findViewById(R.id.Auto_partno);
        btnSubmit = (Button) findViewById(R.id.btn_Submit);
        recyclerView = (RecyclerView) findViewById(R.id.card_recycler_view);
        lbl_txt_PartNo = (TextView) findViewById(R.id.lbl_txt_PartNo);
        lbl_txt_ItemCode = (TextView) findViewById(R.id.lbl_txt_ItemCode);
        lbl_txt_Actual_Plan = (TextView) findViewById(R.id.lbl_txt_Actual_Plan);
        lbl_txt_dispatchPlan = (TextView) findViewById(R.id.lbl_txt_dispatchPlan);
        lbl_txt_ActualDispatch_Plan = (TextView) findViewById(R.id.lbl_txt_ActualDispatch_Plan);
        lbl_txt_Quantity = (TextView) findViewById(R.id.lbl_txt_Quantity);
        txt_lbl_delete = (TextView) findViewById(R.id.txt_lbl_delete);
        txt_shift = (TextView) findViewById(R.id.txt_shift);
        txt_total_prod= (TextView) findViewById(R.id.txt_total_prod);



    }

    /**
     * Needs Font and FontBold loaded and the views bound, so onCreate calls it right after
     * assignViews.
     */
    private void assignFOntsViews() {

        txt_total_prod.setTypeface(FontBold);
        txt_total.setTypeface(FontBold);

        lbl_txt_PartNo.setTypeface(FontBold);
        lbl_txt_ItemCode.setTypeface(FontBold);
        lbl_txt_Actual_Plan.setTypeface(FontBold);
        lbl_txt_dispatchPlan.setTypeface(FontBold);
        lbl_txt_ActualDispatch_Plan.setTypeface(Font);
        lbl_txt_Quantity.setTypeface(Font);
        txt_lbl_delete.setTypeface(Font);
        txt_shift.setTypeface(Font);
        txtSelectDate.setTypeface(Font);
        txtFromDate.setTypeface(Font);
        txtFromTimeDisplay.setTypeface(Font);
        txtToDate.setTypeface(Font);
        txtToTimeDisplay.setTypeface(Font);
        txt_ToSelectDate.setTypeface(Font);
        txt_lbl_partNo.setTypeface(Font);
        txtLblStore.setTypeface(Font);
        AutoStore.setTypeface(Font);
        Auto_partno.setTypeface(Font);
        btnSubmit.setTypeface(FontBold);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fonts are read from assets before the layout is set, because assignFOntsViews applies
        // them straight after binding.
        super.onCreate(savedInstanceState);
        Font = Typeface.createFromAsset(getAssets(), "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(getAssets(), "DroidSerif-Bold.ttf");
        setContentView(R.layout.summary_activity);
        setHeader("View Hourly Entries Summary", true, true);
        bottom_sheet = (LinearLayout) findViewById(R.id.bottom_sheet);


        assignViews();
        assignFOntsViews();

        datHandler = new DataHandler(getApplicationContext());
        connectionDetector = new ConnectionDetector(getApplicationContext());
        DeviceID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);


        Date pDate = new Date();
        SimpleDateFormat myFmt1 = new SimpleDateFormat("hh:mm");
        currentTime = myFmt1.format(pDate);
        // Both time displays start at a fixed 07:00, whatever the device's current time is.
        txtFromTimeDisplay.setText("07:00");
        txtToTimeDisplay.setText("07:00");


        // The to date defaults to today in dd/MM/yyyy, the same format the submit handler parses.
        Date c = new Date();
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        CurrentDate = df.format(c);
        txtToDate.setText(CurrentDate);

        // The from date defaults to one day before today. Formatting, parsing and formatting again
        // with the same pattern yields the same text.
        Calendar mCalender= Calendar.getInstance();
        mCalender.add(Calendar.DAY_OF_YEAR,-1);
        Date today = mCalender.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String dateToStr = sdf.format(today);

        try {
            today= sdf.parse(dateToStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        dateToStr = sdf.format(today);
        txtFromDate.setText(dateToStr);

        // Assembly lines are fetched only when a connection is reported; otherwise only a toast is
        // shown and the line dropdown gets no adapter.
        if (connectionDetector.isConnectingToInternet()) {
            GetAssemblyLines();
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }



        imgFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the from date as the target and clears the other flag, so the dialog
                // result goes to one field only.
                lStrVValStartDate="Start";
                lStrVVEndDate="";

                DatePicker();
            }
        });


        imgToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the to date as the target, the mirror of the from-date listener.
                lStrVVEndDate="End";
                lStrVValStartDate="";

                DatePicker();
            }
        });

        // Opens the dropdown on every touch event; returning false lets the field still handle the
        // touch itself, for example focus and cursor placement.
        AutoStore.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AutoStore.showDropDown();

                return false;
            }
        });

        // pStrStoreCode is assigned only here. Typed text that is never picked from the list
        // leaves the code empty or stale, so submit refuses text other than the picked line's.
        AutoStore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                // Clears an error left by a failed submit as soon as a valid pick is made.
                AutoStore.setError(null);
                try {
                    if (adapterView != null) {
                        InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        in.hideSoftInputFromWindow(adapterView.getWindowToken(), 0);
                    }
                    // getAssemblyLineAdapter is set once the lines arrive, and the dropdown has
                    // items only after that, so it is present here. A failure here, such as a null
                    // value, is caught and only printed.
                    GetAssemblyLines getList = getAssemblyLineAdapter.getItem(pos);
                    pStrStoreCode = getList.getValue();
                    pStrStoreText = getList.getText();
                    AutoStore.setText(getList.getText());
                    // A part picked for the line before is not one of this line's parts
                    pStrItemCode = "";
                    pStrPartText = "";
                    Auto_partno.setText("");
                    AutoStore.setSelection(AutoStore.getText().toString().length());
                    // Parts are requested only when the picked line has a non-empty code;
                    // otherwise the part dropdown keeps its current adapter.
                    if (!pStrStoreCode.equalsIgnoreCase("")) {
                        GetPartDeatils();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        Auto_partno.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Auto_partno.showDropDown();

                return false;
            }
        });

        // pStrItemCode is set only when a part is picked from the dropdown. The submit check
        // refuses text other than the picked part's.
        Auto_partno.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                Auto_partno.setError(null);
                try {
                    if (adapterView != null) {
                        InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        in.hideSoftInputFromWindow(adapterView.getWindowToken(), 0);
                    }
                    // pos is the position in the part adapter that was set when this line's parts
                    // loaded.
                    GetPartDeatils getList = getPartNoyAdapter.getItem(pos);
                    pStrItemCode = getList.getItemCode();
                    Auto_partno.setText(getList.getPartName());
                    // The text is read back from the field and trimmed, because submit compares it
                    // with the trimmed part field text.
                    pStrPartText = Auto_partno.getText().toString().trim();
                    Auto_partno.setSelection(Auto_partno.getText().toString().length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // Reads the date fields and the typed texts, converts the dates, validates the picks, then
        // starts the summary request.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // lStrFromValDate and lStrToDate keep copies of the dates in display format, while
                // lStrStartTime and lStrEndTime are converted below.
                lStrFromValDate="";
                lStrToDate="";

                String pStrAssemblyLine = AutoStore.getText().toString();
                lStrStartTime=txtFromDate.getText().toString().trim();
                lStrEndTime=txtToDate.getText().toString().trim();

                String pStrPartno = Auto_partno.getText().toString().trim();
                lStrFromValDate=lStrStartTime;
                lStrToDate=lStrEndTime;
                // dd/MM/yyyy is turned into MM/dd/yyyy, so the text 05/03/yyyy becomes 03/05/yyyy.
                // SimpleDateFormat ignores the letter count of these numeric fields when parsing,
                // so unpadded text from the date dialog also parses. If a parse fails, the
                // exception is printed and that value keeps its display form. A failure on the to
                // date leaves the from date already converted.
                SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");
                SimpleDateFormat outputFormat = new SimpleDateFormat("MM/dd/yyyy");
                Date date= null;
                try {
                    date = inputFormat.parse(lStrStartTime);
                    lStrStartTime= outputFormat.format(date);
                    date = inputFormat.parse(lStrEndTime);
                    lStrEndTime= outputFormat.format(date);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Validation checks one field at a time that its text is the one picked from its
                // list. Only the first failing field gets an error, and errors on fields that
                // passed are cleared.
                if (pStrAssemblyLine.equalsIgnoreCase("") || !pStrAssemblyLine.equals(pStrStoreText)) {

                    AutoStore.setError("Enter Assembly Line");
                } else if (pStrPartno.equalsIgnoreCase("") || !pStrPartno.equals(pStrPartText)) {
                    Auto_partno.setError("Enter Part No");
                    AutoStore.setError(null);
                } else {
                    AutoStore.setError(null);
                    Auto_partno.setError(null);
                    // The summary is requested only when a connection is reported; otherwise only
                    // a toast is shown.
                    if (connectionDetector.isConnectingToInternet()) {
                        if (connectionDetector.isConnectingToInternet()) {
                            GetAssemblyLinesHourlyTrans();
                        } else {
                            Toast.makeText(getApplicationContext(), "Sorry! Not connected to internet", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });


    }


    /**
     * Opens a date dialog preset to today, not to the date already shown. The result goes to
     * whichever field the flags select. monthOfYear is zero-based, so day 5 with monthOfYear 2 is
     * written as 5/3/ followed by the year, without zero padding.
     */
    public void DatePicker() {

        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        // Launch Date Picker Dialog
        datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        if(lStrVValStartDate.equalsIgnoreCase("Start")) {
                            txtFromDate.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                        }
                        else if(lStrVVEndDate.equalsIgnoreCase("End")){
                            txtToDate.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                        }                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();

    }



    /**
     * Returns true unless endTime is strictly before startTime, so equal times count as after.
     * Passing the same Date for both, before() gives false and the result is true.
     */
    boolean isTimeAfter(Date startTime, Date endTime) {
        if (endTime.before(startTime)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Fetches the assembly lines for GlVars.gIntAssyParentStation and puts them in the line
     * dropdown. A modal, non-cancelable progress dialog stays up until the callback dismisses it.
     */
    public void GetAssemblyLines() {

        Ppdialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Loading Assembly Lines...");
        Ppdialog.show();
        RestAdapter.getRestAdapter().create(ApiService.class).GetAssemblyLines(GlVars.gIntAssyParentStation, new Callback<List<GetAssemblyLines>>() {
            @Override
            public void success(List<GetAssemblyLines> getAssemblyLineNOS, Response response) {
                getAssemblyLineslist = getAssemblyLineNOS;
                // A null list sets no adapter and shows no toast; an empty list shows "No Record
                // Found" and keeps any earlier adapter.
                if (getAssemblyLineslist != null) {
                    if (getAssemblyLineslist.size() > 0) {
                        getAssemblyLineAdapter = new NewAssemblyLineAdapter(SummarryViewActivity.this, getAssemblyLineslist);
                        AutoStore.setAdapter(getAssemblyLineAdapter);
                    } else {
                        Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                    }
                }
                Ppdialog.dismiss();

            }

            @Override
            public void failure(RetrofitError error) {

                // The server's error body is read as ErrorResponse. When obj is null, the dialog
                // is dismissed and nothing else happens.
                ErrorResponse obj = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (obj != null) {
                    Ppdialog.dismiss();
                    if (obj.getMessage() != null) {
                        String lstrMessage = obj.getMessage();
                        Toast.makeText(getApplicationContext(), lstrMessage, Toast.LENGTH_SHORT).show();
                        // This exact message, compared ignoring case, sends the user to
                        // LoginActivity and finishes this screen; any other message is only shown
                        // as a toast.
                        if (lstrMessage.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), lstrMessage, Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
                // Dismiss runs on every failure path, including when obj or its message is null.
                Ppdialog.dismiss();

            }
        });

    }

    /**
     * Fetches the parts of the line whose code is in pStrStoreCode, so it must be called after a
     * line is picked. The result replaces the part dropdown's adapter.
     */
    public void GetPartDeatils() {

        Ppdialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Loading...");
        Ppdialog.show();
        RestAdapter.getRestAdapter().create(ApiService.class).GetPartDeatils(pStrStoreCode, new Callback<List<GetPartDeatils>>() {
            @Override
            public void success(List<GetPartDeatils> getPartDeatils, Response response) {
                getPartDeatilslist = getPartDeatils;
                if (getPartDeatilslist != null) {
                    if (getPartDeatilslist.size() > 0) {
                        // Shows the results list again with whatever summary adapter it last held;
                        // the parts themselves go to the part dropdown, not to this list.
                        recyclerView.setVisibility(View.VISIBLE);
                        // The response list is cast to ArrayList because the adapter takes that
                        // type.
                        getPartNoyAdapter = new GetPartNoyAdapter(SummarryViewActivity.this, (ArrayList<GetPartDeatils>) getPartDeatilslist);
                        Auto_partno.setAdapter(getPartNoyAdapter);
                    } else {
                        // An empty part list hides the results list, but INVISIBLE still keeps its
                        // space in the layout; the previous line's parts can no longer be picked.
                        recyclerView.setVisibility(View.INVISIBLE);
                        Auto_partno.setAdapter(null);
                        Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                    }
                }
                Ppdialog.dismiss();

            }

            @Override
            public void failure(RetrofitError error) {

                // Same error handling as the line request, but it also hides the results list once
                // a message is present.
                ErrorResponse obj = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (obj != null) {
                    Ppdialog.dismiss();
                    if (obj.getMessage() != null) {
                        String lstrMessage = obj.getMessage();
                        recyclerView.setVisibility(View.INVISIBLE);
                        Toast.makeText(getApplicationContext(), lstrMessage, Toast.LENGTH_SHORT).show();
                        if (lstrMessage.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), lstrMessage, Toast.LENGTH_SHORT).show();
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
     * Requests the hourly summary for the converted from date, the picked line code and the picked
     * item code, and shows it in the list. It relies on the submit handler having set
     * lStrStartTime and validated both picks just before.
     */
    public void GetAssemblyLinesHourlyTrans() {

        Ppdialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Loading ...");
        Ppdialog.show();
        // The codes come from the last dropdown selections, whose texts validation checked.
        RestAdapter.getRestAdapter().create(ApiService.class).GetAssemblyLinesHourlyTrans(lStrStartTime, pStrStoreCode, pStrItemCode, new Callback<List<HourlySummary>>() {
            @Override
            public void success(List<HourlySummary> getHourlySummary, Response response) {
                hourlySummaryList = getHourlySummary;
                if (hourlySummaryList != null) {
                    // Only a non-empty result rebuilds the list; a null result changes nothing but
                    // the dialog.
                    if (hourlySummaryList.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        summaryAdapter = new SummaryAdapter(SummarryViewActivity.this, hourlySummaryList);
                        // A new layout manager and adapter replace the previous ones on each
                        // successful request, so old rows disappear; the bottom sheet is hidden
                        // only when rows exist.
                        recyclerView.setHasFixedSize(true);
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                        recyclerView.setLayoutManager(mLayoutManager);
                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                        recyclerView.setAdapter(summaryAdapter);
                        bottom_sheet.setVisibility(View.GONE);
                    } else {
                        // An empty result hides the list but keeps its space, and leaves the
                        // bottom sheet as it was.
                        recyclerView.setVisibility(View.INVISIBLE);
                        Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                    }
                }
                Ppdialog.dismiss();

            }

            @Override
            public void failure(RetrofitError error) {

                // Same error handling as the part request: a message hides the list and shows a
                // toast, and the session message returns the user to login.
                ErrorResponse obj = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (obj != null) {
                    Ppdialog.dismiss();
                    if (obj.getMessage() != null) {
                        String lstrMessage = obj.getMessage();
                        recyclerView.setVisibility(View.INVISIBLE);
                        Toast.makeText(getApplicationContext(), lstrMessage, Toast.LENGTH_SHORT).show();
                        if (lstrMessage.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), lstrMessage, Toast.LENGTH_SHORT).show();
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


}
