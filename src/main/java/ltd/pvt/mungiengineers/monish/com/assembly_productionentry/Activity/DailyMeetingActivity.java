/*
 * Lets the user pick an assembly line and a date, shows that line's items with their quantities in
 * a list, and posts the filled sheet to the server. Control runs in a fixed order. onCreate loads
 * the lines of GlVars.gIntAssyParentStation into the dropdown. Picking a line sets pStrStoreCode
 * and loads its items into newDailyMeetingAdapter. The submit button then reads that adapter's
 * rows into sendBodyDailyMeeting and sends it. All three requests share the Ppdialog field and one
 * error pattern, which moves to LoginActivity when the server reports an invalid session.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.NewAssemblyLineAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.NewDailyMeetingAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Api.ApiService;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.ConnectionDetector.ConnectionDetector;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.EmptyResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.ErrorResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetAssemblyLines;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetPartDeatils;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.SendBodyDailyMeeting;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.SendItemList;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.glvars.GlVars;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.util.RestAdapter;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Daily morning meeting sheet entry: pick a line and a date, fill the plan quantities of the
 * line's output items and submit. ViewDailyMeetingActivity shows the saved sheet.
 */
public class DailyMeetingActivity extends BaseActivity {
    private Button btnSubmit;
    /**
     * Progress dialog shared by the three requests; each request puts a new dialog here, and a
     * callback dismisses whichever dialog the field holds at the moment it runs.
     */
    private ProgressDialog Ppdialog;
    /**
     * Today's date, read again each time DatePicker opens and used only to preset the picker.
     */
    private int mYear, mMonth, mDay;
    private TextView txtSelectDate, txtFromDate, txtLblStore;
    private ImageView imgFromDate;
    private AutoCompleteTextView AutoStore;
    private RecyclerView recyclerView;
    private ConnectionDetector connectionDetector;
    Typeface Font, FontBold;
    /**
     * Android ID of the device, sent with the sheet as DeviceId.
     */
    String DeviceID = "";
    /**
     * Today's date as dd/MM/yyyy, set once in onCreate and shown as the default sheet date.
     */
    String CurrentDate = "";
    /**
     * Value of the line picked from the dropdown, sent as StoreCode; it stays empty until a line
     * is picked.
     */
    String pStrStoreCode = "";
    /**
     * Sheet date read from txtFromDate at submit and turned into month-first text before sending.
     */
    String lStrTrnDate = "";
    private List<GetPartDeatils> getPartDeatilslist;
    private List<GetAssemblyLines> getAssemblyLineslist;
    /**
     * Null until GetAssemblyLines returns at least one line, so the dropdown has nothing to offer
     * before then.
     */
    NewAssemblyLineAdapter getAssemblyLineAdapter;
    /**
     * Null until a line's items load; submit treats null like an empty list and refuses to send.
     */
    NewDailyMeetingAdapter newDailyMeetingAdapter;
    /**
     * Request body created once in onCreate and refilled on each submit.
     */
    SendBodyDailyMeeting sendBodyDailyMeeting;
    /**
     * Per-item part of the body; cleared and rebuilt on each submit so rows from an earlier submit
     * are not sent again.
     */
    List<SendItemList> BodylistList;

    /**
     * Looks up the views of activity_daily_meeting, so it must run after setContentView; before
     * that findViewById finds nothing and returns null.
     */
    private void assignViews() {
        txtSelectDate = (TextView) findViewById(R.id.txt_SelectDate);
        txtFromDate = (TextView) findViewById(R.id.txt_fromDate);
        imgFromDate = (ImageView) findViewById(R.id.img_fromDate);
        txtLblStore = (TextView) findViewById(R.id.txt_lbl_Store);
        AutoStore = (AutoCompleteTextView) findViewById(R.id.Auto_Store);
        recyclerView = (RecyclerView) findViewById(R.id.card_recycler_view);
        btnSubmit = (Button) findViewById(R.id.btn_Submit);
    }

