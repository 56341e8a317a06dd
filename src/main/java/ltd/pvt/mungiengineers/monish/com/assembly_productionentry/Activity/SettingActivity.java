/*
 * Runs the settings screen where the user picks a site and an accounting period and saves them as
 * the working defaults. On start it shows any saved labels and, if online, loads the sites into a
 * spinner. Choosing a site stores its codes in fields and loads that site's accounting periods.
 * Choosing a period stores its id. Save posts the company code, site code and period id. An empty
 * reply writes the selection through DataHandler and opens MenuActivity. The spinner listeners
 * must fill the shared fields before Save is pressed, or empty codes and a period id of 0 are
 * sent.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.MySiteCodeAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.MySpinnerCompnayAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.SpnAccountingAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Api.ApiService;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.ConnectionDetector.ConnectionDetector;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.AccountingResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.CompanyList;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.ConnectionStringResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.ErrorResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.SlectedCompanyList;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.datHandler.DataHandler;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.util.RestAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.txt_Header)
    TextView txtHeader;
    @BindView(R.id.txt_Company)
    TextView txtCompany;
    @BindView(R.id.Spn_Company)
    Spinner SpnCompany;
    @BindView(R.id.SiteCode)
    TextView SiteCode;
    @BindView(R.id.SPn_SiteCode)
    Spinner SPnSiteCode;
    @BindView(R.id.txt_Accounting)
    TextView txtAccounting;
    @BindView(R.id.SPn_Accounting)
    Spinner SPnAccounting;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.btnCancel)
    Button btnCancel;

    /**
     * Loaded from assets once in onCreate and applied to the labels and the Save button.
     */
    Typeface FontMedium, FontSemiBold;
    String Status;
    /**
     * Key/value store: onCreate reads the saved labels from it, and site selection and a
     * successful save write to it.
     */
    private DataHandler datHandler;
    private View popupView;
    private PopupWindow pw;
    JSONObject jsonObject;
    JSONArray jsonCompanyArray,newjsonCompanyArray;
    JSONArray jsonSiteCodeArray;
    JSONArray jsonAccountinPeriodArray;
    List<String> CompanyArray;
    List<String> SiteCodeArray;
    List<String> AccountinPeriodArray;
    ArrayAdapter<String> CompanyAdapter;
    ArrayAdapter<String> SiteCodeAdapter;
    ArrayAdapter<String> AccountingPeriodAdapter;
    MySpinnerCompnayAdapter mySpnAdpter;
    MySiteCodeAdapter mySpnSiteCodeAdpater;
    SpnAccountingAdapter mySpnAccountingPeriod;
    /**
     * Every request method puts a new dialog here. A callback dismisses whichever dialog the field
     * holds when it runs.
     */
    private ProgressDialog dialog;
    private ConnectionDetector connectionDetector;
    String message;
    /**
     * Last lists the server returned; each one backs the adapter of its spinner.
     */
    private List<CompanyList> companyLists;
    private List<SlectedCompanyList> siteCodelist;
    private List<AccountingResponse> accountlist;
    String lStrSiteCode="";
    int IntPkid=104;
    String IsSaveDefault="";
    ImageView img_Home, img_Overflow;
    /**
     * lStrCOCOde is the company code of the chosen site, and lStrNewCOmanyCode is the copy of it
     * that Save sends.
     */
    String lStrCOCOde = "",lStrNewCOmanyCode="";
    /**
     * Primary key of the chosen accounting period. It stays 0 until a period is selected and is
     * sent as it is.
     */
    int IntAccPKId=0;
    /**
     * lStrSelecSiteCode is the chosen site code, used both to fetch periods and on save. The other
     * three hold the label texts, first the saved values and then the user's selections.
     */
    String lStrSelecSiteCode="",lStrCCCompany="",lStrSSSiteCode="",lStrAccountPeriod="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FontMedium = Typeface.createFromAsset(getAssets(), "Montserrat-Regular.ttf");
        FontSemiBold = Typeface.createFromAsset(getAssets(), "DroidSerif-Bold.ttf");
        // setContentView must run before ButterKnife.bind, because the binding looks the views up
        // in the window's decor view. Using a bound field before bind would throw
        // NullPointerException.
        setContentView(R.layout.activity_setting);
        setHeader("SETTINGS", true, true);
        ButterKnife.bind(this);

        datHandler = new DataHandler(getApplicationContext());
        connectionDetector = new ConnectionDetector(getApplicationContext());
        CompanyArray = new ArrayList<String>();
        SiteCodeArray = new ArrayList<String>();
        AccountinPeriodArray = new ArrayList<String>();

        txtCompany.setTypeface(FontMedium);
        SiteCode.setTypeface(FontMedium);
        txtAccounting.setTypeface(FontMedium);
        txtHeader.setTypeface(FontSemiBold);
        btnSave.setTypeface(FontSemiBold);

        // An empty saved value leaves the label with its layout text. getData's result is
        // dereferenced, so it must not be null.
        lStrCCCompany = datHandler.getData("Company");
        if (!lStrCCCompany.equalsIgnoreCase("")){
            txtCompany.setText("Company :-" + lStrCCCompany);
        }



        lStrSSSiteCode = datHandler.getData("SiteCode");
        if (!lStrSSSiteCode.equalsIgnoreCase("")){
            SiteCode.setText("SiteCode :-" + lStrSSSiteCode);
        }

        lStrAccountPeriod = datHandler.getData("Account Period");
        if (!lStrAccountPeriod.equalsIgnoreCase("")){
            txtAccounting.setText("Account Period :-" + lStrAccountPeriod);
        }

        // Connectivity is checked only once here. When offline the spinners stay empty, and
        // nothing here retries the load.
        if (connectionDetector.isConnectingToInternet()) {
            GetSites();
        } else {
            Toast.makeText(this.getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }


        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked again at click time, because it may have changed since
                // onCreate.
                if (connectionDetector.isConnectingToInternet()) {
                    SendCompanyDeatils();
                } else {
                    Toast.makeText(SettingActivity.this.getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Android calls onItemSelected for the initial selection once an adapter is set. So
        // filling this spinner in GetSites automatically selects the first site and fetches its
        // periods.
        SPnSiteCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Log.i("Test", "onItemSelected i : " + i);

                // Expects MySiteCodeAdapter to return SlectedCompanyList items from getItem. Any
                // other type throws ClassCastException.
                SlectedCompanyList mselecredGroup = (SlectedCompanyList) SPnSiteCode.getItemAtPosition(i);
                lStrSSSiteCode = mselecredGroup.getSiteName();
                lStrCOCOde = mselecredGroup.getCoCode();
                // The site name also serves as the company label saved under "Company". The
                // company code is kept in a separate field.
                lStrCCCompany = lStrSSSiteCode;
                lStrNewCOmanyCode = lStrCOCOde;


                lStrSelecSiteCode = mselecredGroup.getSiteCode();

                // A null or empty site code saves nothing and fetches no periods, so the
                // previously loaded period list and IntAccPKId remain.
                if (lStrSelecSiteCode == null || lStrSelecSiteCode.equals("")){
                } else {
                    String siteName = mselecredGroup.getSiteName();
                    // These two keys are written as soon as a site is chosen, before Save. The
                    // rest are written only after the server accepts the selection.
                    datHandler.addData("SiteCodes", lStrSelecSiteCode);
                    datHandler.addData("SiteName", siteName);
                    GetAccountingPeriod();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                Log.i("Test", "onItemSelected  : " + adapterView);
            }
        });

        // The automatic initial selection fires here too, after GetAccountingPeriod sets an
        // adapter. So IntAccPKId becomes the first period's key without any user action.
        SPnAccounting.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Log.i("Test", "onItemSelected i : " + i);

                // Expects SpnAccountingAdapter items to be AccountingResponse objects.
                AccountingResponse mselecredGroup = (AccountingResponse) SPnAccounting.getItemAtPosition(i);
                String FinPeriod = mselecredGroup.getFinPeriod();
                IntAccPKId = mselecredGroup.getPKId();
                lStrAccountPeriod = FinPeriod;

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                Log.i("Test", "onItemSelected  : " + adapterView);
            }
        });
    }

    /**
     * Fetches the company list into SpnCompany behind a blocking, non-cancelable dialog. The
     * success callback replaces companyLists and the spinner's adapter.
     */
    public void GetCompany() {
        dialog = new ProgressDialog(SettingActivity.this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Loading...");
        dialog.show();
        RestAdapter.getRestAdapter().create(ApiService.class)
                .getCompanyResponse(
                        new Callback<List<CompanyList>>() {
                            @Override
                            public void success(List<CompanyList> lResponse, Response response) {
                                companyLists = lResponse;
                                mySpnAdpter = new MySpinnerCompnayAdapter(SettingActivity.this,
                                        android.R.layout.simple_list_item_1, companyLists);
                                SpnCompany.setAdapter(mySpnAdpter);
                                dialog.dismiss();
                            }

                            @Override
                            public void failure(RetrofitError retrofitError) {
                                // With no HTTP response at all, as on a network failure,
                                // Retrofit's getBodyAs gives null. Then only the final dismiss
                                // runs and no message is shown.
                                ErrorResponse errResp = (ErrorResponse) retrofitError.getBodyAs(ErrorResponse.class);
                                if (errResp != null) {
                                    dialog.dismiss();
                                    if (errResp.getMessage() != null) {
                                        message = errResp.getMessage();
                                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                                        // Only this exact server text, in any case, sends the user
                                        // to LoginActivity and finishes this screen. Other
                                        // messages are only toasted.
                                        if (message.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                                            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                                            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                            startActivity(intent);
                                            finish();
                                        }
                                    }
                                }
                                // This dismiss covers the null-body path. Calling dismiss on a
                                // dialog that is no longer showing does nothing.
                                dialog.dismiss();
                            }
                        });
    }

    /**
     * Loads the selectable sites. Setting the adapter triggers the site listener, which chains
     * into GetAccountingPeriod.
     */
    public void GetSites(){
        dialog = new ProgressDialog(SettingActivity.this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Get Sites...");
        dialog.show();
        RestAdapter.getRestAdapter().create(ApiService.class)
                .SelectSiteV1(
                        new Callback<List<SlectedCompanyList>>() {
                            @Override
                            public void success(List<SlectedCompanyList> lResponse, Response response) {
                                siteCodelist = lResponse;
                                mySpnSiteCodeAdpater = new MySiteCodeAdapter(SettingActivity.this,
                                        android.R.layout.simple_spinner_item, siteCodelist);
                                SPnSiteCode.setAdapter(mySpnSiteCodeAdpater);
                                dialog.dismiss();
                            }

                            @Override
                            public void failure(RetrofitError retrofitError) {
                                // Error handling matches GetCompany: a message is toasted, and the
                                // invalid-session text redirects to login.
                                ErrorResponse errResp = (ErrorResponse) retrofitError.getBodyAs(ErrorResponse.class);
                                if (errResp != null) {
                                    dialog.dismiss();
                                    if (errResp.getMessage() != null) {
                                        message = errResp.getMessage();
                                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                                        if (message.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                                            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                                            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                            startActivity(intent);
                                            finish();
                                        }
                                    }
                                }
                                dialog.dismiss();
                            }
                        });
    }

    /**
     * Sends lStrSelecSiteCode as it stands at call time. The site listener sets it before calling
     * this method.
     */
    public void GetAccountingPeriod(){
        dialog = new ProgressDialog(SettingActivity.this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Get Accounting Period...");
        dialog.show();
        RestAdapter.getRestAdapter().create(ApiService.class)
                .getAccounting(lStrSelecSiteCode,
                        new Callback<List< AccountingResponse>>() {
                            @Override
                            public void success(List< AccountingResponse> lResponse, Response response) {
                                accountlist = lResponse;
                                // A null body leaves the period list as it was.
                                if(accountlist!=null)
                                {
                                    mySpnAccountingPeriod = new SpnAccountingAdapter(SettingActivity.this,
                                            android.R.layout.simple_spinner_item, accountlist);
                                    SPnAccounting.setAdapter(mySpnAccountingPeriod);
                                }
                                dialog.dismiss();
                            }

                            @Override
                            public void failure(RetrofitError retrofitError) {
                                ErrorResponse errResp = (ErrorResponse) retrofitError.getBodyAs(ErrorResponse.class);
                                if (errResp != null) {
                                    dialog.dismiss();
                                    if (errResp.getMessage() != null) {
                                        message = errResp.getMessage();
                                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                                        if (message.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                                            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                                            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                            startActivity(intent);
                                            finish();
                                        }
                                    }
                                }
                                dialog.dismiss();
                            }
                        });
    }

    /**
     * Posts the current selection. Before any site is picked, the call would carry "", "" and 0.
     */
    public void SendCompanyDeatils() {
        dialog = new ProgressDialog(SettingActivity.this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Sending Data...");
        dialog.show();
        RestAdapter.getRestAdapter().create(ApiService.class)
                .postCompanyResponse(lStrNewCOmanyCode,lStrSelecSiteCode,IntAccPKId,
                        new Callback<ConnectionStringResponse>() {
                            @Override
                            public void success(ConnectionStringResponse lResponse, Response response) {
                                // a response body carries a message; an empty body means the selection was accepted
                                if(lResponse!=null) {
                                    // A message reply keeps the user on this screen with the
                                    // selection unsaved, so they can change it and save again.
                                    dialog.dismiss();
                                    Log.i("Test", lResponse.toString());
                                    if (lResponse.getMessage() != null) {
                                        message = lResponse.getMessage();
                                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                                    }
                                }
                                else{
                                    dialog.dismiss();
                                    // The label keys are read back by onCreate. The code keys
                                    // below are separate strings; for example, a period id of 7 is
                                    // stored as "7".
                                    datHandler.addData("Company", lStrCCCompany);
                                    datHandler.addData("SiteCode", lStrSSSiteCode);
                                    datHandler.addData("Account Period", lStrAccountPeriod);
                                    datHandler.addData("IsFirstTime", "Saved");
                                    datHandler.addData("COCOde", lStrNewCOmanyCode);
                                    datHandler.addData("SiteCOde", lStrSelecSiteCode);
                                    datHandler.addData("AccountPeriod", IntAccPKId+"");
                                    // finish removes Settings from the back stack once the menu
                                    // opens.
                                    Intent intent = new Intent(SettingActivity.this.getApplicationContext(), MenuActivity.class);
                                    SettingActivity.this.startActivity(intent);
                                    finish();
                                }
                            }

                            @Override
                            public void failure(RetrofitError retrofitError) {
                                ErrorResponse errResp = (ErrorResponse) retrofitError.getBodyAs(ErrorResponse.class);
                                if (errResp != null) {
                                    dialog.dismiss();
                                    if (errResp.getMessage() != null) {
                                        message = errResp.getMessage();
                                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                                        if (message.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                                            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                                            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                            startActivity(intent);
                                            finish();
                                        }
                                    }
                                }
                                dialog.dismiss();
                            }
                        });
    }

    /**
     * Requests the user's rights for "STICKERPRINT" and turns each returned auth code into a flag
     * in DataHandler.
     */
    public void GetUserRights() {
        dialog = new ProgressDialog(SettingActivity.this, R.style.AppTheme_Dark_Dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage("Get Sites...");
        dialog.show();
        RestAdapter.getRestAdapter().create(ApiService.class)
                .GetUserRights("STICKERPRINT",
                        new Callback<List<ConnectionStringResponse>>() {
                            @Override
                            public void success(List<ConnectionStringResponse> lResponse, Response response) {
                                if (lResponse!=null){
                                    dialog.dismiss();
                                    // The flags are cleared first so rights from an earlier call
                                    // don't carry over. For example, codes A01 and NORIGHTS give
                                    // VIEW="AUTHACTION_VIEW", ADD="" and NORIGHTS="NORIGHTS".
                                    datHandler.addData("VIEW", "");
                                    datHandler.addData("ADD","");
                                    datHandler.addData("NORIGHTS","");
                                    for(int i=0;i<lResponse.size();i++){
                                        ConnectionStringResponse rights = lResponse.get(i);
                                        String lStrCode = rights.getAuthCode().toString();
                                        // Codes are matched ignoring case, and any code other than
                                        // these three is skipped.
                                        if (lStrCode.equalsIgnoreCase("A01")) {
                                            datHandler.addData("VIEW", "AUTHACTION_VIEW");
                                        } else if (lStrCode.equalsIgnoreCase("A02")) {
                                            datHandler.addData("ADD", "AUTHACTION_ADDNEW");
                                        } else if (lStrCode.equalsIgnoreCase("NORIGHTS")) {
                                            datHandler.addData("NORIGHTS", "NORIGHTS");
                                        }
                                    }
                                }
                            }

                            @Override
                            public void failure(RetrofitError retrofitError) {
                                ErrorResponse errResp = (ErrorResponse) retrofitError.getBodyAs(ErrorResponse.class);
                                if (errResp != null) {
                                    dialog.dismiss();
                                    if (errResp.getMessage() != null) {
                                        message = errResp.getMessage();
                                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                                        if (message.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                                            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                                            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                            startActivity(intent);
                                            finish();
                                        }
                                    }
                                }
                                dialog.dismiss();
                            }
                        });
    }
}
