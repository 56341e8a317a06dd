/*
 * Runs a screen where an operator picks an assembly line, searches parts, picks a rejection reason
 * and quantity, and builds a list of rejected items that is posted to the server in one call.
 * Choosing a line fills pStrStoreCode, which the part search, item validation and final payload
 * all reuse, and picking a part triggers loading of rejection reasons. Add sends the entry to
 * ValidateItem, and a row is appended to ADDPartDeatilslist only after a 200 reply or after the
 * user confirms a server message containing "Confirm". Submit turns those rows into SendRejList
 * entries and calls ItemRejectionsEntry, which reopens the screen on success. Every network call
 * shows the shared Ppdialog, and an invalid-session error sends the user to LoginActivity.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Activity;

import android.app.AlertDialog;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.GetPartNoyAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.LossesMainAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.NewAssemblyLineAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.PlanningAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.RejectionAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.RejectionItemAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Api.ApiService;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.ConnectionDetector.ConnectionDetector;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.ConnectionStringResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.EmptyResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.ErrorResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetAssemblyLines;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetPartDeatils;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.PlaningResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.RejectionReasons;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.SendPlaningPartList;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.SendRejList;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.SendRejectionEntry;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.TouchListener.DrawableClickListener;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.datHandler.DataHandler;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.glvars.GlVars;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.util.RestAdapter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RejctionEntryActivity extends BaseActivity {
    /**
     * Each loading method stores a newly built dialog in this one field, so callbacks dismiss
     * whichever dialog was created last; if two calls overlap, the earlier dialog is no longer
     * reachable through this field.
     */
    private ProgressDialog Ppdialog;
    private TextView txtLblPartNo;
    private RelativeLayout lytMain;
    private ViewStub vsHeader;
    private RelativeLayout topHeaderss;
    private LinearLayout linearLayout;
    private LinearLayout lytPartno;
    private AutoCompleteTextView AutoPartNo;
    private LinearLayout lytAuto;
    private TextView txtLblStore;
    private AutoCompleteTextView AutoStore;
    private LinearLayout lytRejetion;
    private TextView txtLblRejection;
    private AutoCompleteTextView AutoRejection;
    private LinearLayout lytQty;
    private TextView txtQty;
    private EditText AutoQuantity;
    private Button btnAdd;
    private LinearLayout relativeLayout1;
    private TextView lblTxtPartNo;
    private TextView lblTxtItemCode;
    private TextView lblTxtQuantity;
    private TextView txtLblDelete;
    private RecyclerView cardRecyclerView;
    private LinearLayout bottomLinearLayoutId;
    private Button btnSubmit;
    ArrayList<String> ItemlistDesc;
    TimePickerDialog timePickerDialog;
    String CurrentDate = "";
    String currentTime = "";
    private ConnectionDetector connectionDetector;
    ArrayList<String> MOdifyItemQty;
    private DataHandler datHandler;
    NewAssemblyLineAdapter getAssemblyLineAdapter;
    private List<GetAssemblyLines> getAssemblyLineslist;
    LossesMainAdapter lossesMainAdapter;
    Typeface Font, FontBold;
    LinearLayoutManager llm;
    /**
     * Quantity text captured when Add is tapped, just before ValidateItem runs; it is parsed for
     * the validation call and later copied into the row's Qty, so the row keeps the typed value
     * even though the quantity field is cleared afterwards.
     */
    String lStrQQty = "";
    private List<GetPartDeatils> getPartDeatilslist;
    GetPartNoyAdapter getPartNoyAdapter;
    PlanningAdapter planningAdapter;
    private List<PlaningResponse> pPlaningResponses;
    /**
     * Part number and item code of the part last picked from the search dropdown; they are
     * overwritten on every pick and copied into each added row, so a row carries the last picked
     * part rather than whatever text is left in AutoPartNo.
     */
    String lStrParttNo = "";
    String lStrPartItemCode = "";
    /**
     * Holds the last message from ValidateItem's failure callback; SucessPopup and
     * ErrorMessgaesMthd both show it, so it must be set before either is called.
     */
    String lStrErrorStatus = "";
    /**
     * Rows accepted so far, in the order added. Each entry reuses GetPartDeatils with PartName
     * holding the reason code and DisPlanQty holding the reason description; Submit reads them
     * back through rejectionItemAdapter.
     */
    private List<GetPartDeatils> ADDPartDeatilslist;
    RejectionItemAdapter rejectionItemAdapter;
    /**
     * Read once in onCreate from Settings.Secure.ANDROID_ID and stamped on every submitted row as
     * EntDeviceId.
     */
    String DeviceID = "";
    /**
     * Value of the chosen assembly line, empty until a line is picked. Part search, validation and
     * every submitted row use it; once a row is added the line field is disabled, so this code
     * stays the same for the whole list.
     */
    String pStrStoreCode = "";
    List<SendPlaningPartList> BodylistList = null;
    private List<RejectionReasons> RejectionReasonss;
    RejectionAdapter rejectionAdapter;
    /**
     * Code of the chosen rejection reason. Add checks this field rather than the reason text, so a
     * reason typed without being picked from the dropdown leaves it empty and blocks the row; it
     * is reset to empty after each row is added.
     */
    String ReasonCode = "";
    String lStrPrefix = "";
    /**
     * Request body for Submit; its ItemRejections list is set to sendRejLists just before
     * ItemRejectionsEntry is called.
     */
    SendRejectionEntry sendRejectionEntry;
    /**
     * Cleared at the start of every Submit tap and rebuilt from the current rows, so tapping
     * Submit again after a failure sends each row once.
     */
    List<SendRejList> sendRejLists = null;
    String lStUserCode = "";


    /**
     * Must run after setContentView, because findViewById searches the inflated layout;
     * assignFonts and every listener set in onCreate use these fields.
     */
    private void assignViews() {
        lytMain = (RelativeLayout) findViewById(R.id.lyt_main);
        vsHeader = (ViewStub) findViewById(R.id.vsHeader);
        topHeaderss = (RelativeLayout) findViewById(R.id.top_headerss);
        linearLayout = (LinearLayout) findViewById(R.id.linearLayout);
        lytPartno = (LinearLayout) findViewById(R.id.lyt_partno);
        txtLblPartNo = (TextView) findViewById(R.id.txt_lbl_partNo);
        AutoPartNo = (AutoCompleteTextView) findViewById(R.id.Auto_PartNo);
        lytAuto = (LinearLayout) findViewById(R.id.lyt_auto);
        txtLblStore = (TextView) findViewById(R.id.txt_lbl_Store);
        AutoStore = (AutoCompleteTextView) findViewById(R.id.Auto_Store);
        lytRejetion = (LinearLayout) findViewById(R.id.lyt_Rejetion);
        txtLblRejection = (TextView) findViewById(R.id.txt_lblRejection);
        AutoRejection = (AutoCompleteTextView) findViewById(R.id.Auto_Rejection);
        lytQty = (LinearLayout) findViewById(R.id.lyt_Qty);
        txtQty = (TextView) findViewById(R.id.txt_Qty);
        AutoQuantity = (EditText) findViewById(R.id.Auto_Quantity);
        btnAdd = (Button) findViewById(R.id.btn_Add);
        relativeLayout1 = (LinearLayout) findViewById(R.id.relativeLayout1);
        lblTxtPartNo = (TextView) findViewById(R.id.lbl_txt_PartNo);
        lblTxtItemCode = (TextView) findViewById(R.id.lbl_txt_ItemCode);
        lblTxtQuantity = (TextView) findViewById(R.id.lbl_txt_Quantity);
        txtLblDelete = (TextView) findViewById(R.id.txt_lbl_delete);
        cardRecyclerView = (RecyclerView) findViewById(R.id.card_recycler_view);
        bottomLinearLayoutId = (LinearLayout) findViewById(R.id.bottom_linear_layout_id);
        btnSubmit = (Button) findViewById(R.id.btn_Submit);
    }

    private void assignFonts() {
        txtLblPartNo.setTypeface(Font);
        AutoPartNo.setTypeface(Font);
        txtLblStore.setTypeface(Font);
        txtLblRejection.setTypeface(Font);
        AutoRejection.setTypeface(Font);
        txtQty.setTypeface(Font);
        AutoQuantity.setTypeface(Font);
        btnAdd.setTypeface(FontBold);
        lblTxtPartNo.setTypeface(Font);
        lblTxtItemCode.setTypeface(Font);
        lblTxtQuantity.setTypeface(Font);
        txtLblDelete.setTypeface(Font);
        btnSubmit.setTypeface(FontBold);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both typefaces are loaded before assignFonts runs further down; createFromAsset throws
        // if the named file is not in the assets folder.
        Font=Typeface.createFromAsset(getAssets(), "Montserrat-Regular.ttf");
        FontBold=Typeface.createFromAsset(getAssets(),"DroidSerif-Bold.ttf");
        setContentView(R.layout.activity_rejction_entry);
        setHeader("Rejection Entry", true, true);

        datHandler = new DataHandler(getApplicationContext());
        connectionDetector=new ConnectionDetector(getApplicationContext());
        // ANDROID_ID is fixed for the device and app signing key, so every row from this device
        // carries the same id.
        DeviceID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        assignViews();
        assignFonts();
        ItemlistDesc=new ArrayList<>();
        MOdifyItemQty=new ArrayList<>();
        BodylistList=new ArrayList<>();
        ADDPartDeatilslist=new ArrayList<>();
        sendRejLists=new ArrayList<>();

        sendRejectionEntry=new SendRejectionEntry();
        // The user code was stored earlier under the key "UserCode"; it is sent as EntUserCode on
        // each submitted row.
        lStUserCode=datHandler.getData("UserCode");
        // Assembly lines are loaded only here, once; when the device is offline at start, the line
        // field gets no adapter and cannot offer choices until the screen is opened again.
        if (connectionDetector.isConnectingToInternet()) {
            GetAssemblyLines();
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
        // Threshold 1 together with showDropDown on touch lets the whole list appear as soon as
        // the field is touched, without typing.
        AutoStore.setThreshold(1);
        // Get Store details
        AutoStore.setOnTouchListener(new View.OnTouchListener() {
            // touch down code
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AutoStore.showDropDown();
                // Returning false leaves the touch unconsumed, so the field still takes focus and
                // normal text editing works.
                return false;
            }
        });
        AutoStore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> arg0, View arg1, int position,
                                    long arg3) {
                AutoStore.setError(null);
                try {
                    if(arg0!=null){
                        InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        in.hideSoftInputFromWindow(arg0.getWindowToken(), 0);

                    }
                    // The item comes from getAssemblyLineAdapter at the tapped position, so the
                    // code stored in pStrStoreCode is the adapter's Value while the field only
                    // shows its Text.
                    GetAssemblyLines penalityType =  getAssemblyLineAdapter.getItem(position);
                    pStrStoreCode=penalityType.getValue();
                    AutoStore.setText(penalityType.getText());
                    AutoStore.setSelection(AutoStore.getText().toString().length());

                    // Parts are searched per store code, so changing the line clears the part,
                    // reason and quantity fields and moves focus to the part field for a new
                    // search.
                    AutoPartNo.setText("");
                    AutoRejection.setText("");
                    ReasonCode="";
                    AutoQuantity.setText("");
                    AutoPartNo.requestFocus();

                }  catch ( Exception e){
                    e.printStackTrace();

                }

            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both lists are emptied first so each tap builds the payload from scratch.
                if(sendRejLists.size()>0)
                {
                    sendRejLists.clear();
                }
                BodylistList.clear();

                // Checks run in this order: empty line text, then no adapter yet (no row was ever
                // added), then an adapter holding rows; the final else covers an adapter whose
                // list is empty.
                if (AutoStore.getText().toString().equalsIgnoreCase(""))
                {
                    AutoStore.setError("Enter Assembly Line");
                }
                else if(rejectionItemAdapter==null)
                {
                    // Rejection Entry With Out Items List

                    AutoStore.setError(null);
                    AlertDialog alertDialog = new AlertDialog.Builder(RejctionEntryActivity.this).create();
                    alertDialog.setTitle("Unable To Submit");
                    alertDialog.setMessage("Sorry , Empty items not allowed .\n Please add atleast one item. ");
                    alertDialog.setIcon(R.drawable.smile);

                    alertDialog.setButton("Retry", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    alertDialog.show();

                }
                else if(rejectionItemAdapter.getallrecords().size()>0)
                {
                    AutoStore.setError(null);
                    if(rejectionItemAdapter!=null&& rejectionItemAdapter.getallrecords()!=null && rejectionItemAdapter.getallrecords().size()>0) {

                        // Each row becomes one SendRejList. For two rows with Qty "5" and "3", the
                        // payload has ItemSrNo 1 and 2 with RejQty 5.0 and 3.0, both carrying
                        // pStrStoreCode, DeviceID and lStUserCode.
                        List<GetPartDeatils> lstPlLossesss = rejectionItemAdapter.getallrecords();
                        if(lstPlLossesss.size()>0)
                        {
                            String plLossDesc = "";
                            String plloss_id = "";
                            String ItemCode = "";
                            String USers="";

                            for(int i=0;i<lstPlLossesss.size();i++)
                            {

                                ItemCode = lstPlLossesss.get(i).getItemCode();
                                plLossDesc = lstPlLossesss.get(i).getPartName();
                                plloss_id = lstPlLossesss.get(i).getPartNo();
                                USers = lstPlLossesss.get(i).getQty();

                                SendRejList SRejlst = new SendRejList();
                                SRejlst.setItemCode(ItemCode);
                                // Serial numbers are 1-based and follow the order rows were added.
                                SRejlst.setItemSrNo(i+1);
                                SRejlst.setProdStoreCode(pStrStoreCode);
                                // InputOutput is always "O" and Remarks always empty for rows sent
                                // from this screen.
                                SRejlst.setInputOutput("O");
                                // The reason code is read from PartName because ValidateItem and
                                // SucessPopup store ReasonCode there when building the row.
                                SRejlst.setReasonCode(plLossDesc);
                                SRejlst.setRemarks("");
                                SRejlst.setEntDeviceId(DeviceID);
                                SRejlst.setEntUserCode(lStUserCode);

                                // A null or empty quantity string is sent as 0.10f; otherwise the
                                // text is parsed, so "5" becomes 5.0.
                                if(USers==null)
                                {
                                    SRejlst.setRejQty(0.10f);
                                }
                                else if (USers.equalsIgnoreCase(""))
                                {
                                    SRejlst.setRejQty(0.10f);
                                }
                                else
                                {
                                    try
                                    {
                                        Float myNum = Float.parseFloat(USers);
                                        SRejlst.setRejQty(myNum);
                                    }
                                    catch(NumberFormatException nfe)
                                    {
                                        System.out.println("Could not parse " + nfe);
                                    }
                                }

                                sendRejLists.add(SRejlst);

                            }
                        }


                        // Connectivity is checked only after the payload is built; when offline,
                        // the rows stay in the list so the user can tap Submit again.
                        if (connectionDetector.isConnectingToInternet()) {

                            sendRejectionEntry.setItemRejections(sendRejLists);

                            // Guards against sending an empty ItemRejections list even though the
                            // adapter check above passed.
                            if(sendRejLists.size()>0)
                            {
                                ItemRejectionsEntry();
                            }
                            else
                            {
                                Toast.makeText(getApplicationContext(), "Please add one item atleast" , Toast.LENGTH_SHORT).show();
                            }


                        } else {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                else
                {
                    // Rejection Entry With Out Items List

                    AutoStore.setError(null);
                    AlertDialog alertDialog = new AlertDialog.Builder(RejctionEntryActivity.this).create();
                    alertDialog.setTitle("Unable To Submit");
                    alertDialog.setMessage("Sorry , Empty items not allowed .\n Please add atleast one item. ");
                    alertDialog.setIcon(R.drawable.smile);

                    alertDialog.setButton("Retry", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    alertDialog.show();

                }







            }
        });

        //get Part No Type
        AutoPartNo.setThreshold(1);
        AutoPartNo.setOnTouchListener(new View.OnTouchListener() {
            // touch down code
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Shows the current part list on touch, the same way as the line field.
                AutoPartNo.showDropDown();
                return false;
            }
        });
        AutoPartNo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> arg0, View arg1, int position,
                                    long arg3) {
                AutoPartNo.setError(null);
                try {
                    if(arg0!=null){
                        InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        in.hideSoftInputFromWindow(arg0.getWindowToken(), 0);

                    }
                    // The picked part's number and item code are stored for the next row, while
                    // the field shows the part name.
                    GetPartDeatils penalityType =  getPartNoyAdapter.getItem(position);
                    lStrParttNo=penalityType.getPartNo();
                    lStrPartItemCode=penalityType.getItemCode();
                    AutoPartNo.setText(penalityType.getPartName());
                    AutoPartNo.setSelection(AutoPartNo.getText().toString().length());
                    // An empty part number skips loading reasons, so the reason dropdown keeps
                    // whatever list it had before.
                    if(!lStrParttNo.equalsIgnoreCase(""))
                    {
                        if (connectionDetector.isConnectingToInternet())
                        {
                            GetRejectionReasons();
                        } else {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                        }
                    }



                }  catch ( Exception e){
                    e.printStackTrace();

                }

            }
        });
        // This listener replaces the one above, so it shows the part list on touch too. When
        // onDrawableClick fires, the typed text is used as a search prefix for GetPartDeatils;
        // empty text only shows a toast. Returning true reports the tap as handled.
        AutoPartNo.setOnTouchListener(new DrawableClickListener.RightDrawableClickListener(AutoPartNo) {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AutoPartNo.showDropDown();
                return super.onTouch(v, event);
            }

            @Override
            public boolean onDrawableClick() {

                if (!AutoPartNo.getText().toString().equalsIgnoreCase(""))
                {

                    if (connectionDetector.isConnectingToInternet())
                    {
                        GetPartDeatils();
                    } else {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    Toast.makeText(getApplicationContext(), "Enter Few Characters For Part No", Toast.LENGTH_SHORT).show();
                }

                return true;
            }
        });

        //get Rejection Reasons
        AutoRejection.setThreshold(1);
        AutoRejection.setOnTouchListener(new View.OnTouchListener() {
            // touch down code
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AutoRejection.showDropDown();
                return false;
            }
        });
        AutoRejection.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> arg0, View arg1, int position,
                                    long arg3) {
                AutoRejection.setError(null);
                try {
                    if(arg0!=null){
                        InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        in.hideSoftInputFromWindow(arg0.getWindowToken(), 0);

                    }
                    // The reason code goes to ReasonCode, which Add checks, while the field shows
                    // the description; the description is later copied into the row as DisPlanQty.
                    RejectionReasons penalityType =  rejectionAdapter.getItem(position);
                    ReasonCode=penalityType.getReasonCode();
                    AutoRejection.setText(penalityType.getReasonDesc());
                    AutoRejection.setSelection(AutoRejection.getText().toString().length());

                }  catch ( Exception e){
                    e.printStackTrace();

                }

            }
        });

        //adding part details
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Fields are checked in this order: line, part, reason code, quantity; each
                // failing branch sets an error on that field and focuses it, so only the first
                // problem is shown.
                String Assm = AutoStore.getText().toString();
                String Partno = AutoPartNo.getText().toString();
                String Rejcn = AutoRejection.getText().toString();
                String NetQty= AutoQuantity.getText().toString();



                if (Assm.equalsIgnoreCase(""))
                {
                    AutoStore.setError("Select Assembly Line");
                    AutoStore.requestFocus();
                }
                else if (Partno.equalsIgnoreCase(""))
                {
                    AutoStore.setError(null);
                    AutoPartNo.setError("Select Part No ItemCode");
                    AutoPartNo.requestFocus();
                }

                else if (ReasonCode.equalsIgnoreCase(""))
                {
                    AutoPartNo.setError(null);
                    AutoRejection.setError("Select Rejection Reasons");
                    AutoRejection.requestFocus();
                }

                else if (NetQty.equalsIgnoreCase(""))
                {
                    AutoRejection.setError(null);
                    AutoQuantity.setError("Enter Quantity");
                    AutoQuantity.requestFocus();
                }
                else if (NetQty.equalsIgnoreCase("0"))
                {
                    AutoRejection.setError(null);
                    AutoQuantity.setError("QTY Should Be Greater Than 0");
                    AutoQuantity.requestFocus();
                }


                else {

                    AutoPartNo.setError(null);
                    AutoQuantity.setError(null);
                    AutoStore.setError(null);
                    AutoRejection.setError(null);

                    if (connectionDetector.isConnectingToInternet()) {

                        // The quantity is captured only when online, right before ValidateItem
                        // reads it.
                        lStrQQty=AutoQuantity.getText().toString();

                        ValidateItem();

                    } else {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }


                }
            }
        });


    }


    // Get Assembly Line
    public void GetAssemblyLines() {
        {
            Ppdialog = new ProgressDialog(RejctionEntryActivity.this, R.style.AppTheme_Dark_Dialog);
            Ppdialog.setIndeterminate(true);
            Ppdialog.setCancelable(false);
            Ppdialog.setMessage("Loading Assembly Lines...");
            Ppdialog.show();

            // Requests lines for the parent station in GlVars.gIntAssyParentStation. On success
            // the adapter is built only for a non-empty list; an empty list shows a toast and a
            // null list just closes the dialog.
            RestAdapter.getRestAdapter().create(ApiService.class).GetAssemblyLines(GlVars.gIntAssyParentStation,new Callback<List<GetAssemblyLines>>() {
                @Override
                public void success(List<GetAssemblyLines> GetRegionModelList, Response response) {
                    getAssemblyLineslist=GetRegionModelList;
                    if(getAssemblyLineslist!=null)
                    {
                        if(getAssemblyLineslist.size()>0)
                        {
                            getAssemblyLineAdapter = new NewAssemblyLineAdapter(RejctionEntryActivity.this, getAssemblyLineslist);
                            AutoStore.setAdapter(getAssemblyLineAdapter);

                        }
                        else
                        {
                            Toast.makeText(
                                    getApplicationContext(),
                                    "No Record Found",
                                    Toast.LENGTH_SHORT
                            ).show();
                        }
                    }
                    Ppdialog.dismiss();
                }

                @Override
                public void failure(RetrofitError error) {

                    // Tries to read the error body as ErrorResponse. When it has a message, the
                    // message is shown, and the exact text "Invalid Session. Please try to login
                    // again." opens LoginActivity and finishes this screen. The dismiss after this
                    // block runs in every case, including when the body is not an ErrorResponse.
                    ErrorResponse errorResponse1 = null;
                    errorResponse1 = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                    if (errorResponse1 != null)
                    {
                        Ppdialog.dismiss();
                        if (errorResponse1.getMessage() != null)
                        {
                            String Login = errorResponse1.getMessage();
                            Toast.makeText(getApplicationContext(), Login, Toast.LENGTH_SHORT).show();

                            if (Login.equalsIgnoreCase("Invalid Session. Please try to login again."))
                            {
                                Toast.makeText(getApplicationContext(), Login, Toast.LENGTH_SHORT).show();
                                Intent intent=new Intent(getApplicationContext(),LoginActivity.class);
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


    // Get Part Deatils
    public void GetPartDeatils() {

        Ppdialog = new ProgressDialog(RejctionEntryActivity.this, R.style.AppTheme_Dark_Dialog);
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Loading Part Deatils...");
        Ppdialog.show();
        // The old adapter is removed before the request so stale parts cannot be picked while
        // loading; the typed text becomes the search prefix within pStrStoreCode.
        AutoPartNo.setAdapter(null);
        lStrPrefix = AutoPartNo.getText().toString();

        RestAdapter.getRestAdapter().create(ApiService.class).GetOutputItemsV2(pStrStoreCode,lStrPrefix,new Callback<List<GetPartDeatils>>() {
            @Override
            public void success(List<GetPartDeatils> PartDeatils, Response response) {
                getPartDeatilslist=PartDeatils;
                if(getPartDeatilslist!=null)
                {
                    if(getPartDeatilslist.size()>0)
                    {
                        getPartNoyAdapter = new GetPartNoyAdapter(RejctionEntryActivity.this, (ArrayList<GetPartDeatils>) getPartDeatilslist);
                        AutoPartNo.setAdapter(getPartNoyAdapter);
                        // The dropdown is opened straight away so results show without another
                        // touch.
                        AutoPartNo.showDropDown();

                    }
                    else
                    {
                        Toast.makeText(
                                getApplicationContext(),
                                "No Record Found",
                                Toast.LENGTH_SHORT
                        ).show();
                    }
                }

                Ppdialog.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {

                ErrorResponse errorResponse1 = null;
                errorResponse1 = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorResponse1 != null)
                {
                    Ppdialog.dismiss();
                    if (errorResponse1.getMessage() != null)
                    {
                        String Login = errorResponse1.getMessage();
                        Toast.makeText(getApplicationContext(), Login, Toast.LENGTH_SHORT).show();

                        if (Login.equalsIgnoreCase("Invalid Session. Please try to login again."))
                        {
                            Toast.makeText(getApplicationContext(), Login, Toast.LENGTH_SHORT).show();
                            Intent intent=new Intent(getApplicationContext(),LoginActivity.class);
                            startActivity(intent);
                            finish();

                        }
                    }

                }

                Ppdialog.dismiss();

            }
        });
    }

    // Get Rejection Reasons
    public void GetRejectionReasons() {
        Ppdialog = new ProgressDialog(RejctionEntryActivity.this, R.style.AppTheme_Dark_Dialog);
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Loading Rejection Reason...");
        Ppdialog.show();

        // The call takes no part or line argument, so each part pick reloads the same reason list
        // and rebuilds rejectionAdapter.
        RestAdapter.getRestAdapter().create(ApiService.class).GetRejectionReasons(new Callback<List<RejectionReasons>>() {
            @Override
            public void success(List<RejectionReasons> GetRegionModelList, Response response) {
                RejectionReasonss=GetRegionModelList;
                if(RejectionReasonss!=null)
                {
                    if(RejectionReasonss.size()>0)
                    {
                        rejectionAdapter = new RejectionAdapter(RejctionEntryActivity.this, RejectionReasonss);
                        AutoRejection.setAdapter(rejectionAdapter);

                    }
                    else
                    {
                        Toast.makeText(
                                getApplicationContext(),
                                "No Record Found",
                                Toast.LENGTH_SHORT
                        ).show();
                    }
                }
                Ppdialog.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {

                ErrorResponse errorResponse1 = null;
                errorResponse1 = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorResponse1 != null)
                {
                    Ppdialog.dismiss();
                    if (errorResponse1.getMessage() != null)
                    {
                        String Login = errorResponse1.getMessage();
                        Toast.makeText(getApplicationContext(), Login, Toast.LENGTH_SHORT).show();

                        if (Login.equalsIgnoreCase("Invalid Session. Please try to login again."))
                        {
                            Toast.makeText(getApplicationContext(), Login, Toast.LENGTH_SHORT).show();
                            Intent intent=new Intent(getApplicationContext(),LoginActivity.class);
                            startActivity(intent);
                            finish();

                        }

                    }

                }

                Ppdialog.dismiss();

            }
        });
    }



    // validate
    public void ValidateItem()
    {
        Ppdialog = new ProgressDialog(RejctionEntryActivity.this, R.style.AppTheme_Dark_Dialog);
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Validating...");
        Ppdialog.show();
        // The quantity text is parsed to a float for the server, so "2.5" is sent as 2.5f; the row
        // keeps the original text in lStrQQty.
        Float myNum = Float.parseFloat(lStrQQty);
        RestAdapter.getRestAdapter().create(ApiService.class).ValidateItem1(pStrStoreCode, lStrPartItemCode, myNum, new Callback<ConnectionStringResponse>() {
            @Override
            public void success(final ConnectionStringResponse login, Response response) {
                // Only a 200 status adds the row; the server decides whether the item and quantity
                // are accepted for this line.
                if (response.getStatus() == 200) {
                    Ppdialog.dismiss();
                    {


                        // The row is added only when a line code is set.
                        if ((pStrStoreCode != null && !pStrStoreCode.isEmpty())) {

                            AutoPartNo.setError(null);
                            String PartNoItem = AutoPartNo.getText().toString().trim();

                            AutoPartNo.setError(null);

                            // The row stores item code, typed quantity, reason code (as PartName),
                            // part number and reason description (as DisPlanQty); Submit relies on
                            // this mapping.
                            GetPartDeatils GAL = new GetPartDeatils();
                            GAL.setItemCode(lStrPartItemCode);
                            GAL.setQty(lStrQQty);
                            GAL.setPartName(ReasonCode);
                            GAL.setPartNo(lStrParttNo);
                            GAL.setDisPlanQty(AutoRejection.getText().toString().trim());

                            // ItemlistDesc records the part text shown for each added row, in the
                            // same order as ADDPartDeatilslist.
                            ItemlistDesc.add(AutoPartNo.getText().toString().trim());
                            ADDPartDeatilslist.add(GAL);

                            // A new adapter is built over the whole list on every add, so the
                            // RecyclerView always shows every row added so far.
                            rejectionItemAdapter = new RejectionItemAdapter(RejctionEntryActivity.this, ADDPartDeatilslist);
                            cardRecyclerView.setHasFixedSize(true);
                            LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
                            cardRecyclerView.setLayoutManager(llm);

                            cardRecyclerView.setItemAnimator(new DefaultItemAnimator());
                            cardRecyclerView.setAdapter(rejectionItemAdapter);
                            cardRecyclerView.setHasFixedSize(true);


                            // Reason and quantity are cleared but the part stays in the field, so
                            // the same part can be entered again with another reason.
                            ReasonCode="";
                            AutoRejection.setText("");

                            AutoQuantity.setText("");


                            AutoPartNo.requestFocus();
                            // After the first row the line field is restyled and disabled, so
                            // every row shares one pStrStoreCode; Submit becomes visible here.
                            AutoStore.setBackgroundResource(R.drawable.btn_selected_spn);
                            btnSubmit.setVisibility(View.VISIBLE);
                            AutoStore.setEnabled(false);
                            AutoStore.setPadding(5, 5, 5, 5);

                            AutoRejection.setText("");

                            AutoQuantity.setText("");


                            AutoPartNo.requestFocus();
                            AutoStore.setBackgroundResource(R.drawable.btn_selected_spn);
                            AutoPartNo.showDropDown();
                            btnSubmit.setVisibility(View.VISIBLE);
                            AutoStore.setEnabled(false);
                            AutoStore.setPadding(5, 5, 5, 5);

                        }

                        Ppdialog.dismiss();


                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {

                ErrorResponse errorResponse1 = null;
                errorResponse1 = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorResponse1 != null)
                {
                    Ppdialog.dismiss();
                    if (errorResponse1.getMessage() != null)
                    {
                        String Login = errorResponse1.getMessage();
                        lStrErrorStatus=Login;


                        // messages asking for confirmation still allow the item to be added
                        if (lStrErrorStatus.contains("Confirm" ))
                        {
                            SucessPopup();

                        }
                        else
                        {
                            ErrorMessgaesMthd();
                        }



                        if (Login.equalsIgnoreCase("No Records Found!"))
                        {

                        }


                        // The session check runs after the popup is chosen, so an invalid session
                        // shows the error popup and then leaves for LoginActivity.
                        if (Login.equalsIgnoreCase("Invalid Session. Please try to login again."))
                        {
                            Toast.makeText(getApplicationContext(), Login, Toast.LENGTH_SHORT).show();
                            Intent intent=new Intent(getApplicationContext(),LoginActivity.class);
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
     * Shows lStrErrorStatus with both buttons only closing the dialog; the row is not added and
     * the fields keep their values for correction.
     */
    public void ErrorMessgaesMthd()
    {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(RejctionEntryActivity.this);

        builder.setTitle("Please try again !");
        builder.setMessage(lStrErrorStatus);
        builder.setIcon(R.drawable.ic_highlight_off_red_700_36dp);
        // Set up the buttons
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.cancel();

            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();

            }
        });

        builder.show();
    }


    // Sending data
    public void ItemRejectionsEntry() {
        // Posts sendRejectionEntry, which Submit filled with sendRejLists just before this call;
        // the body is logged under the tag "Sending".
        Ppdialog = new ProgressDialog(RejctionEntryActivity.this, R.style.AppTheme_Dark_Dialog);
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Sending Data...");
        Ppdialog.show();


        Log.d("Sending",sendRejectionEntry.toString());
        RestAdapter.getRestAdapter().create(ApiService.class).ItemRejectionsEntry(sendRejectionEntry,new Callback<EmptyResponse>() {
            @Override
            public void success(EmptyResponse GetRegionModelList, Response response) {
                // On a 200 reply the screen reopens itself and this instance finishes, which
                // empties all rows, clears every field and re-enables the line field.
                if(response.getStatus()==200)
                {
                    Intent intent=new Intent(getApplicationContext(),RejctionEntryActivity.class);
                    startActivity(intent);
                    finish();
                    Toast.makeText(getApplicationContext(),"Submitted Sucessfully",Toast.LENGTH_SHORT).show();
                }

                Ppdialog.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {

                ErrorResponse errorResponse1 = null;
                errorResponse1 = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorResponse1 != null)
                {
                    Ppdialog.dismiss();
                    // On an ErrorResponse failure the Submit button is made visible again and the
                    // rows are kept, so the user can submit again.
                    btnSubmit.setVisibility(View.VISIBLE);
                    if (errorResponse1.getMessage() != null)
                    {
                        String Login = errorResponse1.getMessage();
                        Toast.makeText(getApplicationContext(),Login,Toast.LENGTH_SHORT).show();
                        if (Login.equalsIgnoreCase("Invalid Session. Please try to login again."))
                        {
                            Toast.makeText(getApplicationContext(), Login, Toast.LENGTH_SHORT).show();
                            Intent intent=new Intent(getApplicationContext(),LoginActivity.class);
                            startActivity(intent);
                            finish();

                        }

                    }

                }
                // A timeout or lost network still tells the user the entry was not saved.
                if (errorResponse1 == null || errorResponse1.getMessage() == null) {
                    Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }

                Ppdialog.dismiss();

            }
        });
    }

    /**
     * Shown when the validation error asks for confirmation; setCancelable(false) means it closes
     * only through Ok or Cancel.
     */
    public void SucessPopup()
    {
        android.support.v7.app.AlertDialog.Builder builder=new   android.support.v7.app.AlertDialog.Builder(this);
        builder.setTitle("Please Confirm");
        builder.setMessage(lStrErrorStatus);
        builder.setCancelable(false);
        builder.setIcon(R.drawable.smile);


        // Set the positive button

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // Ok adds the row with the same steps as a 200 reply in ValidateItem, using the
                // part, reason and quantity still held in the fields and member variables.
                dialog.cancel();
                {


                    AutoPartNo.setError(null);
                    String PartNoItem = AutoPartNo.getText().toString().trim();




                    AutoPartNo.setError(null);

                    GetPartDeatils GAL = new GetPartDeatils();
                    GAL.setItemCode(lStrPartItemCode);
                    GAL.setQty(lStrQQty);
                    GAL.setPartName(ReasonCode);
                    GAL.setPartNo(lStrParttNo);
                    GAL.setDisPlanQty(AutoRejection.getText().toString().trim());

                    ItemlistDesc.add(AutoPartNo.getText().toString().trim());
                    ADDPartDeatilslist.add(GAL);

                    rejectionItemAdapter = new RejectionItemAdapter(RejctionEntryActivity.this, ADDPartDeatilslist);
                    cardRecyclerView.setHasFixedSize(true);
                    LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
                    cardRecyclerView.setLayoutManager(llm);

                    cardRecyclerView.setItemAnimator(new DefaultItemAnimator());
                    cardRecyclerView.setAdapter(rejectionItemAdapter);
                    cardRecyclerView.setHasFixedSize(true);

                    ReasonCode="";
                    AutoRejection.setText("");

                    AutoQuantity.setText("");


                    AutoPartNo.requestFocus();
                    AutoStore.setBackgroundResource(R.drawable.btn_selected_spn);
                    btnSubmit.setVisibility(View.VISIBLE);
                    AutoStore.setEnabled(false);
                    AutoStore.setPadding(5, 5, 5, 5);


                    AutoRejection.setText("");

                    AutoQuantity.setText("");


                    AutoPartNo.requestFocus();
                    AutoStore.setBackgroundResource(R.drawable.btn_selected_spn);
                    AutoPartNo.showDropDown();
                    btnSubmit.setVisibility(View.VISIBLE);
                    AutoStore.setEnabled(false);
                    AutoStore.setPadding(5, 5, 5, 5);

                }
            }
        });
        // Set the Negative button
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // Cancel drops the pending row; ReasonCode and the typed fields keep their values
                // so the user can change them and tap Add again.
                dialog.cancel();
            }
        });


        builder.show();

    }
}
