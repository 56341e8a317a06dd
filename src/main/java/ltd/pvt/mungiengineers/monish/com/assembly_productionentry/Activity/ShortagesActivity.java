/*
 * Loads the assembly lines under the current parent station into an autocomplete box, and choosing
 * a line fetches that line's part shortages into a scrolling list. onCreate records the current
 * date and time, requests the lines if the device is online, and wires the listeners. The
 * item-click handler stores the chosen line's value in pStrStoreCode and then calls GetShortages,
 * so that field must be set before the fetch. The date and time pickers only change the displayed
 * text, and they reject any choice earlier than the moment recorded in onCreate. Both requests
 * share one progress dialog field, and a session-expired reply sends the user to LoginActivity.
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
import android.widget.TimePicker;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.NewAssemblyLineAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.ShortagesAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Api.ApiService;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.ConnectionDetector.ConnectionDetector;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.ErrorResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetAssemblyLines;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetPartDeatils;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.PlaningResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.SendBodyMainPlanning;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.SendPlaningPartList;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.datHandler.DataHandler;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.glvars.GlVars;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.util.RestAdapter;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class ShortagesActivity extends BaseActivity {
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
    /**
     * Shared by both requests; each request builds a new dialog and overwrites this reference, so
     * a callback dismisses whichever dialog was created last.
     */
    private ProgressDialog Ppdialog;
    private DataHandler datHandler;
    private ConnectionDetector connectionDetector;
    SendBodyMainPlanning sendBodyMainPlanning;
    List<SendPlaningPartList> BodylistList = null;
    Typeface Font, FontBold;
    /**
     * Refilled from the device clock each time DatePicker opens and used only as the dialog's
     * starting date.
     */
    private int mYear, mMonth, mDay;
    String lStrSendDate = "";
    String lStrSendTime = "";
    String lStrSSS = "";
    /**
     * CurrentDate ("dd/MM/yyyy") and currentTime ("HH:mm:ss") are set once in onCreate and are the
     * lower bounds for both pickers, so they do not move forward while the screen stays open.
     */
    String CurrentDate = "";
    String currentTime = "";
    String DeviceID = "";

    private List<PlaningResponse> pPlaningResponses;
    private List<GetPartDeatils> getPartDeatilslist;
    private List<GetAssemblyLines> getAssemblyLineslist;
    NewAssemblyLineAdapter getAssemblyLineAdapter;
    ShortagesAdapter planningAdapter;
    ArrayList<String> MOdifyItemQty;

    TextView lbl_txt_ItemCode;
    TextView lbl_txt_PartNo;
    TextView lbl_txt_Quantity;
    TextView txt_lbl_delete;

    private int mHour;
    private int mMinute;
    /**
     * Seconds of the moment TimePicker opened; the time dialog picks only hours and minutes, so
     * this value fills in the seconds of the chosen time.
     */
    private int msec;
    TimePickerDialog timePickerDialog;
    /**
     * Value of the chosen assembly line, passed to GetPartDeatils; it stays empty until an entry
     * is clicked.
     */
    String pStrStoreCode = "";

    /**
     * Must run after setContentView, because findViewById searches the inflated layout and returns
     * null before it.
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

    }

    /**
     * Needs both the typefaces and the views to exist, so onCreate calls it after loading fonts
     * and after assignViews.
     */
    private void assignFontViews() {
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

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fonts are read from assets before the views are styled; a missing asset file makes
        // createFromAsset fail here.
        Font = Typeface.createFromAsset(getAssets(), "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(getAssets(), "DroidSerif-Bold.ttf");
        setContentView(R.layout.activity_shortages);

        setHeader("Tip Shortages", true, true);

        assignViews();
        assignFontViews();
        sendBodyMainPlanning = new SendBodyMainPlanning();
        BodylistList = new ArrayList<SendPlaningPartList>();
        datHandler = new DataHandler(getApplicationContext());
        connectionDetector = new ConnectionDetector(getApplicationContext());
        DeviceID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        MOdifyItemQty = new ArrayList<String>();

        // Formatted once at creation; these strings are both shown and used as the "not earlier
        // than" limit in the pickers.
        Date c = new Date();
        SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
        currentTime = df.format(c);
        txtDisplayTime.setText(currentTime);

        SimpleDateFormat df1 = new SimpleDateFormat("dd/MM/yyyy");
        CurrentDate = df1.format(new Date());
        txtDisplayDate.setText(CurrentDate);


        // If the device is offline, only a toast appears, the autocomplete gets no adapter, and no
        // other path in this class requests the lines again.
        if (connectionDetector.isConnectingToInternet()) {
            GetAssemblyLines();
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }

        // Touching the box opens the full suggestion list without typing; returning false lets the
        // view still handle the touch itself (focus, cursor).
        AutoStore.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AutoStore.showDropDown();
                return false;
            }
        });
        AutoStore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AutoStore.setError(null);
                try {
                    if (parent != null) {

                        InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        mgr.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                    }

                    // The clicked entry is read back from the adapter: getValue() gives the code
                    // sent to the server and getText() gives the label shown in the box.
                    GetAssemblyLines selectedItem = getAssemblyLineAdapter.getItem(position);
                    pStrStoreCode = selectedItem.getValue();
                    AutoStore.setText(selectedItem.getText());

                    // Moves the cursor to the end of the label that was just set.
                    AutoStore.setSelection(AutoStore.getText().toString().length());
                    // An entry with an empty value triggers no fetch, so the list keeps whatever
                    // rows it showed before.
                    if (!pStrStoreCode.equalsIgnoreCase("")) {
                        if (connectionDetector.isConnectingToInternet()) {
                            GetShortages();
                        } else {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    // Any exception in the handler is printed and ignored, for example when no
                    // adapter has been built yet.
                    e.printStackTrace();
                }
            }
        });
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


        // Suggestions filter from the first typed character.
        AutoStore.setThreshold(1);
    }

    /**
     * Shows a non-cancellable progress dialog, then asks the server for the lines of
     * GlVars.gIntAssyParentStation; the callbacks below fill the autocomplete or report the error.
     */
    public void GetAssemblyLines() {
        Ppdialog = new ProgressDialog(ShortagesActivity.this, R.style.AppTheme_Dark_Dialog);
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Loading Assembly Lines...");
        Ppdialog.show();

        ApiService apiService = RestAdapter.getRestAdapter().create(ApiService.class);
        apiService.GetAssemblyLines(GlVars.gIntAssyParentStation, new retrofit.Callback<List<GetAssemblyLines>>() {

            @Override
            public void success(List<GetAssemblyLines> getAssemblyLines, Response response) {

                getAssemblyLineslist = getAssemblyLines;
                // A null body leaves the autocomplete as it was and shows nothing; an empty list
                // shows "No Record Found".
                if (getAssemblyLineslist != null) {
                    if (getAssemblyLineslist.size() > 0) {
                        getAssemblyLineAdapter = new NewAssemblyLineAdapter(ShortagesActivity.this, getAssemblyLineslist);
                        AutoStore.setAdapter(getAssemblyLineAdapter);
                    } else {
                        Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                    }
                }
                Ppdialog.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {

                // The error body is parsed as ErrorResponse; this can be null when the request got
                // no parsable reply, such as a network failure.
                ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorResponse != null) {
                    Ppdialog.dismiss();
                    if (errorResponse.getMessage() != null) {
                        // Display the server's error message
                        String errorJson = errorResponse.getMessage();
                        Toast.makeText(getApplicationContext(), errorJson, Toast.LENGTH_SHORT).show();
                        // Matched case-insensitively; on an expired session the message is toasted
                        // twice, LoginActivity is opened, and this activity finishes so Back does
                        // not return to it.
                        if (errorJson.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), errorJson, Toast.LENGTH_SHORT).show();
                            Intent intnt = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(intnt);
                            finish();
                        }
                    }
                }
                // Reached on every failure path, including when no body was parsed; dismissing an
                // already dismissed dialog has no further effect.
                Ppdialog.dismiss();
            }
        });
    }

    /**
     * Opens a date dialog on today's date and writes the choice to txtDisplayDate only if it is
     * not before CurrentDate.
     */
    public void DatePicker() {
        //Show the DatePickerDialog
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dpd = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                Date strDate;
                try {
                    strDate = sdf.parse(CurrentDate);
                    // monthOfYear is 0-based, hence the +1. For example, 5 March 2024 arrives as
                    // (2024, 2, 5) and is parsed from "5/3/2024". Any date earlier than
                    // CurrentDate is rejected and the display is reset to CurrentDate.
                    Date strDate2 = sdf.parse(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                    // compareTo returns 0 for the same day, so today itself is accepted.
                    if (strDate2.compareTo(strDate) < 0) {
                        System.out.println("Date1 is before Date2");
                        Toast.makeText(ShortagesActivity.this, "Schedule On Date Should Not Be Less Than Current Date", Toast.LENGTH_SHORT).show();
                        txtDisplayDate.setText(CurrentDate);
                    } else {
                        // Written without zero padding, for example "5/3/2024"; TimePicker later
                        // parses this text with "dd/MM/yyyy", which accepts single digits.
                        txtDisplayDate.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, mYear, mMonth, mDay);
        dpd.show();
    }

    /**
     * Opens a time dialog at the current hour and minute and writes the choice to txtDisplayTime
     * only if the shown date plus that time is not before the creation moment.
     */
    public void TimePicker() {
        final Calendar c = Calendar.getInstance();
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);
        msec = c.get(Calendar.SECOND);

        // The dialog below is always 12-hour (false), whatever the device setting.
        timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                Date strTime;
                try {
                    // The lower bound joins CurrentDate and currentTime from onCreate, e.g.
                    // "05/03/2024 14:30:10".
                    strTime = sdf.parse(CurrentDate + " " + currentTime);
                    // The picked time is put on the date shown, the current time on CurrentDate.
                    // For example, at 14:30:10 with today shown, picking 9:05 gives "9:5:10",
                    // which is rejected; with a later date shown it is taken.
                    Date strTime2 = sdf.parse(txtDisplayDate.getText().toString() + " " + hourOfDay + ":" + minute + ":" + msec);
                    // An identical moment gives 0 and is accepted; only strictly earlier times are
                    // rejected.
                    if (strTime2.compareTo(strTime) < 0) {
                        System.out.println("Start time is greater than end time");
                        Toast.makeText(ShortagesActivity.this, "Schedule Time Should Not Be Less Than Current Time", Toast.LENGTH_SHORT).show();
                        txtDisplayTime.setText(currentTime);
                    } else {
                        System.out.println("Start time is greater than end time");
                        // Shown without padding, for example 9:05 with 10 seconds becomes
                        // "9:5:10".
                        txtDisplayTime.setText(hourOfDay + ":" + minute + ":" + msec);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, mHour, mMinute, false);
        timePickerDialog.show();
    }

    /**
     * Shows a non-cancellable progress dialog and requests the part rows for pStrStoreCode;
     * success builds a fresh ShortagesAdapter, so rows from a previously chosen line are replaced
     * rather than merged.
     */
    public void GetShortages() {
        Ppdialog = new ProgressDialog(ShortagesActivity.this, R.style.AppTheme_Dark_Dialog);
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Loading Shortages...");
        Ppdialog.show();

        ApiService apiService = RestAdapter.getRestAdapter().create(ApiService.class);
        apiService.GetPartDeatils(pStrStoreCode, new retrofit.Callback<List<GetPartDeatils>>() {

            @Override
            public void success(List<GetPartDeatils> getPartDeatils, Response response) {

                getPartDeatilslist = getPartDeatils;
                // A null body leaves the previous rows visible; an empty list hides the list and
                // shows "No Record Found".
                if (getPartDeatilslist != null) {
                    if (getPartDeatilslist.size() > 0) {
                        planningAdapter = new ShortagesAdapter(ShortagesActivity.this, getPartDeatilslist);
                        recyclerView.setVisibility(View.VISIBLE);
                        // The layout manager and animator are set again on every successful fetch,
                        // together with the new adapter.
                        recyclerView.setHasFixedSize(true);
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                        recyclerView.setLayoutManager(mLayoutManager);
                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                        // adding adapter to recycler view
                        recyclerView.setAdapter(planningAdapter);
                    } else {
                        // INVISIBLE keeps the list's space in the layout instead of collapsing it.
                        recyclerView.setVisibility(View.INVISIBLE);
                        Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                    }
                }
                Ppdialog.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {

                // Any failure hides the previous store's rows; without a server message the error's
                // own text is shown.
                recyclerView.setVisibility(View.INVISIBLE);
                ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorResponse != null) {
                    Ppdialog.dismiss();
                    if (errorResponse.getMessage() != null) {
                        // Display the server's error message
                        String errorJson = errorResponse.getMessage();
                        Toast.makeText(getApplicationContext(), errorJson, Toast.LENGTH_SHORT).show();
                        if (errorJson.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), errorJson, Toast.LENGTH_SHORT).show();
                            Intent intnt = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(intnt);
                            finish();
                        }
                    }
                }
                // If no server message was parsed, the error's own text is shown instead, so every
                // failure shows at least one toast.
                if (errorResponse == null || errorResponse.getMessage() == null) {
                    Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }
                // Dismissed on every failure path, whether or not the server's message was shown.
                Ppdialog.dismiss();
            }
        });
    }
}
