/*
 * Lets the user pick an assembly line, enter a scheduled quantity for each of its parts, choose a
 * schedule date and time, and send the plan. onCreate loads the lines of
 * GlVars.gIntAssyParentStation. A pick sets pStrStoreCode and loads the parts into
 * planningAdapter. Submit reads that adapter's rows into BodylistList, fills sendBodyMainPlanning
 * and posts it. The pickers refuse values earlier than CurrentDate and currentTime. All requests
 * share Ppdialog and one error pattern that moves to LoginActivity on an invalid session. A
 * non-empty reply hides submit and opens the result dialog.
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
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.BatchResultAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.NewAssemblyLineAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.PlanningAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Api.ApiService;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.ConnectionDetector.ConnectionDetector;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.ErrorResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetAssemblyLines;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetPartDeatils;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.PlaningResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.SendBodyMainPlanning;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.SendPlaningPartList;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.glvars.GlVars;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.util.RestAdapter;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Production planning: pick an assembly line, type a quantity for each of its output items, pick
 * the schedule date and time, and submit. The server's reply is shown in the batch result dialog.
 */
public class PlanningActivity extends BaseActivity {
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
     * Progress dialog shared by all requests; each request puts a new dialog here, and a callback
     * dismisses whichever dialog the field holds at the moment it runs.
     */
    private ProgressDialog Ppdialog;
    private ConnectionDetector connectionDetector;
    /**
     * Request body created once in onCreate and refilled on each online submit.
     */
    SendBodyMainPlanning sendBodyMainPlanning;
    /**
     * Per-part rows of the body; created in onCreate, then cleared and rebuilt on each submit.
     */
    List<SendPlaningPartList> BodylistList = null;
    Typeface Font, FontBold;
    /**
     * Today's date, read again whenever DatePicker opens and used only to preset it.
     */
    private int mYear, mMonth, mDay;
    /**
     * Schedule date, turned into MM/dd/yyyy at submit.
     */
    String lStrSendDate = "";
    /**
     * Schedule time, sent as it is shown on screen.
     */
    String lStrSendTime = "";
    /**
     * Date as dd/MM/yyyy and time as HH:mm:ss of the moment onCreate ran; a refused pick puts
     * these values back on screen.
     */
    String CurrentDate = "";
    String currentTime = "";
    /**
     * Android ID of the device, sent with the plan as DeviceId.
     */
    String DeviceID = "";

    /**
     * Result rows of the last plan sent; set by AssyProductionPlanEntry and read by
     * ReGenrateDailouge.
     */
    private List<PlaningResponse> pPlaningResponses;
    private List<GetPartDeatils> getPartDeatilslist;
    private List<GetAssemblyLines> getAssemblyLineslist;
    /**
     * Null until the lines load with at least one entry.
     */
    NewAssemblyLineAdapter getAssemblyLineAdapter;
    /**
     * Null until a line's parts load; submit treats null like an empty list and refuses to send.
     */
    PlanningAdapter planningAdapter;

    /**
     * Column headings of the parts list, set in the bold face.
     */
    TextView lbl_txt_ItemCode;
    TextView lbl_txt_PartNo;
    TextView lbl_txt_Quantity;
    TextView txt_lbl_delete;

    /**
     * Hour and minute of the moment TimePicker opens, used to preset the picker.
     */
    private int mHour;
    private int mMinute;
    /**
     * Seconds of that same moment; the picker has no seconds field, so these are added to the
     * picked time.
     */
    private int msec;
    TimePickerDialog timePickerDialog;
    /**
     * Value of the picked line, sent as StationCode. It is set only by picking from the dropdown.
     */
    String pStrStoreCode = "";