    /**
     * Needs both Font and FontBold loaded and assignViews already run; the submit button gets the
     * bold face and the other views the regular one.
     */
    private void assignFOntsViews() {
        txtSelectDate.setTypeface(Font);
        txtFromDate.setTypeface(Font);
        txtLblStore.setTypeface(Font);
        AutoStore.setTypeface(Font);
        btnSubmit.setTypeface(FontBold);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both faces are read from assets here, before assignFOntsViews applies them.
        Font = Typeface.createFromAsset(getAssets(), "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(getAssets(), "DroidSerif-Bold.ttf");
        setContentView(R.layout.activity_daily_meeting);
        setHeader("Daily Morning Meeting Sheet", true, true);
        assignViews();
        assignFOntsViews();
        connectionDetector = new ConnectionDetector(getApplicationContext());
        DeviceID = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        sendBodyDailyMeeting = new SendBodyDailyMeeting();
        BodylistList = new ArrayList<SendItemList>();

        // Written with the same dd/MM/yyyy pattern that submit parses back, so the default date
        // converts without error.
        CurrentDate = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        txtFromDate.setText(CurrentDate);

        // Offline, no lines load and the dropdown stays empty until the screen is opened again.
        if (connectionDetector.isConnectingToInternet()) {
            GetAssemblyLines();
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }

        imgFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePicker();
            }
        });

        // Each touch opens the full list at once; returning false lets the view still handle the
        // touch itself, such as focus and cursor placement.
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
                // Clears the error that submit sets when the line box is empty.
                AutoStore.setError(null);
                try {
                    if (parent != null) {
                        // Hides the soft keyboard once a line is chosen.
                        InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        in.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                    }
                    // The item comes from the adapter at the clicked position; its text is shown
                    // in the box and its value is kept as the line code.
                    GetAssemblyLines Epm_Assy_Code = (getAssemblyLineAdapter.getItem(position));
                    pStrStoreCode = Epm_Assy_Code.getValue();
                    AutoStore.setText(Epm_Assy_Code.getText());
                    AutoStore.setSelection(AutoStore.getText().toString().length());
                    // A line with an empty value loads no items, so any list from an earlier pick
                    // stays in place.
                    if (!pStrStoreCode.equalsIgnoreCase("")) {
                        if (connectionDetector.isConnectingToInternet()) {
                            GetPartDeatils();
                        } else {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    // Any exception in this handler is only printed, so the pick may end without
                    // its items loading.
                    e.printStackTrace();
                }
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the shown text is checked; pStrStoreCode keeps whatever the last dropdown
                // pick set.
                if (AutoStore.getText().toString().equalsIgnoreCase("")) {
                    AutoStore.setError("Enter Assembly Line");
                } else if (newDailyMeetingAdapter == null || newDailyMeetingAdapter.getallrecords().size() == 0) {
                    AutoStore.setError(null);
                    AlertDialog alertDialog = new AlertDialog.Builder(DailyMeetingActivity.this).create();
                    alertDialog.setTitle("Unable To Submit");
                    alertDialog.setMessage("Sorry , Empty items not allowed .\n Please add atleast one item. ");
                    alertDialog.setIcon(R.drawable.smile);
                    // The Retry button has an empty handler; pressing it only closes the alert.
                    alertDialog.setButton("Retry", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    alertDialog.show();
                } else {
                    AutoStore.setError(null);
                    // Screen dates are day-first; the server takes month-first, as in
                    // ViewDailyMeetingActivity.
                    lStrTrnDate = txtFromDate.getText().toString().trim();
                    DateFormat formatsel = new SimpleDateFormat("dd/MM/yyyy");
                    DateFormat formatui = new SimpleDateFormat("MM/dd/yyyy");
                    try {
                        // The picker writes unpadded text, so day 5 of month 3 reads as 5/3
                        // followed by the year and is sent as 03/05 followed by the year. If
                        // parsing fails, lStrTrnDate keeps the screen text unchanged.
                        lStrTrnDate = formatui.format(formatsel.parse(lStrTrnDate));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // One item per row; the rows' Qty fields add up to the sheet's rework quantity.
                    BodylistList.clear();
                    // Running total of every row's Qty, sent as the sheet's ReworkQty.
                    float lFltReworkQty = 0;
                    List<GetPartDeatils> lstItems = newDailyMeetingAdapter.getallrecords();
                    for (int i = 0; i < lstItems.size(); i++) {
                        // Each value starts at 0, so empty or non-numeric text in a row sends 0
                        // for that field instead of stopping the submit.
                        float lFltPrdPlanQty = 0, lFltDisPlanQty = 0, lFltQty = 0;
                        try {
                            lFltPrdPlanQty = Float.parseFloat(lstItems.get(i).getPrdPlanQty());
                        } catch (NumberFormatException e) {
                            System.out.println("Could not parse " + e);
                        }
                        try {
                            lFltDisPlanQty = Float.parseFloat(lstItems.get(i).getDisPlanQty());
                        } catch (NumberFormatException e) {
                            System.out.println("Could not parse " + e);
                        }
                        try {
                            lFltQty = Float.parseFloat(lstItems.get(i).getQty());
                        } catch (NumberFormatException e) {
                            System.out.println("Could not parse " + e);
                        }
                        // Only the item code and the two plan quantities go on the item. Qty goes
                        // into the total alone, so rows holding 2, empty and 3.5 give a ReworkQty
                        // of 5.5.
                        SendItemList sendItemList = new SendItemList();
                        sendItemList.setItemCode(lstItems.get(i).getItemCode());
                        sendItemList.setProdPlanQty(lFltPrdPlanQty);
                        sendItemList.setDispPlanQty(lFltDisPlanQty);
                        lFltReworkQty = lFltReworkQty + lFltQty;
                        BodylistList.add(sendItemList);
                    }

                    // Line code, converted date, device ID, total and item list all go on the one
                    // shared body before it is sent.
                    sendBodyDailyMeeting.setStoreCode(pStrStoreCode);
                    sendBodyDailyMeeting.setTrnDate(lStrTrnDate);
                    sendBodyDailyMeeting.setDeviceId(DeviceID);
                    sendBodyDailyMeeting.setReworkQty(lFltReworkQty);
                    sendBodyDailyMeeting.setItemsQty(BodylistList);

                    // Offline, the body stays built but nothing is sent; pressing submit again
                    // rebuilds it from the list.
                    if (connectionDetector.isConnectingToInternet()) {
                        AssyDailyProdPlanEntry();
                    } else {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Presets the picker to today rather than to the date shown. It writes the pick back unpadded,
     * with the month plus one because the picker counts months from 0, so month 0, day 7 shows as
     * 7/1 followed by the year. Any date, past or future, is accepted.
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
                        txtFromDate.setText(dayOfMonth + "/"
                                + (monthOfYear + 1) + "/" + year);
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Loads the lines of GlVars.gIntAssyParentStation into the dropdown adapter. A null list does
     * nothing and an empty one only shows a toast; in both cases getAssemblyLineAdapter keeps its
     * earlier value, which is null on the first load.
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
                if (getAssemblyLineslist != null) {
                    if (getAssemblyLineslist.size() > 0) {
                        getAssemblyLineAdapter = new NewAssemblyLineAdapter(DailyMeetingActivity.this, getAssemblyLineslist);
                        AutoStore.setAdapter(getAssemblyLineAdapter);
                    } else {
                        Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                    }
                }
                Ppdialog.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {
                // When pErrorResponse is null, no message is shown and only the dismiss at the end
                // runs.
                ErrorResponse pErrorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (pErrorResponse != null) {
                    Ppdialog.dismiss();
                    if (pErrorResponse.getMessage() != null) {
                        String lStrErrorResponse = pErrorResponse.getMessage();
                        Toast.makeText(getApplicationContext(), lStrErrorResponse, Toast.LENGTH_SHORT).show();
                        // Session expiry is matched on the exact message, ignoring case; the
                        // message is toasted a second time and the screen is replaced by
                        // LoginActivity.
                        if (lStrErrorResponse.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), lStrErrorResponse, Toast.LENGTH_SHORT).show();
                            Intent addPhoto = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(addPhoto);
                            finish();
                        }
                    }
                }
                // Reached on every failure; calling dismiss again on an already dismissed dialog
                // does nothing.
                Ppdialog.dismiss();
            }
        });
    }

    /**
     * Loads the output items of pStrStoreCode into the list, one row each.
     */
    public void GetPartDeatils() {
        Ppdialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Loading Part Details...");
        Ppdialog.show();
        RestAdapter.getRestAdapter().create(ApiService.class).GetPartDeatils(pStrStoreCode, new retrofit.Callback<List<GetPartDeatils>>() {
            @Override
            public void success(List<GetPartDeatils> GetPartDeatils, Response response) {
                getPartDeatilslist = GetPartDeatils;
                if (getPartDeatilslist != null) {
                    if (getPartDeatilslist.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        // A new adapter replaces the old one on each non-empty reply, so
                        // quantities typed for an earlier line are dropped.
                        newDailyMeetingAdapter = new NewDailyMeetingAdapter(DailyMeetingActivity.this, getPartDeatilslist);
                        // Fixed size, linear layout and default animations are set again each time
                        // the list is rebuilt.
                        recyclerView.setHasFixedSize(true);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                        recyclerView.setAdapter(newDailyMeetingAdapter);
                    } else {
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
                        // A failure that carries a message hides the list as well as showing the
                        // message.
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

    /**
     * Posts sendBodyDailyMeeting, which the submit handler must fill first. Only status 200 starts
     * a fresh copy of this screen and finishes this one; any other success status just closes the
     * dialog and leaves the form as it was.
     */
    public void AssyDailyProdPlanEntry() {
        Ppdialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Sending Data...");
        Ppdialog.show();
        RestAdapter.getRestAdapter().create(ApiService.class).AssyDailyProdPlanEntry(sendBodyDailyMeeting, new retrofit.Callback<EmptyResponse>() {
            @Override
            public void success(EmptyResponse emptyResponse, Response response) {
                // On 200 the screen reopens itself empty, as RejctionEntryActivity does.
                if (response.getStatus() == 200) {
                    Intent intent = new Intent(getApplicationContext(), DailyMeetingActivity.class);
                    startActivity(intent);
                    finish();
                    // The toast uses the application context, so it still shows after finish.
                    Toast.makeText(getApplicationContext(), "Submitted Sucessfully", Toast.LENGTH_SHORT).show();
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
