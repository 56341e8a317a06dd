/*
 * Ends running assembly batches for a chosen assembly line and reports the end date, time and
 * remark to the server. On start it loads the assembly lines into the autocomplete field. Picking
 * a line stores its value in pStrStoreCode and fetches that line's running batches into the
 * recycler list. Submit then joins the listed batch ids and posts them with the shown date and
 * time through AssyBatchEnd. The three server calls share one progress-dialog field, and submit
 * works only after GetBatchDetails has set planningAdapter.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Activity;

import android.annotation.SuppressLint;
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
import android.text.format.DateFormat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.BatchEndAdapter;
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

public class BatchEndActivity extends BaseActivity {
    private RelativeLayout lytMahcineMain;
    private Button btnSubmit;
    private TextView txtSelectDate,txtDisplayDate,txtSelectTime,txtDisplayTime , txtLblStore , txtLblRemarks;
    private EditText EdtRemark;
    private ImageView imgSelectDate,imgSelectTime;
    private ViewStub vsHeader;
    private LinearLayout linearLayout;
    private AutoCompleteTextView AutoStore;
    private RecyclerView recyclerView;
    TextView lbl_txt_ItemCode , lbl_txt_PartNo , lbl_txt_Quantity , txt_lbl_delete ;
    private Typeface FontBold , Font;
    /**
     * Comma-joined batch ids for the end request, rebuilt from empty on each submit; every id is
     * followed by a comma, so ids 5 and 9 give "5,9,".
     */
    String lStrBatchIds = "";
    String lStrSendDate = "";
    String lStrSendTime = "";
    String lStrRemark = "";
    /**
     * Screen-open date in dd/MM/yyyy. DatePicker uses it as the earliest allowed date, and
     * TimePicker uses it as the date part of both times it compares.
     */
    String CurrentDate = "";
    TimePickerDialog timePickerDialog;
    /**
     * Clock time in HH:mm:ss taken once in onCreate. TimePicker rejects any chosen time later than
     * this, even if time has passed since the screen opened.
     */
    String currentTime = "";
    String DeviceID = "";
    /**
     * Value of the assembly line picked from the dropdown. It stays empty until an item is
     * clicked, and batch details are fetched only when it is non-empty.
     */
    String pStrStoreCode="";

    /**
     * One dialog field shared by all three server calls; each call replaces it with a new dialog
     * before it shows the dialog.
     */
    private ProgressDialog Ppdialog;
    private DataHandler datHandler;
    private ConnectionDetector connectionDetector;
    private List<GetAssemblyLines> getAssemblyLineslist;
    private List<GetBatchDetails> getPartDeatilslist;
    /**
     * Set when GetBatchDetails returns at least one batch and cleared to null when it returns
     * none; submit reads its records to build the id list.
     */
    BatchEndAdapter planningAdapter;
    NewAssemblyLineAdapter getAssemblyLineAdapter;

    /**
     * Fields filled from Calendar each time a picker opens. msec holds the current second, which
     * becomes the seconds of a chosen time.
     */
    private int mYear, mMonth, mDay, mHour, mMinute,msec;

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
        txtLblRemarks = (TextView) findViewById(R.id.txt_lbl_Remarks);
        EdtRemark = (EditText)findViewById(R.id.Edt_Remark);
    }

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
        txtLblRemarks.setTypeface(Font);
        EdtRemark.setTypeface(Font);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Typefaces must be loaded before assignFontViews runs, because that method applies them
        // to the views.
        Font = Typeface.createFromAsset(getAssets(),"Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(getAssets(),"DroidSerif-Bold.ttf");
        setContentView(R.layout.activity_batch_end);
        setHeader("Batch End Details" , true , true);
        assignViews();
        assignFontViews();
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager llm1 = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(llm1);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        datHandler = new DataHandler(getApplicationContext());
        connectionDetector = new ConnectionDetector(getApplicationContext());
        // ANDROID_ID gives a per-device identifier string from the system settings provider.
        DeviceID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // Date and time are taken once here and shown as defaults. They also serve as the bounds
        // for later picker checks, so changing these formats means changing the picker parsing
        // too.
        Date date1 = new Date();
        SimpleDateFormat Current_Time = new SimpleDateFormat("HH:mm:ss");
        currentTime = Current_Time.format(date1);
        txtDisplayTime.setText(currentTime);
        SimpleDateFormat Current_Date = new SimpleDateFormat("dd/MM/yyyy");
        CurrentDate = Current_Date.format(new Date());
        txtDisplayDate.setText(CurrentDate);

        // The assembly lines feed the dropdown adapter. If the device is offline, only a toast is
        // shown and the dropdown stays empty.
        if(connectionDetector.isConnectingToInternet()) {
            GetAssemblyLines();
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }

        // Tapping the field opens the full suggestion list without typing anything. Returning
        // false lets the normal touch handling, such as focus and cursor placement, continue.
        AutoStore.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AutoStore.showDropDown();
                return false;
            }
        });

        // The click position indexes the adapter built in GetAssemblyLines. If that adapter was
        // never set, the resulting exception is caught and only printed.
        AutoStore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int arg2, long arg3) {
                AutoStore.setError(null);
                try {
                    if (arg0 != null) {
                        InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        in.hideSoftInputFromWindow(arg0.getWindowToken(), 0);
                    }
                    GetAssemblyLines value = getAssemblyLineAdapter.getItem(arg2);
                    pStrStoreCode = value.getValue();
                    AutoStore.setText(value.getText());
                    // Moves the cursor to the end of the text that was just set, so any further
                    // typing goes after the chosen name.
                    AutoStore.setSelection(AutoStore.getText().toString().length());
                    // An empty value skips the fetch, which leaves the previous batch list and
                    // planningAdapter in place.
                    if(!pStrStoreCode.equalsIgnoreCase("")) {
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

        // With the icons disabled, a tap does not open the pickers, so the date and time set above
        // stay as shown while they remain disabled.
        imgSelectDate.setEnabled(false);
        imgSelectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePicker();
            }
        });

        imgSelectTime.setEnabled(false);
        imgSelectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePicker();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared first so a second submit after a failure does not append the same ids
                // again.
                lStrBatchIds = "";
                // Only the visible text is checked here, so any non-empty text passes this step
                // whether or not it came from the dropdown.
                if(AutoStore.getText().toString().equalsIgnoreCase("")) {
                    AutoStore.setError("Enter Assembly Line");
                } else {
                    // Submit continues only when a batch list is loaded and non-empty. A null
                    // adapter, for example after a line with no running batches, leads to the
                    // alert in the else branch.
                    if(planningAdapter != null && planningAdapter.getallrecords().size()>0) {
                        AutoStore.setError(null);
                        if(planningAdapter != null && planningAdapter.getallrecords() != null && planningAdapter.getallrecords().size() > 0) {
                            List<GetBatchDetails> datalist = planningAdapter.getallrecords();
                            if (datalist.size() > 0) {
                                for (int i = 0; i < datalist.size(); i++) {
                                    // Each batch id is appended with a trailing comma. For
                                    // example, records with ids 12 and 40 yield "12,40,".
                                    lStrBatchIds = lStrBatchIds + datalist.get(i).getBatchId().toString() + ",";
                                }
                            }
                            if(connectionDetector.isConnectingToInternet()) {
                                lStrSendDate = txtDisplayDate.getText().toString();
                                lStrSendTime = txtDisplayTime.getText().toString();
                                lStrRemark = EdtRemark.getText().toString();
                                // Swaps day and month for the server. A shown value of 07/03 with
                                // its year becomes 03/07 with the same year. Single-digit text
                                // from DatePicker also parses, because the number fields accept
                                // fewer digits. On a parse failure, the unconverted dd/MM/yyyy
                                // text is sent.
                                SimpleDateFormat curFormater = new SimpleDateFormat("dd/MM/yyyy");
                                SimpleDateFormat postFormater = new SimpleDateFormat("MM/dd/yyyy");
                                try {
                                    Date dateObj = curFormater.parse(lStrSendDate);
                                    lStrSendDate = postFormater.format(dateObj);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                AssyBatchEnd();
                            } else {
                                Toast.makeText(getApplicationContext(),getResources().getString(R.string.no_internet),Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        AutoStore.setError(null);
                        // The Retry button has an empty handler, so pressing it only closes the
                        // alert and the user stays on the form.
                        AlertDialog alertDialog = new AlertDialog.Builder(BatchEndActivity.this).create();
                        alertDialog.setTitle("Unable To Submit");
                        alertDialog.setMessage("Sorry , Empty items not allowed .\n Please add atleast one item. ");
                        alertDialog.setIcon(R.drawable.smile);
                        alertDialog.setButton("Retry", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        alertDialog.show();
                    }
                }
            }
        });

    }

    /**
     * Fetches the assembly lines for GlVars.gIntAssyParentStation and, if any come back, binds
     * them to the autocomplete through NewAssemblyLineAdapter. The call is asynchronous, so the
     * dropdown has no adapter until success runs.
     */
    public void GetAssemblyLines() {
        Ppdialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Loading Assembly Lines...");
        Ppdialog.show();

        RestAdapter.getRestAdapter()
                .create(ApiService.class)
                .GetAssemblyLines(GlVars.gIntAssyParentStation ,new Callback<List<GetAssemblyLines>>() {
                    @Override
                    public void success(List<GetAssemblyLines> responseList, Response response) {
                        getAssemblyLineslist = responseList;
                        // A null list skips both branches, and only the trailing dismiss runs. An
                        // empty list hides the recycler and shows a toast.
                        if (getAssemblyLineslist != null) {
                            if (getAssemblyLineslist.size() > 0) {
                                getAssemblyLineAdapter = new NewAssemblyLineAdapter(BatchEndActivity.this, getAssemblyLineslist);
                                AutoStore.setAdapter(getAssemblyLineAdapter);
                                Ppdialog.dismiss();
                            } else {
                                recyclerView.setVisibility(View.INVISIBLE);
                                Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                                Ppdialog.dismiss();
                            }
                        }
                        // Dismiss runs again after the branches so that the null-list case also
                        // closes the dialog; dismissing a dialog that is already closed has no
                        // effect.
                        Ppdialog.dismiss();
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        // The error body is parsed into ErrorResponse. When no body can be parsed,
                        // only the final dismiss runs and no message is shown.
                        ErrorResponse errorResponse = (ErrorResponse) retrofitError.getBodyAs(ErrorResponse.class);
                        if (errorResponse != null) {
                            Ppdialog.dismiss();
                            if (errorResponse.getMessage() != null) {
                                String strError = errorResponse.getMessage().toString();
                                recyclerView.setVisibility(View.INVISIBLE);
                                Toast.makeText(getApplicationContext(), strError, Toast.LENGTH_SHORT).show();
                                // This exact server message, matched without regard to case, sends
                                // the user back to LoginActivity and closes this screen.
                                if (strError.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                                    Toast.makeText(getApplicationContext(), strError, Toast.LENGTH_SHORT).show();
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
     * Requests batches for the selected line, passing the running status wrapped in single quotes,
     * the condition text "BatchEndTime is null", "A" and pStrStoreCode. The result replaces the
     * recycler adapter.
     */
    public void GetBatchDetails() {
        Ppdialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Loading Part Details...");
        Ppdialog.show();

        RestAdapter.getRestAdapter()
                .create(ApiService.class)
                .GetBatchDetails("'" + GlVars.BATCH_STATUS_RUNNING + "'","BatchEndTime is null", "A",pStrStoreCode , new Callback<List<GetBatchDetails>>() {
                    @Override
                    public void success(List<GetBatchDetails> responseList, Response response) {
                        getPartDeatilslist = responseList;
                        // A null list leaves the earlier planningAdapter and recycler contents
                        // unchanged. An empty list sets planningAdapter to null, so a later submit
                        // shows the alert instead of posting.
                        if (getPartDeatilslist != null) {
                            if (getPartDeatilslist.size() > 0) {
                                planningAdapter = new BatchEndAdapter(BatchEndActivity.this, getPartDeatilslist);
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
                    public void failure(RetrofitError retrofitError) {
                        // Failure handling matches GetAssemblyLines except that the recycler keeps
                        // its current visibility.
                        ErrorResponse errorResponse = (ErrorResponse) retrofitError.getBodyAs(ErrorResponse.class);
                        if (errorResponse != null) {
                            Ppdialog.dismiss();
                            if (errorResponse.getMessage() != null) {
                                String strError = errorResponse.getMessage().toString();
                                Toast.makeText(getApplicationContext(), strError, Toast.LENGTH_SHORT).show();
                                if (strError.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                                    Toast.makeText(getApplicationContext(), strError, Toast.LENGTH_SHORT).show();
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
     * Opens a date dialog preset to today. The chosen date is shown only if it is not earlier than
     * CurrentDate; otherwise CurrentDate is restored.
     */
    public void DatePicker() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                @SuppressLint("SimpleDateFormat") final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                try {
                    final Date date1 = sdf.parse(CurrentDate);
                    // Android months start at 0, so 1 is added. The built text is unpadded, for
                    // example day 5 of month index 2 gives "5/3/" and the year, and the same
                    // unpadded text is shown in the field.
                    final Date date2 = sdf.parse(dayOfMonth +"/" + (monthOfYear + 1)+"/"+ year);
                    // Both dates parse to midnight, so picking today compares equal and is
                    // accepted; only earlier days are rejected.
                    if (date2.compareTo(date1) < 0) {
                        System.out.println("Date1 is before Date2");
                        Toast.makeText(BatchEndActivity.this, "Schedule On Date Should Not Be Less Than Current Date", Toast.LENGTH_SHORT).show();
                        txtDisplayDate.setText(CurrentDate);
                    } else {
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
     * Opens a time dialog preset to the current hour and minute in 12-hour mode, because the last
     * argument is false.
     */
    public void TimePicker() {
        final Calendar c = Calendar.getInstance();
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);
        msec = c.get(Calendar.SECOND);
        boolean is24 = DateFormat.is24HourFormat(this);
        timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                @SuppressLint("SimpleDateFormat") final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                try {
                    // Both times are built on CurrentDate, so only the time of day is compared. If
                    // the screen opened at 10:15:00 and 10:20 is picked, the chosen time is later
                    // and is rejected.
                    final Date date1 = sdf.parse(CurrentDate +" "+ currentTime);
                    // The seconds come from msec, which is read when the dialog opens, because the
                    // picker returns no seconds. Picking 9:05 when the clock shows second 42 gives
                    // "9:5:42".
                    final Date date2 = sdf.parse(CurrentDate +" "+ hourOfDay + ":" + minute + ":" + msec);
                    if (date1.compareTo(date2) < 0) {
                        System.out.println("Start time is greater than end time");
                        Toast.makeText(BatchEndActivity.this, "EndTime Should Not Be Greater Than Current Time", Toast.LENGTH_SHORT).show();
                        txtDisplayTime.setText(currentTime);
                    } else {
                        System.out.println("Start time is greater than end time");
                        // The shown time is unpadded, as in "9:5:42". Submit sends this text as it
                        // is, without converting it.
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
     * Posts the collected batch ids, the date and time joined as "MM/dd/yyyy time", the completed
     * status and the remark. It relies on the submit handler having filled the lStr fields first.
     */
    public void AssyBatchEnd() {
        Ppdialog = new ProgressDialog(BatchEndActivity.this, R.style.AppTheme_Dark_Dialog);
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Sending Data To Server...");
        Ppdialog.show();

        RestAdapter.getRestAdapter()
                .create(ApiService.class)
                .AssyBatchEnd(lStrBatchIds, lStrSendDate + " " + lStrSendTime, GlVars.BATCH_STATUS_COMPLETED, lStrRemark, new Callback<EmptyResponse>() {
                    @Override
                    public void success(final EmptyResponse postOperationResponse, Response response) {
                        // Only HTTP 200 counts as success. On success the submit button is hidden
                        // to stop a second post, and the screen returns to MenuActivity and
                        // closes.
                        if (response.getStatus() == 200) {
                            btnSubmit.setVisibility(View.GONE);
                            Ppdialog.dismiss();
                            Intent intent = new Intent(getApplicationContext(), MenuActivity.class);
                            startActivity(intent);
                            finish();
                            Toast.makeText(getApplicationContext(), "Batch End Sucessfully", Toast.LENGTH_SHORT).show();
                        } else {
                            Ppdialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Batch Not Started Due To Some Error", Toast.LENGTH_SHORT).show();
                        }
                        Ppdialog.dismiss();
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        ErrorResponse errorResponse = (ErrorResponse) retrofitError.getBodyAs(ErrorResponse.class);
                        if (errorResponse != null) {
                            Ppdialog.dismiss();
                            // The submit button is shown again after a parsed server error so the
                            // user can retry. A failure without a parseable body only closes the
                            // dialog.
                            btnSubmit.setVisibility(View.VISIBLE);
                            if (errorResponse.getMessage() != null) {
                                String strError = errorResponse.getMessage().toString();
                                Toast.makeText(getApplicationContext(), strError, Toast.LENGTH_SHORT).show();
                                if (strError.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                                    Toast.makeText(getApplicationContext(), strError, Toast.LENGTH_SHORT).show();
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
