/*
 * Lets the user pick an assembly line and a date range, then fetches a list of ViewResponse rows
 * for that line and the from-date and shows them in a RecyclerView. onCreate binds the views,
 * applies fonts and fills both date fields with today's date. When a connection is available, it
 * also loads the assembly lines into the autocomplete box. Picking a line from the dropdown stores
 * its code and text in shared fields. The two calendar icons set a start or end flag that the
 * single date picker reads to decide which field to fill. Submit converts the from-date, checks
 * that the box still holds the picked line's text, and calls the view service.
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
import android.view.inputmethod.EditorInfo;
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

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.NewAssemblyLineAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.NewPartNoAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.NewViewDailyReportAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.PlanningAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Api.ApiService;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.ConnectionDetector.ConnectionDetector;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.ErrorResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetAssemblyLines;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetPartDeatils;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.PlaningResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.ViewResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.datHandler.DataHandler;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.glvars.GlVars;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.util.RestAdapter;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * A single screen that keeps its selection state in fields shared between its listeners and two
 * Retrofit callbacks, so the order in which the user acts decides what gets sent.
 */
public class ViewDailyMeetingActivity extends BaseActivity {
    PlanningAdapter planningAdapter;
    private List<PlaningResponse> pPlaningResponses;
    private Button btnSubmit;
    /**
     * One dialog reference is shared by both network calls; each call replaces it with a new
     * dialog, and its callbacks dismiss whichever dialog the field holds when they run.
     */
    private ProgressDialog Ppdialog;
    private int mYear, mMonth, mDay, mHour, mMinute, msec;
    private TextView txtFromDate;
    private TextView txtToDate;
    private ViewStub vsHeader;
    private RelativeLayout lytMain;
    TimePickerDialog timePickerDialog;
    String DeviceID = "";
    String CurrentDate = "";
    String currentTime = "";
    private LinearLayout linearLayout;
    Typeface Font;
    private TextView txtSelectDate, txtFromTimeDisplay, txtToTimeDisplay, txt_lbl_delete, txt_shift;
    private AutoCompleteTextView AutoStore;
    private LinearLayout lytAuto;
    private TextView txtLblStore;
    private ConnectionDetector connectionDetector;
    private ImageView imgFromDate, imgFromTime, imgToTime, imgToDate;

    Typeface FontBold;
    private DataHandler datHandler;
    private RelativeLayout topHeaderss;
    private List<GetPartDeatils> getPartDeatilslist;
    private List<GetAssemblyLines> getAssemblyLineslist;
    NewAssemblyLineAdapter getAssemblyLineAdapter;
    NewPartNoAdapter newPartNoAdapter;

    /**
     * Must run after setContentView, because every lookup searches the inflated activity layout.
     * It must also run before assignFOntsViews, which uses these references.
     */
    private void assignViews() {
        lytMain = (RelativeLayout) findViewById(R.id.lyt_main);
        vsHeader = (ViewStub) findViewById(R.id.vsHeader);
        topHeaderss = (RelativeLayout) findViewById(R.id.top_headerss);
        linearLayout = (LinearLayout) findViewById(R.id.linearLayout);
        txtSelectDate = (TextView) findViewById(R.id.txt_SelectDate);
        txtFromDate = (TextView) findViewById(R.id.txt_fromDate);
        imgFromDate = (ImageView) findViewById(R.id.img_fromDate);
        txtFromTimeDisplay = (TextView) findViewById(R.id.txt_from_time_display);
        imgFromTime = (ImageView) findViewById(R.id.img_from_time);
        txtToDate = (TextView) findViewById(R.id.txt_ToDate);
        txt_ToSelectDate = (TextView) findViewById(R.id.txt_ToSelectDate);
        imgToDate = (ImageView) findViewById(R.id.img_ToDate);
        txtToTimeDisplay = (TextView) findViewById(R.id.txt_To_time_display);
        imgToTime = (ImageView) findViewById(R.id.img_To_time);
        lytAuto = (LinearLayout) findViewById(R.id.lyt_auto);
        txtLblStore = (TextView) findViewById(R.id.txt_lbl_Store);
        AutoStore = (AutoCompleteTextView) findViewById(R.id.Auto_Store);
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


    }

