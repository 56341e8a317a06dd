/*
 * Drives a form in which an assembly line must be chosen before item codes can be offered.
 * onCreate binds the views, writes the current date and time into the date label, wires the three
 * autocomplete fields and, when online, calls GetAssemblyLines. Picking a line stores its value in
 * pStrStoreCode and triggers GetPartDeatils, which fills the item code dropdown for that line.
 * Both calls share the Ppdialog field for their loading dialog and handle errors the same way.
 * Either one returns to LoginActivity when the server reports an invalid session.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Activity;

import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.ItemCodeAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.NewAssemblyLineAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.PlanningAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Api.ApiService;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.ConnectionDetector.ConnectionDetector;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.ErrorResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetAssemblyLines;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetPartDeatils;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.PlaningResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.datHandler.DataHandler;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.glvars.GlVars;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.util.RestAdapter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DailyDispatchRequirement extends BaseActivity {
    private TextView txtFromDisplayDate;
    private ImageView imgFromSelectDate;
    private AutoCompleteTextView edtCustomer;
    private AutoCompleteTextView edtAssemblyLine;
    private AutoCompleteTextView edtItemCode;
    private TextView errorPassword;
    private EditText edtDispatchQuantity;
    private EditText edtProductionPlan;
    private Button btnUpdate;
    private ProgressDialog Ppdialog;
    private List<GetAssemblyLines> getAssemblyLineslist;
    private List<GetPartDeatils> getPartDeatilslist;
    private ConnectionDetector connectionDetector;
    private DataHandler datHandler;
    /**
     * Filled in onCreate with the device's Settings.Secure.ANDROID_ID value.
     */
    private String pstrDeviceId = "";
    NewAssemblyLineAdapter getAssemblyLineAdapter;
    ItemCodeAdapter itemCodeAdapter;
    PlanningAdapter planningAdapter;

    String lStrVValStartDate = "";
    /**
     * Holds the value of the selected assembly line and stays empty until a line is chosen.
     * GetPartDeatils sends it to the part details call.
     */
    String pStrStoreCode = "";
    String currentTime= "";
    String CurrentDate= "";
    /**
     * format handles day-first dates and your_format handles month-first ones; both are built in
     * onCreate.
     */
    SimpleDateFormat format, your_format;
    TimePickerDialog timePickerDialog;
    private ProgressDialog pdialog;
    private List<PlaningResponse> pPlaningResponses;
    private ViewStub vsHeader;
    private ScrollView scrollRoot;
    private LinearLayout linearContent;


    /**
     * Looks up every form view by id. It must run after setContentView, otherwise findViewById
     * returns null.
     */
    private void assignViews() {
        vsHeader = (ViewStub) findViewById(R.id.vsHeader);
        scrollRoot = (ScrollView) findViewById(R.id.scroll_root);
        linearContent = (LinearLayout) findViewById(R.id.linearContent);
        txtFromDisplayDate = (TextView) findViewById(R.id.txt_From_DisplayDate);
        imgFromSelectDate = (ImageView) findViewById(R.id.img_From_SelectDate);
        edtCustomer = (AutoCompleteTextView) findViewById(R.id.edt_Work_type);
        edtAssemblyLine = (AutoCompleteTextView) findViewById(R.id.edt_Assembly_Line);
        edtItemCode = (AutoCompleteTextView) findViewById(R.id.edt_Item_Code);
        errorPassword = (TextView) findViewById(R.id.error_password);
        edtDispatchQuantity = (EditText) findViewById(R.id.edt_Dispatch_Quantity);
        edtProductionPlan = (EditText) findViewById(R.id.edt_Production_Plan);
        btnUpdate = (Button) findViewById(R.id.btn_Update);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_dispatch_requirement);
        setHeader("Daily Dispatch Requirement", true, true);

        assignViews();
        //Initialization

        datHandler = new DataHandler(getApplicationContext());
        connectionDetector = new ConnectionDetector(getApplicationContext());
        pstrDeviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // Starts as an empty list so the field is not null before the server's list arrives and
        // replaces it.
        getAssemblyLineslist=new ArrayList<>();

        Date today = new Date();

        // Uses the 24-hour clock, for example 14:30 for half past two in the afternoon. The result
        // is appended to the date label below.
        currentTime = new SimpleDateFormat("HH:mm").format(today);
        format = new SimpleDateFormat("dd/MM/yyyy");
        your_format = new SimpleDateFormat("MM/dd/yyyy");
        CurrentDate = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        Calendar calendar = Calendar.getInstance();
        // Adding zero days leaves the calendar at the current moment, so startDate is now.
        // Changing the amount would shift the date shown in the label.
        calendar.add(Calendar.DAY_OF_YEAR, 0);
        Date startDate = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        // This local variable hides the CurrentDate field of the same name. The field keeps the
        // value set a few lines above.
        String CurrentDate = sdf.format(startDate);
        Date date = null;
        try {
            // The string being parsed was just produced by the same format, so it parses back to
            // the same day. If parsing ever failed, date would stay null and the format call below
            // would throw.
            date = sdf.parse(CurrentDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The label shows the date as dd/MM/yyyy, then a space, then the HH:mm time.
        String startDatePriorDays = sdf.format(date);
        txtFromDisplayDate.setText(startDatePriorDays+" "+currentTime);

        //Typing in customer
        edtCustomer.setThreshold(1);
        edtCustomer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                edtCustomer.showDropDown();
                // Returning false lets the field still take focus and place the cursor. The
                // listener only opens the dropdown, and it does so on every touch event.
                return false;
            }

        });
        //Typing in assembly line
        edtAssemblyLine.setThreshold(1);
        edtAssemblyLine.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                edtAssemblyLine.showDropDown();
                return false;
            }

        });
        //typing in edtItemCode
        edtItemCode.setThreshold(1);
        edtItemCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                edtItemCode.showDropDown();
                return false;
            }

        });
        edtCustomer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Only closes the keyboard; the chosen customer text is not copied into any field.
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(edtCustomer.getWindowToken(), 0);
            }
        });
        edtAssemblyLine.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id)
            {
                // Clears any error shown on the field before the new selection is applied.
                edtAssemblyLine.setError(null);
                try {
                    if (parent != null) {
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                    }
                    // Looks up the chosen row through the adapter set in GetAssemblyLines. Any
                    // exception in this block is only printed, and the steps after the failing one
                    // are skipped.
                    GetAssemblyLines getAssemblyLines = getAssemblyLineAdapter.getItem(position);
                    pStrStoreCode = getAssemblyLines.getValue();
                    edtAssemblyLine.setText(getAssemblyLines.getText());
                    // Moves the cursor to the end of the text just set.
                    edtAssemblyLine.setSelection(edtAssemblyLine.getText().toString().length());
                    // An empty value skips the part details call, so the item code list keeps
                    // whatever it held before.
                    if (!pStrStoreCode.equalsIgnoreCase(""))
                    {
                        // When offline, a toast appears and pStrStoreCode still keeps the new
                        // value. No part details are fetched until a line is chosen again while
                        // online.
                        if (connectionDetector.isConnectingToInternet())
                        {
                            GetPartDeatils();
                        }else {
                            Toast.makeText(getApplicationContext(),getResources().getString(R.string.no_internet),Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
        edtItemCode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id)
            {
                edtItemCode.setError(null);
                try {
                    if (parent != null) {
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                    }

                    // Only the part name is shown in the field; no value from the chosen part is
                    // kept.
                    GetPartDeatils getPartDeatils = itemCodeAdapter.getItem(position);
                    edtItemCode.setText(getPartDeatils.getPartName());
                    edtItemCode.setSelection(edtItemCode.getText().toString().length());

                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });


        // The assembly line list is requested once per creation. If the device is offline, the
        // field gets no adapter, and nothing in this activity requests the list again.
        if (connectionDetector.isConnectingToInternet()) {
            GetAssemblyLines();
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }

    }



       //calling getAssemblyLineslist Api's

    public void GetAssemblyLines() {
        // Stores a new non-cancelable dialog in the shared Ppdialog field. The callbacks dismiss
        // whichever dialog the field holds when they run.
        Ppdialog = new ProgressDialog(DailyDispatchRequirement.this, R.style.AppTheme_Dark_Dialog);
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Loading Assembly Lines...");
        Ppdialog.show();
        ApiService getAssemblyLines = RestAdapter.getRestAdapter().create(ApiService.class);
        // Passes GlVars.gIntAssyParentStation as the request's argument. The callback receives
        // either the parsed list or a RetrofitError.
        getAssemblyLines.GetAssemblyLines(GlVars.gIntAssyParentStation, new Callback<List<GetAssemblyLines>>() {

            @Override
            public void success(List<GetAssemblyLines> getAssemblyLines, Response response) {

                getAssemblyLineslist = getAssemblyLines;

                // A null list shows nothing and an empty list shows "No Record Found". Only a
                // non-empty list installs a new adapter, and the dialog is dismissed on all three
                // paths.
                if (getAssemblyLineslist != null)
                {
                    if (getAssemblyLineslist.size() > 0)
                    {
                        getAssemblyLineAdapter = new NewAssemblyLineAdapter(DailyDispatchRequirement.this, getAssemblyLineslist);
                        edtAssemblyLine.setAdapter(getAssemblyLineAdapter);
                    } else {
                        Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                    }
                }
                Ppdialog.dismiss();

            }

            @Override
            public void failure(RetrofitError error) {
                // getBodyAs gives null when there is no response, as on a network failure; in that
                // case only the dialog is closed.
                ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorResponse != null) {
                    Ppdialog.dismiss();
                    if (errorResponse.getMessage() != null) {
                        String errorMessage = errorResponse.getMessage();
                        Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
                        // Only a message equal to this text, ignoring case, sends the user to
                        // LoginActivity. This activity is then finished so back does not return to
                        // it; any other message is only shown as a toast.
                        if (errorMessage.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(intent);
                            finish();
                        }

                    }

                }
                // Runs on every failure path. Dismissing a dialog that is already dismissed has no
                // effect.
                Ppdialog.dismiss();
            }

        });

    }

    public void GetPartDeatils() {

        // Follows the same dialog pattern as GetAssemblyLines. pStrStoreCode must already hold the
        // chosen line's value when this method is called.
        Ppdialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Loading Part Deatils...");
        Ppdialog.show();

        ApiService RestApi = RestAdapter.getRestAdapter().create(ApiService.class);
        // Sends pStrStoreCode as it is at call time; a later selection does not change a request
        // already sent.
        RestApi.GetPartDeatils(pStrStoreCode, new Callback<List<GetPartDeatils>>() {
            @Override
            public void success(List<GetPartDeatils> getItemCode, Response response) {

                getPartDeatilslist = getItemCode;

                // Follows the same null and empty handling as the assembly line call. Only a
                // non-empty list sets a new item code adapter, so an empty result leaves the
                // previous line's items in the dropdown.
                if ( getPartDeatilslist != null)
                {
                    if (getPartDeatilslist.size() > 0)
                    {

                        itemCodeAdapter = new ItemCodeAdapter(DailyDispatchRequirement.this, getPartDeatilslist);
                        edtItemCode.setAdapter( itemCodeAdapter);

                    } else {
                        Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                    }
                }
                Ppdialog.dismiss();

            }

            @Override
            public void failure(RetrofitError error) {
                // Error handling mirrors GetAssemblyLines: the server's message is shown as a
                // toast, and the invalid-session text leads to LoginActivity.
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

}