    /**
     * Looks up the views of activity_planning, including the column headings, so it must run after
     * setContentView.
     */
    private void assignViews() {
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
     * Needs assignViews done and both faces loaded; the button and the headings get the bold face,
     * the other views the regular one.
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

        // Both faces are read from assets here, before assignFontViews applies them.
        Font = Typeface.createFromAsset(getAssets(), "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(getAssets(), "DroidSerif-Bold.ttf");
        setContentView(R.layout.activity_planning);

        setHeader("Planning", true, true);

        assignViews();
        assignFontViews();
        sendBodyMainPlanning = new SendBodyMainPlanning();
        BodylistList = new ArrayList<SendPlaningPartList>();
        connectionDetector = new ConnectionDetector(getApplicationContext());
        DeviceID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // The pickers compare against these two values, taken once when the screen opens.
        currentTime = new SimpleDateFormat("HH:mm:ss").format(new Date());
        // The screen opens on the current time and date, which submit sends if the user makes no
        // pick.
        txtDisplayTime.setText(currentTime);

        CurrentDate = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        txtDisplayDate.setText(CurrentDate);

        // Offline, no lines load and the dropdown stays empty until the screen is opened again.
        if (connectionDetector.isConnectingToInternet()) {
            GetAssemblyLines();
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }

        // Each touch opens the full list at once; returning false lets the view still handle the
        // touch itself.
        AutoStore.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AutoStore.showDropDown();
                return false;
            }
        });
        AutoStore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clears the error that submit sets when the line box is empty.
                AutoStore.setError(null);
                try {
                    if (parent != null) {
                        InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        mgr.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                    }

                    // The item comes from the adapter at the clicked position; its text is shown
                    // in the box and its value is kept as the line code.
                    GetAssemblyLines selectedItem = getAssemblyLineAdapter.getItem(position);
                    pStrStoreCode = selectedItem.getValue();
                    AutoStore.setText(selectedItem.getText());
                    AutoStore.setSelection(AutoStore.getText().toString().length());
                    // A line with an empty value loads no parts, so any list from an earlier pick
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
                    // its parts loading.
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

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the shown text is checked; pStrStoreCode keeps whatever the last dropdown
                // pick set.
                if (AutoStore.getText().toString().equalsIgnoreCase("")) {
                    AutoStore.setError("Enter Assembly Line");
                } else if (planningAdapter == null || planningAdapter.getallrecords().size() == 0) {
                    AutoStore.setError(null);
                    AlertDialog builder = new AlertDialog.Builder(PlanningActivity.this).create();
                    builder.setTitle("Unable To Submit");
                    builder.setMessage("Sorry , Empty items not allowed ." + "\n Please add atleast one item. ");
                    builder.setIcon(R.drawable.smile);
                    // The Retry button has an empty handler; pressing it only closes the alert.
                    builder.setButton("Retry", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                        }
                    });
                    builder.show();
                } else {
                    AutoStore.setError(null);
                    // One part per row; an empty or unreadable quantity goes as 0.
                    BodylistList.clear();
                    List<GetPartDeatils> AddtoTablelist = planningAdapter.getallrecords();
                    for (int i = 0; i < AddtoTablelist.size(); i++) {
                        // Whole numbers only: "12" sends 12, but "2.5" fails to parse and sends 0.
                        int QtyReq = 0;
                        try {
                            QtyReq = Integer.parseInt(AddtoTablelist.get(i).getQty());
                        } catch (NumberFormatException e) {
                            System.out.println("Could not parse " + e);
                        }
                        SendPlaningPartList sendPlaningPartList = new SendPlaningPartList();
                        sendPlaningPartList.setItemCode(AddtoTablelist.get(i).getItemCode());
                        sendPlaningPartList.setSchdQty(QtyReq);
                        BodylistList.add(sendPlaningPartList);
                    }

                    // Offline, the part rows are rebuilt but the body is neither filled nor sent.
                    if (connectionDetector.isConnectingToInternet()) {
                        // The screen shows dd/MM/yyyy; the server takes MM/dd/yyyy.
                        lStrSendDate = txtDisplayDate.getText().toString();
                        lStrSendTime = txtDisplayTime.getText().toString();
                        try {
                            // If parsing fails, the screen text is sent unchanged. The time
                            // follows after one space, so a picked 9:05 with 7 seconds gives the
                            // converted date followed by 9:5:7.
                            lStrSendDate = new SimpleDateFormat("MM/dd/yyyy").format(new SimpleDateFormat("dd/MM/yyyy").parse(lStrSendDate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        sendBodyMainPlanning.setDeviceId(DeviceID);
                        sendBodyMainPlanning.setStationCode(pStrStoreCode);
                        sendBodyMainPlanning.setScheduleDate(lStrSendDate + " " + lStrSendTime);
                        sendBodyMainPlanning.setPartList(BodylistList);
                        // Sends the filled body; the reply is handled in AssyProductionPlanEntry's
                        // callback.
                        AssyProductionPlanEntry();
                    } else {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // Typed text starts filtering the suggestions after one character; the touch listener
        // already opens the full list without any typing.
        AutoStore.setThreshold(1);
    }

    /**
     * Loads the lines of GlVars.gIntAssyParentStation into the dropdown adapter. A null list does
     * nothing and an empty one only shows a toast; in both cases getAssemblyLineAdapter keeps its
     * earlier value.
     */
    public void GetAssemblyLines() {
        Ppdialog = new ProgressDialog(PlanningActivity.this, R.style.AppTheme_Dark_Dialog);
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Loading Assembly Lines...");
        Ppdialog.show();

        ApiService apiService = RestAdapter.getRestAdapter().create(ApiService.class);
        apiService.GetAssemblyLines(GlVars.gIntAssyParentStation, new retrofit.Callback<List<GetAssemblyLines>>() {

            @Override
            public void success(List<GetAssemblyLines> getAssemblyLines, Response response) {
                getAssemblyLineslist = getAssemblyLines;
                if (getAssemblyLineslist != null) {
                    if (getAssemblyLineslist.size() > 0) {
                        getAssemblyLineAdapter = new NewAssemblyLineAdapter(PlanningActivity.this, getAssemblyLineslist);
                        AutoStore.setAdapter(getAssemblyLineAdapter);
                    } else {
                        Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                    }
                }
                Ppdialog.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {
                // When errorResponse is null, no message is shown and only the dismiss at the end
                // runs.
                ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorResponse != null) {
                    Ppdialog.dismiss();
                    if (errorResponse.getMessage() != null) {
                        String errorJson = errorResponse.getMessage();
                        Toast.makeText(getApplicationContext(), errorJson, Toast.LENGTH_SHORT).show();
                        // Session expiry is matched on the exact message, ignoring case; the
                        // message is toasted a second time and the screen is replaced by
                        // LoginActivity.
                        if (errorJson.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), errorJson, Toast.LENGTH_SHORT).show();
                            Intent intnt = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(intnt);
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
     * Presets the picker to today and checks the pick against CurrentDate rather than against the
     * date shown.
     */
    public void DatePicker() {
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
                    // Both dates parse with one pattern to midnight of their day, so the same day
                    // compares as 0 and is accepted. With CurrentDate on day 10, a pick of day 9
                    // is refused and the shown date resets to CurrentDate, while day 10 or later
                    // is shown.
                    strDate = sdf.parse(CurrentDate);
                    // The picker counts months from 0, hence the plus one.
                    Date strDate2 = sdf.parse(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                    if (strDate2.compareTo(strDate) < 0) {
                        Toast.makeText(PlanningActivity.this, "Schedule On Date Should Not Be Less Than Current Date", Toast.LENGTH_SHORT).show();
                        txtDisplayDate.setText(CurrentDate);
                    } else {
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
     * Presets the picker to now with a 12-hour face; the listener still receives the hour as 0 to
     * 23.
     */
    public void TimePicker() {
        final Calendar c = Calendar.getInstance();
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);
        msec = c.get(Calendar.SECOND);

        timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                Date strTime;
                try {
                    // The picked time is put on the date shown, the current time on CurrentDate.
                    strTime = sdf.parse(CurrentDate + " " + currentTime);
                    // With the screen opened at 14:30:00 and today's date shown, a pick of 14:00
                    // is refused and the time resets to currentTime; with a later date shown, the
                    // same pick is accepted.
                    Date strTime2 = sdf.parse(txtDisplayDate.getText().toString() + " " + hourOfDay + ":" + minute + ":" + msec);
                    if (strTime2.compareTo(strTime) < 0) {
                        Toast.makeText(PlanningActivity.this, "Schedule Time Should Not Be Less Than Current Time", Toast.LENGTH_SHORT).show();
                        txtDisplayTime.setText(currentTime);
                    } else {
                        // Written unpadded, so 9 hours, 5 minutes and msec 7 show as 9:5:7; the
                        // dd/MM/yyyy HH:mm:ss parse above still reads text like this.
                        txtDisplayTime.setText(hourOfDay + ":" + minute + ":" + msec);
                    }
                } catch (ParseException e) {
                    // On a parse failure, the time shown stays as it was.
                    e.printStackTrace();
                }
            }
        }, mHour, mMinute, false);
        timePickerDialog.show();
    }

    /**
     * Loads the output items of pStrStoreCode into the list, one row each.
     */
    public void GetPartDeatils() {
        Ppdialog = new ProgressDialog(PlanningActivity.this, R.style.AppTheme_Dark_Dialog);
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Loading Part Details...");
        Ppdialog.show();

        ApiService apiService = RestAdapter.getRestAdapter().create(ApiService.class);
        apiService.GetPartDeatils(pStrStoreCode, new retrofit.Callback<List<GetPartDeatils>>() {

            @Override
            public void success(List<GetPartDeatils> getPartDeatils, Response response) {
                getPartDeatilslist = getPartDeatils;
                if (getPartDeatilslist != null) {
                    if (getPartDeatilslist.size() > 0) {
                        // A new adapter replaces the old one on each non-empty reply, so
                        // quantities typed for an earlier line are dropped.
                        planningAdapter = new PlanningAdapter(PlanningActivity.this, getPartDeatilslist);
                        recyclerView.setVisibility(View.VISIBLE);
                        // Fixed size, linear layout and default animations are set again each time
                        // the list is rebuilt.
                        recyclerView.setHasFixedSize(true);
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                        recyclerView.setLayoutManager(mLayoutManager);
                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                        recyclerView.setAdapter(planningAdapter);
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
                        String errorJson = errorResponse.getMessage();
                        // A failure that carries a message hides the list as well as showing the
                        // message.
                        recyclerView.setVisibility(View.INVISIBLE);
                        Toast.makeText(getApplicationContext(), errorJson, Toast.LENGTH_SHORT).show();
                        if (errorJson.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), errorJson, Toast.LENGTH_SHORT).show();
                            Intent intnt = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(intnt);
                            finish();
                        }
                    }
                }
                Ppdialog.dismiss();
            }
        });
    }

    /**
     * Posts sendBodyMainPlanning, which the submit handler must fill first. A non-empty result
     * list hides submit and opens ReGenrateDailouge. An empty list shows a toast and leaves submit
     * in place. A null list only closes the progress dialog.
     */
    public void AssyProductionPlanEntry() {
        Ppdialog = new ProgressDialog(PlanningActivity.this, R.style.AppTheme_Dark_Dialog);
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Sending Data...");
        Ppdialog.show();

        ApiService apiService = RestAdapter.getRestAdapter().create(ApiService.class);
        apiService.AssyProductionPlanEntry(sendBodyMainPlanning, new retrofit.Callback<List<PlaningResponse>>() {
            @Override
            public void success(List<PlaningResponse> response, Response response2) {
                pPlaningResponses = response;
                if (pPlaningResponses != null) {
                    if (pPlaningResponses.size() > 0) {
                        // Hidden before the result dialog opens; that dialog cannot be cancelled,
                        // and both of its buttons finish this screen.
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
                    // Submit is shown again only on a failure that carries an error body; without
                    // one, the button keeps its current state.
                    btnSubmit.setVisibility(View.VISIBLE);
                    if (errorResponse.getMessage() != null) {
                        String errorJson = errorResponse.getMessage();
                        Toast.makeText(getApplicationContext(), errorJson, Toast.LENGTH_SHORT).show();
                        // Session expiry is matched on the exact message, ignoring case, and
                        // replaces this screen with LoginActivity.
                        if (errorJson.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), errorJson, Toast.LENGTH_SHORT).show();
                            Intent intnt = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(intnt);
                            finish();
                        }
                    }
                }
                Ppdialog.dismiss();
            }
        });
    }

    /**
     * Shows one result row per planned item; "no" goes back to the menu and "yes" opens a fresh
     * planning screen.
     */
    public void ReGenrateDailouge() {
        final Dialog dialog = new Dialog(PlanningActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the back key and outside touches cannot close it; only its two
        // buttons leave it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.batch_result);

        TextView title = (TextView) dialog.findViewById(R.id.title);
        RecyclerView newrecycler_view = (RecyclerView) dialog.findViewById(R.id.newrecycler_view);
        Button no = (Button) dialog.findViewById(R.id.no);
        Button yes = (Button) dialog.findViewById(R.id.yes);

        title.setTypeface(FontBold);
        no.setTypeface(FontBold);
        yes.setTypeface(FontBold);
        // The yes button is relabelled to name the screen it leads to.
        yes.setText("Planning");
        // Reads the shared pPlaningResponses, so this method must run after that field is set.
        BatchResultAdapter batchResultAdapter = new BatchResultAdapter(PlanningActivity.this, pPlaningResponses);
        newrecycler_view.setHasFixedSize(true);
        newrecycler_view.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        newrecycler_view.setItemAnimator(new DefaultItemAnimator());
        newrecycler_view.setAdapter(batchResultAdapter);

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button closes the dialog before starting the next screen and finishing this
                // one.
                dialog.dismiss();
                Intent intent = new Intent(getApplicationContext(), MenuActivity.class);
                startActivity(intent);
                finish();
            }
        });

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(getApplicationContext(), PlanningActivity.class);
                startActivity(intent);
                finish();
            }
        });

        dialog.show();
    }
}