    private TextView lbl_txt_PartNo, lbl_txt_ItemCode, lbl_txt_Actual_Plan, lbl_txt_dispatchPlan, lbl_txt_ActualDispatch_Plan, lbl_txt_Quantity;

    private TextView txt_ToSelectDate;
    /**
     * Regular text uses the Montserrat face and only the submit button gets the bold face; both
     * Typeface fields must be loaded first, which onCreate does before calling this.
     */
    private void assignFOntsViews() {
        lbl_txt_PartNo.setTypeface(Font);
        lbl_txt_ItemCode.setTypeface(Font);
        lbl_txt_Actual_Plan.setTypeface(Font);
        lbl_txt_dispatchPlan.setTypeface(Font);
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
        txtLblStore.setTypeface(Font);
        AutoStore.setTypeface(Font);
        btnSubmit.setTypeface(FontBold);


    }

    /**
     * pStrStoreCode is the value sent to the server and pStrStoreText is the label used to check
     * the box text at submit. Both stay empty until a dropdown item is chosen.
     */
    String pStrStoreCode = "", pStrStoreText = "";
    private RecyclerView recyclerView;
    List<ViewResponse> viewResponses;
    NewViewDailyReportAdapter newViewDailyReportAdapter;

    /**
     * The from/to pair keeps the dates as shown on screen (dd/MM/yyyy). The StartTime/EndTime pair
     * holds the same dates rewritten as MM/dd/yyyy by the submit handler.
     */
    String lStrFromValDate = "", lStrToDate = "";
    String lStrStartTime = "", lStrEndTime = "";
    String lStrTimerEND = "", lStrStartIme = "";
    /**
     * Exactly one of these two flags is non-empty after an icon tap ("Start" or "End"). This tells
     * the shared date picker which text view to write.
     */
    String lStrVValStartDate = "", lStrVVEndDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fonts are created from assets before the views exist, so assignFOntsViews can apply them
        // straight after binding.
        Font = Typeface.createFromAsset(getAssets(), "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(getAssets(), "DroidSerif-Bold.ttf");
        setContentView(R.layout.activity_view_daily_meeting);
        setHeader("View Daily Morning Meeting Sheet Report", true, true);
        assignViews();
        assignFOntsViews();
        datHandler = new DataHandler(getApplicationContext());
        connectionDetector = new ConnectionDetector(getApplicationContext());

        DeviceID = Settings.Secure.getString(this.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        Date curDate = new Date();
        // The "hh" pattern gives 12-hour clock text, so an afternoon time such as 15:30 is stored
        // as "03:30".
        currentTime = new SimpleDateFormat("hh:mm").format(curDate);
        // Both time displays start at a fixed "07:00" rather than the current time.
        txtFromTimeDisplay.setText("07:00");
        txtToTimeDisplay.setText("07:00");

        CurrentDate = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        txtToDate.setText(CurrentDate);
        Date date = null;
        String selectedDate = "";
        Calendar calendar = Calendar.getInstance();
        // Adding zero days leaves the calendar at the current moment, so the from-date starts as
        // today. The format, parse and format round trip below gives the same "dd/MM/yyyy" text.
        calendar.add(Calendar.DAY_OF_YEAR, 0);
        date = calendar.getTime();
        SimpleDateFormat format1 = new SimpleDateFormat("dd/MM/yyyy");
        String selectedDates = format1.format(date);
        try {
            date = format1.parse(selectedDates);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }
        selectedDate = format1.format(date);
        txtFromDate.setText(selectedDate);
        // The assembly-line list is loaded only once here; without a connection the dropdown has
        // no adapter and no line can be picked until the screen is reopened.
        if (connectionDetector.isConnectingToInternet()) {
            GetAssemblyLines();
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }

        imgFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the other flag matters because onDateSet checks "Start" first; a
                // leftover "Start" would send an end-date pick into the from field.
                lStrVValStartDate = "Start";
                lStrVVEndDate = "";
                DatePicker();
            }
        });
        imgToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lStrVVEndDate = "End";
                lStrVValStartDate = "";
                DatePicker();
            }
        });




        // Showing the dropdown on every touch lets the user see all lines without typing.
        // Returning false lets the box still handle the touch normally for focus and cursor
        // placement.
        AutoStore.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AutoStore.showDropDown();
                return false;
            }
        });
        AutoStore.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AutoStore.setError(null);
                try {
                    if (parent != null) {
                        // Hides the soft keyboard after a pick so the dropdown choice is final and
                        // the submit button is not covered.
                        InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        in.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                    }
                    // The position indexes the adapter's current items, so the code and text come
                    // from the same GetAssemblyLines object that was shown.
                    GetAssemblyLines Epm_Assy_Code = (getAssemblyLineAdapter.getItem(position));
                    pStrStoreCode = Epm_Assy_Code.getValue();
                    pStrStoreText = Epm_Assy_Code.getText();
                    AutoStore.setText(Epm_Assy_Code.getText());
                    // Moves the cursor to the end of the new text. For example, a 6-character line
                    // name puts the cursor at index 6.
                    AutoStore.setSelection(AutoStore.getText().toString().length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends a DONE action to the box first so any pending editor action finishes
                // before its text is read.
                AutoStore.onEditorAction(EditorInfo.IME_ACTION_DONE);
                lStrFromValDate = "";
                lStrToDate = "";
                String lStrAssemblyCode = AutoStore.getText().toString();
                lStrStartTime = txtFromDate.getText().toString().trim();
                lStrEndTime = txtToDate.getText().toString().trim();
                lStrFromValDate = lStrStartTime;
                lStrToDate = lStrEndTime;
                // The screen shows day-first dates and the request uses month-first dates. For
                // example, "05/03/…" becomes "03/05/…". Single-digit text from the picker, such as
                // "5/3/…", also parses, because the slashes split the fields.
                DateFormat formatsel = new SimpleDateFormat("dd/MM/yyyy");
                DateFormat formatui = new SimpleDateFormat("MM/dd/yyyy");
                Date date = null;
                try {
                    date = formatsel.parse(lStrStartTime);
                    lStrStartTime = (formatui.format(date));
                    date = formatsel.parse(lStrEndTime);
                    lStrEndTime = (formatui.format(date));

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // pStrStoreCode is set only by selecting a dropdown item, so the box text must be the
                // picked line's; typed text alone would leave the previous code, or "", in place.
                if (lStrAssemblyCode.equalsIgnoreCase("") || !lStrAssemblyCode.equals(pStrStoreText)) {
                    AutoStore.setError("Enter Assembly Line");
                } else {
                    AutoStore.setError(null);
                    // Only the converted from-date and pStrStoreCode reach the request built in
                    // AssyDailyProdPlanView. The converted to-date stays in its field.
                    if (connectionDetector.isConnectingToInternet()) {
                        if (connectionDetector.isConnectingToInternet()) {
                            AssyDailyProdPlanView();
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
     * The dialog always opens on today's date, not on the date already shown in either field. The
     * chosen date is written only when one of the two flags is set.
     */
    public void DatePicker() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        if (lStrVValStartDate.equalsIgnoreCase("Start")) {
                            // DatePicker months are zero-based, hence the +1. Numbers are not
                            // zero-padded, so day 5 and month index 2 give text starting "5/3/".
                            txtFromDate.setText(dayOfMonth + "/"
                                    + (monthOfYear + 1) + "/" + year);
                        } else if (lStrVVEndDate.equalsIgnoreCase("End")) {
                            txtToDate.setText(dayOfMonth + "/"
                                    + (monthOfYear + 1) + "/" + year);
                        }


                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Returns true when both times are equal as well as when the end time is later, because it
     * only checks that the end is not before the start.
     */
    boolean isTimeAfter(Date startTime, Date endTime) {
        return !endTime.before(startTime);
    }

    /**
     * Blocks the screen with a dialog that cannot be cancelled until the Retrofit callback
     * dismisses it. The line list is requested for the station held in
     * GlVars.gIntAssyParentStation.
     */
    public void GetAssemblyLines() {
        Ppdialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Loading Assembly Lines...");
        Ppdialog.show();
        RestAdapter.getRestAdapter().create(ApiService.class).GetAssemblyLines(GlVars.gIntAssyParentStation, new retrofit.Callback<List<GetAssemblyLines>>() {
            @Override
            public void success(List<GetAssemblyLines> GetAssemblyLines, Response response) {

                getAssemblyLineslist = GetAssemblyLines;
                // A null list is ignored without a message. An empty list shows a toast and leaves
                // the box without an adapter, so no line can be selected.
                if (getAssemblyLineslist != null) {
                    if (getAssemblyLineslist.size() > 0) {
                        getAssemblyLineAdapter = new NewAssemblyLineAdapter(ViewDailyMeetingActivity.this, getAssemblyLineslist);
                        AutoStore.setAdapter(getAssemblyLineAdapter);
                    } else {
                        Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                    }
                }

                Ppdialog.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {
                // The error body is read as an ErrorResponse. When no message comes back, the only
                // visible effect is the dialog closing.
                ErrorResponse pErrorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (pErrorResponse != null) {
                    Ppdialog.dismiss();
                    if (pErrorResponse.getMessage() != null) {
                        String lStrErrorResponse = pErrorResponse.getMessage();
                        Toast.makeText(getApplicationContext(), lStrErrorResponse, Toast.LENGTH_SHORT).show();
                        // The message text is compared case-insensitively with this exact
                        // sentence. On a match the user is sent to LoginActivity and this screen
                        // is finished, so it is not left on the back stack.
                        if (lStrErrorResponse.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), lStrErrorResponse, Toast.LENGTH_SHORT).show();
                            Intent addPhoto = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(addPhoto);
                            finish();
                        }
                    }
                }
                Ppdialog.dismiss();
            }
        });
    }

    /**
     * Depends on the submit handler having already set lStrStartTime and pStrStoreCode, since both
     * are read from fields when the request is built.
     */
    public void AssyDailyProdPlanView() {
        Ppdialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Loading ....");
        Ppdialog.show();
        RestAdapter.getRestAdapter().create(ApiService.class).AssyDailyProdPlanView(lStrStartTime, pStrStoreCode, new retrofit.Callback<List<ViewResponse>>() {
            @Override
            public void success(List<ViewResponse> PlaningResponse, Response response) {
                viewResponses = PlaningResponse;
                Ppdialog.dismiss();
                if (viewResponses != null) {
                    Ppdialog.dismiss();
                    // The adapter, layout manager and animator are rebuilt on every successful
                    // call, so each submit fully replaces the rows shown before.
                    if (viewResponses.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        Ppdialog.dismiss();
                        newViewDailyReportAdapter = new NewViewDailyReportAdapter(ViewDailyMeetingActivity.this, viewResponses);
                        recyclerView.setHasFixedSize(true);
                        LinearLayoutManager lLayoutManager = new LinearLayoutManager(getApplicationContext());
                        recyclerView.setLayoutManager(lLayoutManager);
                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                        recyclerView.setAdapter(newViewDailyReportAdapter);

                    } else {
                        Ppdialog.dismiss();
                        // INVISIBLE rather than GONE keeps the list's space in the layout while
                        // hiding stale rows from an earlier search.
                        recyclerView.setVisibility(View.INVISIBLE);
                        Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                    }
                }
                Ppdialog.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {
                ErrorResponse pErrorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (pErrorResponse != null) {
                    Ppdialog.dismiss();
                    if (pErrorResponse.getMessage() != null) {
                        String lStrErrorResponse = pErrorResponse.getMessage();
                        // The list is hidden only when the error carries a message. Other failures
                        // leave the previous rows visible.
                        recyclerView.setVisibility(View.INVISIBLE);
                        Toast.makeText(getApplicationContext(), lStrErrorResponse, Toast.LENGTH_SHORT).show();
                        if (lStrErrorResponse.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), lStrErrorResponse, Toast.LENGTH_SHORT).show();
                            Intent addPhoto = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(addPhoto);
                            finish();
                        }
                    }
                }
                Ppdialog.dismiss();
            }
        });
    }
}
