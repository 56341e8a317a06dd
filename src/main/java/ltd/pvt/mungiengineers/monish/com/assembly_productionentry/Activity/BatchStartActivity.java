/*
 * Lets the user pick an assembly line, lists that line's batches that have no end time yet, and
 * starts all of them on the server with one date and time. onCreate records the date and time the
 * screen opened and, when online, loads the assembly lines into the autocomplete field. Picking a
 * line stores its code and loads its batches into the RecyclerView through a BatchStartAdapter.
 * Submit joins every listed batch id, turns the shown date from day-first into month-first, and
 * posts ids, timestamp and running status; on success it moves to MenuActivity. The three network
 * calls share the Ppdialog field, and each sends the user to LoginActivity when the server reports
 * an invalid session.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.BatchStartAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.NewAssemblyLineAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Api.ApiService;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.ConnectionDetector.ConnectionDetector;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.EmptyResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.ErrorResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetAssemblyLines;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetBatchDetails;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.datHandler.DataHandler;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.glvars.GlVars;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.util.RestAdapter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Extends BaseActivity, which supplies the setHeader call made in onCreate.
 */
public class BatchStartActivity extends BaseActivity {
    Typeface Font;
    Typeface FontBold;
    /**
     * Comma-joined batch ids, rebuilt on each submit; every id is followed by a comma, including
     * the last one.
     */
    String lStrBatchIds = "";
    /**
     * One progress dialog shared by all three API calls; each call replaces it, so a callback
     * dismisses whichever dialog was created last.
     */
    private ProgressDialog Ppdialog;
    private ConnectionDetector connectionDetector;
    private DataHandler datHandler;

    //*********Declare layout
    private RelativeLayout lytMahcineMain;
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


    //Header
    private ViewStub vsHeader;

    /**
     * Latest batch list returned for the chosen line; the ids that get submitted are read from
     * planningAdapter, not from this field.
     */
    private List<GetBatchDetails> getPartDeatilslist;

    /**
     * Set only from a non-empty batch result; submit refuses to send while it is null or has no
     * records.
     */
    BatchStartAdapter planningAdapter;

    //***********Declare Datatype
    private int mYear;
    /**
     * Picker seed values, refreshed from the clock each time a picker opens; msec also becomes the
     * seconds part of any time picked.
     */
    private int mDay;
    private int mMonth;
    private int mHour;
    private int mMinute;
    private int msec;


    /**
     * Screen-open date (dd/MM/yyyy) and time (HH:mm:ss), fixed in onCreate; the pickers compare
     * against them and fall back to them when a value is rejected.
     */
    String CurrentDate = "";
    String currentTime = "";
    String DeviceID = "";
    /**
     * Copied from the displayed date and time at submit; the date is then rewritten month-first
     * before it is sent.
     */
    String lStrSendDate = "";
    String lStrSendTime = "";
    /**
     * Value of the picked assembly line item, passed as the line filter to GetBatchDetails; empty
     * until a line is chosen.
     */
    String pStrStoreCode = "";

    NewAssemblyLineAdapter getAssemblyLineAdapter;
    /**
     * Server list of lines that backs the autocomplete dropdown.
     */
    private List<GetAssemblyLines> getAssemblyLineslist;

    TextView lbl_txt_ItemCode;
    TextView lbl_txt_PartNo;
    TextView lbl_txt_Quantity;
    TextView txt_lbl_delete;
    TimePickerDialog timePickerDialog;
    /**
     * Assign Views Id
     **/
    private void assignViews() {
        // Must run after setContentView, because findViewById searches the inflated layout.
        lytMahcineMain = findViewById(R.id.lyt_mahcine_main);
        vsHeader = (ViewStub) findViewById(R.id.vsHeader);
        linearLayout = findViewById(R.id.linearLayout);
        txtSelectDate = findViewById(R.id.txt_SelectDate);
        txtDisplayDate = findViewById(R.id.txt_DisplayDate);
        imgSelectDate = findViewById(R.id.img_SelectDate);
        txtSelectTime = findViewById(R.id.txt_Select_Time);
        txtDisplayTime = findViewById(R.id.txt_Display_Time);
        imgSelectTime = findViewById(R.id.img_SelectTime);
        txtLblStore = findViewById(R.id.txt_lbl_Store);
        AutoStore = (AutoCompleteTextView) findViewById(R.id.Auto_Store);
        recyclerView = (RecyclerView) findViewById(R.id.card_recycler_view);
        btnSubmit = (Button) findViewById(R.id.btn_Submit);

        lbl_txt_ItemCode = (TextView) findViewById(R.id.lbl_txt_ItemCode);
        lbl_txt_PartNo = (TextView) findViewById(R.id.lbl_txt_PartNo);
        lbl_txt_Quantity = (TextView) findViewById(R.id.lbl_txt_Quantity);
        txt_lbl_delete = (TextView) findViewById(R.id.txt_lbl_delete);

    }

    /**
     * Assign Font
     **/
    private void assignFontViews() {
        // Needs Font and FontBold loaded and the views assigned first, which onCreate does in that
        // order.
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
        /**Setting Font To The Application**/
        Font = Typeface.createFromAsset(getAssets(), "Montserrat-Regular.ttf");
        // createFromAsset throws if the font file is not in the app's assets.
        FontBold = Typeface.createFromAsset(getAssets(), "DroidSerif-Bold.ttf");

        // Inflated before assignViews, whose lookups depend on this layout.
        setContentView(R.layout.activity_batch_start);


        setHeader("Batch Start Details", true, true);
        /***method to assign all the controls**/
        assignViews();
        assignFontViews();

        // Tells the RecyclerView that adapter changes do not alter its own size, so it skips
        // re-measuring itself.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        /**Initilize Classes**/
        datHandler = new DataHandler(getApplicationContext());
        connectionDetector = new ConnectionDetector(getApplicationContext());

        DeviceID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        /*******Setting Current Time***************/

        Date dt = new Date();
        // This text is what gets submitted as the start time unless the picker changes it.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        // 24-hour, zero-padded, e.g. 09:05:07; this is also the fallback the time picker restores.
        currentTime = sdf.format(dt);
        txtDisplayTime.setText(currentTime);

        /**Setting Current Date******/
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
        // Day-first; DatePicker and submit both parse this same pattern.
        CurrentDate = sdf1.format(new Date());
        txtDisplayDate.setText(CurrentDate);

        /**Check Internet Connection**/
        if (connectionDetector.isConnectingToInternet()) {
            GetAssemblyLines();

        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }


        // Opens the full dropdown on any touch; returning false lets normal touch handling (focus,
        // cursor) continue.
        AutoStore.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                AutoStore.showDropDown();


                return false;
            }
        });

        /**AutoComplete Assembly Line Details**/
        AutoStore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int position, long id) {
                // Clears any "Enter Assembly Line" error left by an earlier submit.
                AutoStore.setError(null);
                try {
                    if (parent != null) {
                        // Hides the keyboard once a line has been picked.
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                    }

                    // The item's value becomes the line code used in requests; its text is only
                    // what the field shows.
                    GetAssemblyLines pGetStoreMaster = getAssemblyLineAdapter.getItem(position);
                    pStrStoreCode = pGetStoreMaster.getValue();
                    AutoStore.setText(pGetStoreMaster.getText());

                    // Puts the cursor after the inserted text.
                    AutoStore.setSelection(AutoStore.getText().toString().length());
                    // Batches are fetched only for a non-empty code; each pick replaces the listed
                    // rows with the new line's batches.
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


        /**Select Date**/
        imgSelectDate.setEnabled(false);
        // The image is disabled before its listener is set; setOnClickListener does not change the
        // enabled state.
        imgSelectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DatePicker();
            }
        });


        /**Select Time**/
        imgSelectTime.setEnabled(false);
        imgSelectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePicker();
            }
        });


        /**Submit Btn (AssyBatchStart Api call)**/
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset so ids from an earlier attempt are not sent again.
                lStrBatchIds = "";
                /**AutoComplete Assembly Line Validation**/
                if (AutoStore.getText().toString().equalsIgnoreCase("")) {
                    // Only checks that the field has text.
                    AutoStore.setError("Enter Assembly Line");

                } else {

                    // Submits only when a line has loaded batch rows; otherwise the dialog below
                    // is shown.
                    if (planningAdapter!=null && planningAdapter.getallrecords().size()>0) {

                        AutoStore.setError(null);
                        if (planningAdapter != null && planningAdapter.getallrecords() != null && planningAdapter.getallrecords().size() > 0) {

                            List<GetBatchDetails> productionEntryList = planningAdapter.getallrecords();
                            if (productionEntryList.size() > 0) {
                                // Example: batches 12 and 15 give "12,15,".
                                for (int i = 0; i < productionEntryList.size(); i++) {
                                    int lIntBatchId = productionEntryList.get(i).getBatchId();
                                    lStrBatchIds = lStrBatchIds + (productionEntryList.get(i).getBatchId().toString() + ",");
                                }
                            }

                            if (connectionDetector.isConnectingToInternet()) {

                                // Read from the display so a date or time chosen in a picker is
                                // included.
                                lStrSendDate = txtDisplayDate.getText().toString();
                                lStrSendTime = txtDisplayTime.getText().toString();

                                // Parsing is lenient, so a picker value such as 5/3 with its year
                                // comes out padded and month-first as 03/05 with the same year.
                                SimpleDateFormat input = new SimpleDateFormat("dd/MM/yyyy");
                                SimpleDateFormat output = new SimpleDateFormat("MM/dd/yyyy");

                                Date oneWayTripDate = null;  // parse input;
                                try {
                                    oneWayTripDate = input.parse(lStrSendDate);

                                    lStrSendDate = output.format(oneWayTripDate);


                                } catch (ParseException e) {
                                    // On a parse failure lStrSendDate keeps its day-first text and
                                    // is sent as is.
                                    e.printStackTrace();
                                }


                                AssyBatchStart();

                            } else {
                                Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            Toast.makeText(getApplicationContext(), "Atleast One Record Needed", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Reached when no line has been loaded or its batch list came back empty;
                        // the Retry button only closes the dialog.
                        AutoStore.setError(null);
                        AlertDialog builder = new AlertDialog.Builder(BatchStartActivity.this).create();
                        builder.setTitle("Unable To Submit");
                        builder.setMessage("Sorry , Empty items not allowed ." + "\n Please add atleast one item. ");
                        builder.setIcon(R.drawable.smile);
                        builder.setButton("Retry", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });
                        builder.show();
                    }
                }
            }
        });
    }


    /******GetAssemblyLines Api********/
    public void GetAssemblyLines() {


        /**Show Progress Dialog**/
        Ppdialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        // Not cancelable, so only the callbacks below close it.
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Loading Assembly Lines...");
        Ppdialog.show();

        /***Api call**/

        RestAdapter.getRestAdapter().create(ApiService.class).GetAssemblyLines(GlVars.gIntAssyParentStation, new Callback<List<GetAssemblyLines>>() {
            @Override
            public void success(List<GetAssemblyLines> result, Response response) {
                // A null result leaves the dropdown unchanged and just closes the dialog.
                getAssemblyLineslist = result;
                if (getAssemblyLineslist != null) {
                    if (getAssemblyLineslist.size() > 0) {

                        getAssemblyLineAdapter = new NewAssemblyLineAdapter(BatchStartActivity.this, getAssemblyLineslist);
                        AutoStore.setAdapter(getAssemblyLineAdapter);

                    } else {
                        // An empty line list hides the batch list and leaves the dropdown without
                        // an adapter.
                        recyclerView.setVisibility(View.INVISIBLE);
                        Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                    }

                }
                Ppdialog.dismiss();

            }

            @Override
            public void failure(RetrofitError error) {
                // getBodyAs returns null when the response has no body; then the toast and login
                // redirect are skipped and only the final dismiss runs.
                ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorResponse != null) {
                    Ppdialog.dismiss();
                    if (errorResponse.getMessage() != null) {
                        String errorMessage = errorResponse.getMessage();
                        recyclerView.setVisibility(View.INVISIBLE);
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
                        // The exact session message, compared ignoring case, opens the login
                        // screen and closes this one.
                        if (errorMessage.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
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


    /***GetBatchDetails Api*****/
    public void GetBatchDetails() {

        /**Show Progress Dialog**/
        Ppdialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Loading Part Details...");
        Ppdialog.show();

        // Sends the new-batch status wrapped in single quotes, the text filter "BatchEndTime is
        // null", the code "A" and the chosen line code.
        RestAdapter.getRestAdapter().create(ApiService.class).GetBatchDetails("'" + GlVars.BATCH_STATUS_NEW + "'","BatchEndTime is null", "A", pStrStoreCode,new Callback<List<GetBatchDetails>>() {
            @Override
            public void success(List<GetBatchDetails> result, Response response) {
                getPartDeatilslist = result;
                // A null result keeps the previous adapter and rows on screen.
                if (getPartDeatilslist != null) {
                    if (getPartDeatilslist.size() > 0) {

                        // This adapter becomes the source of submitted ids. An empty result drops
                        // the previous adapter, so no earlier line's rows can be submitted.
                        planningAdapter = new BatchStartAdapter(BatchStartActivity.this, getPartDeatilslist);
                        recyclerView.setAdapter(planningAdapter);
                        recyclerView.setVisibility(View.VISIBLE);


                    } else {
                        planningAdapter = null;
                        recyclerView.setVisibility(View.INVISIBLE);
                        Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                    }

                }
                Ppdialog.dismiss();


            }

            @Override
            public void failure(RetrofitError error) {
                // Same handling as in GetAssemblyLines, except the batch list stays visible.
                ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorResponse != null) {
                    Ppdialog.dismiss();
                    if (errorResponse.getMessage() != null) {
                        String errorMessage = errorResponse.getMessage();

                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
                        if (errorMessage.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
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


    /********DatePicker*******/
    public void DatePicker() {
        // The dialog opens on today's date.
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                String inputString1 = CurrentDate;
                try {

                    // The screen-open date is the lower bound, not the moment the picker opened.
                    Date date1 = simpleDateFormat.parse(inputString1);

                    // monthOfYear is zero-based, hence the +1; the parse accepts unpadded day and
                    // month.
                    Date date2 = simpleDateFormat.parse(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);

                    // The same day is accepted; an earlier day shows a toast and restores the
                    // screen-open date.
                    if (date2.compareTo(date1) < 0) {
                        System.out.println("Date1 is before Date2");
                        Toast.makeText(BatchStartActivity.this, "Schedule On Date Should Not Be Less Than Current Date", Toast.LENGTH_SHORT).show();
                        txtDisplayDate.setText(CurrentDate);

                    } else {
                        // Displayed unpadded, e.g. 5/3/ plus the year; submit pads it when
                        // reformatting.
                        txtDisplayDate.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                    }
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }

            }
        }, mYear, mMonth, mDay);
        datePickerDialog.show();

    }


    /************TimePicker*************/
    public void TimePicker() {
        // Get Current Time
        final Calendar c = Calendar.getInstance();
        // Seconds are taken here and reused as the seconds of the picked time.
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);
        msec = c.get(Calendar.SECOND);

        // Launch Time Picker Dialog
        boolean is24HFormat = DateFormat.is24HourFormat(this);
        // Opens at the current hour and minute; the final false sets 12-hour display.
        timePickerDialog = new TimePickerDialog(this,

                new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay,
                                          int minute) {

                        // Both sides are parsed with the 24-hour "HH", as the screen-open time is
                        // formatted, so the comparison is between the times of day.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                        Date strStartTime = null;
                        // Both strings use the screen-open date; only the time of day differs.
                        String CurrentDateTime = CurrentDate + " " + currentTime;
                        // Example: screen opened 14:30:00 and msec is 12; picking 15:00 gives
                        // 15:0:12.
                        String CurrentDatetime = CurrentDate + " " + hourOfDay + ":" + minute + ":" + msec;
                        try {
                            strStartTime = sdf.parse(CurrentDateTime);

                            Date strEndTime = sdf.parse(CurrentDatetime);

                            // A pick later than the screen-open time (15:0:12 above) shows a toast
                            // and restores 14:30:00; an earlier or equal pick is kept.
                            if (strStartTime.compareTo(strEndTime) < 0) {
                                System.out.println("Start time is greater than end time");
                                Toast.makeText(BatchStartActivity.this, "StartTime Should Not Be Greater Than Current Time", Toast.LENGTH_SHORT).show();
                                txtDisplayTime.setText(currentTime);


                            } else {

                                System.out.println("Start time is greater than end time");
                                // Displayed unpadded, e.g. 10:15:12, and sent that way, since
                                // submit only reformats the date.
                                txtDisplayTime.setText(hourOfDay + ":" + minute + ":" + msec);

                            }

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }


                    }
                }, mHour, mMinute, false);
        timePickerDialog.show();
    }


    /**************AssyBatchStart Api call*****************/
    public void AssyBatchStart() {
        /**Show Progress Dialog**/
        Ppdialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Sending Data To Server...");
        Ppdialog.show();

        // Timestamp is date and time joined by a space, e.g. 03/05 with its year followed by
        // 10:15:12.
        RestAdapter.getRestAdapter().create(ApiService.class).AssyBatchStart(lStrBatchIds, lStrSendDate + " " + lStrSendTime, GlVars.BATCH_STATUS_RUNNING, new Callback<EmptyResponse>() {
            @Override
            public void success(EmptyResponse result, Response response) {
                // Only HTTP 200 counts as started; other success codes keep the user on this
                // screen with an error toast.
                if (response.getStatus() == 200) {

                    // Hidden before leaving so it cannot be pressed again while the activity
                    // finishes.
                    btnSubmit.setVisibility(View.GONE);
                    Intent intent = new Intent(getApplicationContext(), MenuActivity.class);
                    startActivity(intent);
                    finish();
                    Toast.makeText(getApplicationContext(), "Batch Started Sucessfully", Toast.LENGTH_SHORT).show();


                } else {
                    Toast.makeText(getApplicationContext(), "Batch Not Started Due To Some Error", Toast.LENGTH_SHORT).show();

                }

                Ppdialog.dismiss();

            }

            @Override
            public void failure(RetrofitError error) {
                // With an error body the submit button is made visible again and the server's
                // message is shown.
                ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorResponse != null) {
                    Ppdialog.dismiss();
                    btnSubmit.setVisibility(View.VISIBLE);
                    if (errorResponse.getMessage() != null) {
                        String errorMessage = errorResponse.getMessage();

                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
                        if (errorMessage.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                } else {
                    // Without a body only a generic toast appears.
                    Toast.makeText(getApplicationContext(), "Batch Not Started Due To Some Error", Toast.LENGTH_SHORT).show();
                }

                Ppdialog.dismiss();

            }
        });
    }



    }
