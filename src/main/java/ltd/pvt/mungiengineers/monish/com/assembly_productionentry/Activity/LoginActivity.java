/*
 * Runs the sign-in screen, from stored settings through a chain of server calls. onCreate reads
 * saved values from DataHandler, lets the user enter a server address when none is saved, and
 * checks the username and password before anything goes over the network. A successful LoginApi
 * stores the returned user fields and hands the session cookie to RestAdapter. If the stored
 * IsFirstTime value is not Saved, SettingActivity opens; otherwise SendCompanyDeatils, OSDetails
 * and UpdateApp run in turn, each started only from the previous one's success path. These steps
 * share state through the activity's fields, and the update check ends in MenuActivity,
 * AppUpdaterActivity or MainActivity.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.StringTokenizer;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Api.ApiService;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.AppUpdate.AppUpdaterActivity;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.ConnectionDetector.ConnectionDetector;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Constants.Constants;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.AppUpdateModel.AppUpdateBody;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.AppUpdateModel.AppUpdateResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.ConnectionStringResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.ErrorResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.LoginResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.app.AsteriskPasswordTransformationMethod;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.datHandler.DataHandler;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.info.LoginInfo;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.util.RestAdapter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;

public class LoginActivity extends AppCompatActivity{
    /**
     * lStrCoCode and lStrSelecSiteCode are loaded once in onCreate from the store keys COCOde and
     * SiteCOde and are read later by SendCompanyDeatils and UpdateApp.
     */
    String lStrErrorMessage = "", lStrApiLink = "", lStrSettingLink = "", lStrCoCode = "", lStrSelecSiteCode = "";
    String   lStrLoginStatus = "", pstrDeviceId = "";
    /**
     * Stays 0 when the stored AccountPeriod is empty or not numeric, and that 0 is what
     * SendCompanyDeatils then sends.
     */
    int IntAccPKId = 0;
    /**
     * OSDetails fills these from Build and UpdateApp reads them; each starts as an empty string.
     */
    String SERIAL = "",ANDROID = "", BRAND = "",  MODEL = "", MANUFACTURER = "", VERSION_RELEASE = "", lStrOSName = "";
    int SdkVersion = 0;
    /**
     * lStrTempUserCode is the user code stored before this login, read in onCreate, and it is what
     * UpdateApp sends, not the code the server has just returned.
     */
    String lStrTempUserCode = "", mobile_details = "" , LLStrSiteName = "";
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.edt_Username)
    EditText edtUsername;
    @BindView(R.id.edt_Password)
    EditText edtPassword;
    String UserName;
    @BindView(R.id.btn_Login_Sining)
    Button btnLoginSining;
    @BindView(R.id.txt_header)
    TextView txtHeader;
    String lStrUserCode;
    String lStrPassword;
    /**
     * LoginApi, SendCompanyDeatils and UpdateApp each replace this dialog, so a callback dismisses
     * the dialog its own call showed only because the calls run one after another.
     */
    ProgressDialog myProgressDialog;
    private DataHandler datHandler;
    private ConnectionDetector connectionDetector;
    Button fab;
    /**
     * Holds the latest server or error text; ErrorDailog reads this field instead of taking a
     * parameter, so it must be set before the dialog is built.
     */
    String message;
    /**
     * Created once in onCreate and filled field by field in UpdateApp just before it is sent.
     */
    AppUpdateBody appUpdateBody;
    Typeface FontSemiBold, FontMedium;
    TextView tv_last_versioncode;
    String Appversion = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FontMedium = Typeface.createFromAsset(getAssets(), "Montserrat-Regular.ttf");
        FontSemiBold = Typeface.createFromAsset(getAssets(), "DroidSerif-Bold.ttf");
        setContentView(R.layout.activity_login);
        // The Android ID is sent as the device id with both the login request and the update
        // check.
        pstrDeviceId = Settings.Secure.getString(this.getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // Fills the @BindView fields; it has to run before the typeface and setError calls below
        // touch those views.
        ButterKnife.bind(this);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        datHandler = new DataHandler(getApplicationContext());
        connectionDetector = new ConnectionDetector(getApplicationContext());
        fab = (Button) findViewById(R.id.btn_setting);
        appUpdateBody = new AppUpdateBody();
        pstrDeviceId = Settings.Secure.getString(this.getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // These values were saved in an earlier session and are used as they stand by the calls
        // that follow the login.
        lStrTempUserCode = datHandler.getData("UserCode");
        lStrCoCode = datHandler.getData("COCOde");
        lStrSelecSiteCode = datHandler.getData("SiteCOde");
        String AccountPeriod= datHandler.getData("AccountPeriod");
        try {
            // For example, a stored "12" gives 12, while an empty or non-numeric value lands in
            // the catch and leaves IntAccPKId at 0.
            IntAccPKId = Integer.parseInt(AccountPeriod);

        } catch (NumberFormatException e) {
            System.out.println("Could not parse " + e);
        }
        tv_last_versioncode = (TextView)findViewById(R.id.tv_last_versioncode);
        try {
            // For example, a versionName of "2.3.1" is shown as "App Version:-2.3". The name needs
            // at least two dot-separated parts, because the second nextToken has no token to
            // return otherwise.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // Only the major and minor parts of the version are shown
            StringTokenizer tokens = new StringTokenizer(versionName, ".");
            String first = tokens.nextToken();
            String second = tokens.nextToken();
            tv_last_versioncode.setText("App Version:-"+first + "." + second);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        txtHeader.setTypeface(FontSemiBold);
        btnLoginSining.setTypeface(FontSemiBold);
        edtUsername.setTypeface(FontMedium);
        edtPassword.setTypeface(FontMedium);

        edtUsername.setError(null);
        edtPassword.setError(null);
        // Constants.BASE_URL is set from the saved link on every start. When no link has been
        // saved, the settings button is shown so one can be entered.
        lStrSettingLink = datHandler.getData("websrevicelink");
        Constants.BASE_URL = lStrSettingLink;
        if (!lStrSettingLink.equalsIgnoreCase("")) {
            fab.setVisibility(View.GONE);
        } else {
            fab.setVisibility(View.VISIBLE);
        }
        // A user code saved by an earlier login is filled in, and focus moves straight to the
        // password.
        String UserCode = datHandler.getData("UserCode");

        if (!UserCode.equalsIgnoreCase("")) {
            edtUsername.setText(UserCode);
            edtPassword.requestFocus();
        }
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The settings dialog uses the full app theme and loads its own local copies of
                // the two fonts.
                final Dialog login_setting = new Dialog(LoginActivity.this,R.style.AppTheme);
                Typeface  FontMedium = Typeface.createFromAsset(getAssets(), "Montserrat-Regular.ttf");
                Typeface  FontSemiBold = Typeface.createFromAsset(getAssets(), "DroidSerif-Bold.ttf");
                login_setting.setContentView(R.layout.login_setting);
                final TextView txt_Settings = (TextView) login_setting.findViewById(R.id.txt_Settings);
                final Button btnSave = (Button) login_setting.findViewById(R.id.btnSave);
                final Button btnCancel = (Button) login_setting.findViewById(R.id.btnCancel);
                final EditText edt_ipaddress = (EditText) login_setting.findViewById(R.id.edt_ipaddress);
                final EditText edt_api_name = (EditText) login_setting.findViewById(R.id.edt_api_name);
                final EditText edt_Handler = (EditText) login_setting.findViewById(R.id.edt_Handler);

                btnSave.setTypeface(FontMedium);
                btnCancel.setTypeface(FontMedium);
                edt_ipaddress.setTypeface(FontMedium);
                edt_Handler.setTypeface(FontMedium);
                edt_api_name.setTypeface(FontMedium);
                txt_Settings.setTypeface(FontSemiBold);

                btnSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Both inputs are trimmed and must be non-empty. The IP field is checked
                        // first, so only one error appears at a time.
                        if (edt_ipaddress.getText().toString().trim().length() <= 0) {
                            edt_ipaddress.setError("Enter IP Address");
                        } else if (edt_api_name.getText().toString().trim().length() <= 0) {
                            edt_api_name.setError("Enter API Name");
                        } else {
                            String ipaddree = edt_ipaddress.getText().toString().trim();
                            String apiname = edt_api_name.getText().toString().trim();
                            lStrApiLink = "http://" + ipaddree + "/" + apiname;
                            Constants.BASE_URL = lStrApiLink;
                            String sr = Constants.BASE_URL;
                            // IpAddress has to be stored because the login button checks that key,
                            // not websrevicelink, to decide whether settings exist.
                            datHandler.addData("websrevicelink", lStrApiLink);
                            datHandler.addData("IpAddress", ipaddree);
                            datHandler.addData("ApiName", apiname);
                            Toast.makeText(getApplicationContext(), "Settings Save SucessFully " + lStrApiLink, Toast.LENGTH_SHORT).show();
                            login_setting.dismiss();
                        }
                    }
                });
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        login_setting.dismiss();
                    }
                });
                login_setting.show();
            }
        });
        edtPassword.setTransformationMethod(new AsteriskPasswordTransformationMethod());
        btnLoginSining.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Old errors are cleared first so a message from an earlier attempt does not stay
                // on screen.
                edtUsername.setError(null);
                edtPassword.setError(null);
                lStrUserCode = edtUsername.getText().toString();
                lStrPassword = edtPassword.getText().toString();
                String IpAddress = datHandler.getData("IpAddress");
                String sr = Constants.BASE_URL;
                // Checks run in this order: saved IP address, then user code, then password. The
                // input is not trimmed, so a value made only of spaces passes.
                if (IpAddress.equalsIgnoreCase("")) {
                    lStrLoginStatus = "Please Insert Settings";
                    ErrorMessgaesMthd();

                } else if (lStrUserCode.equalsIgnoreCase("")) {
                    edtUsername.setError("Enter UserCode");

                } else if (lStrPassword.equalsIgnoreCase("")) {
                    edtUsername.setError(null);
                    edtPassword.setError("Enter Password");
                } else {
                    edtPassword.setError(null);
                    // With no connection no request is made. The header shows the last stored
                    // serial number, if one exists, alongside the no-internet toast.
                    if (connectionDetector.isConnectingToInternet()) {
                        LoginApi();
                    } else {
                        String LastSrNo = datHandler.getData("LastSrNo");

                        if (!LastSrNo.equalsIgnoreCase("")) {
                            txtHeader.setText("Last SR No :-" + LastSrNo);
                        }
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    /**
     * Shows a progress dialog that cannot be cancelled, then posts the user code, password and
     * device id. On success it stores the returned user fields and continues the chain; on failure
     * it shows ErrorDailog with the best message it can find.
     */
    public void LoginApi() {

        myProgressDialog = new ProgressDialog(LoginActivity.this, R.style.AppTheme_Dark_Dialog);
        myProgressDialog.setIndeterminate(true);
        myProgressDialog.setCancelable(false);
        String dialog_message = "Authenticating...";
        myProgressDialog.setMessage(dialog_message);
        myProgressDialog.show();

        ApiService m_startActivityService = RestAdapter.getRestAdapter().create(ApiService.class);
        m_startActivityService.postUserDetail(lStrUserCode, lStrPassword, pstrDeviceId,
                new Callback<LoginResponse>() {
                    @Override
                    public void success(LoginResponse loginResponse, Response response2) {
                        Log.i("Test", String.valueOf(loginResponse));
                        myProgressDialog.dismiss();
                        // Session cookie is sent along with all later requests
                        final String cookies = readCookie(response2);
                        RestAdapter.addRequestInterceptor(cookies);
                        // When the body is null nothing is stored, but the code still goes on to
                        // the IsFirstTime check below.
                        if (loginResponse != null) {
                            myProgressDialog.dismiss();
                            if (loginResponse.getMessage() != null) {

                                message = loginResponse.getMessage();
                            }

                            if (loginResponse.getUserCode() != null) {
                                String UserCode = loginResponse.getUserCode();
                                datHandler.addData("UserCode", UserCode);
                            }
                            if (loginResponse.getUserID() != null) {
                                String UserID = loginResponse.getUserID();
                                datHandler.addData("UserID", UserID);
                            }

                            if (loginResponse.getFirstName() != null) {
                                String FirstName = loginResponse.getFirstName();
                            }

                            if (loginResponse.getUserName() != null) {
                                // The display name is built from the first and last names, with a
                                // null part counted as empty and the result trimmed. For example,
                                // first "A" and last null give "A". It is built only when
                                // getUserName is non-null.
                                UserName = ((loginResponse.getFirstName() == null ? "" : loginResponse.getFirstName()) + " "
                                        + (loginResponse.getLastName() == null ? "" : loginResponse.getLastName())).trim();
                                // The same name goes into the static LoginInfo field and into the
                                // store under UserName.
                                LoginInfo.gStrEmployeeName = UserName;
                                datHandler.addData("UserName", UserName);

                            }

                            if (loginResponse.getUserWorkEmail() != null) {
                                String UserWorkEmail = loginResponse.getUserWorkEmail();
                            }

                            if (loginResponse.getUserWorkExtension() != null) {
                                String UserWorkExtension = loginResponse.getUserWorkExtension();
                            }

                            if (loginResponse.getUserWorkMobile() != null) {
                                String UserWorkMobile = loginResponse.getUserWorkMobile();
                            }
                        }
                        // Only a stored value equal to Saved (any case) continues to
                        // SendCompanyDeatils. Anything else, including an empty value, opens
                        // SettingActivity and finishes this screen.
                        String IsFirstTimelogin = datHandler.getData("IsFirstTime");
                        if (IsFirstTimelogin.equalsIgnoreCase("Saved")) {
                            SendCompanyDeatils();
                        } else {
                            Intent intent = new Intent(LoginActivity.this, SettingActivity.class);
                            startActivity(intent);
                            LoginActivity.this.finish();
                            String appname = getString(R.string.app_name);
                            String Logintxt = "WELCOME TO " + appname + " APPLICATION";
                            Toast.makeText(getApplicationContext(), Logintxt, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {

                        ErrorResponse restError = (ErrorResponse) error.getBodyAs(ErrorResponse.class);

                        // When the server sent a message, it is shown both in the failure dialog
                        // and as a toast.
                        if (restError != null) {
                            myProgressDialog.dismiss();
                            if (restError.getMessage() != null) {
                                String msg = restError.getMessage();
                                message = msg;
                                ErrorDailog();
                                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                        // This second dismiss covers the path where restError is null; dismissing
                        // a dialog that is already closed has no effect.
                        myProgressDialog.dismiss();
                        // A timeout, a network error or a body without a message still tells the user why
                        if (restError == null || restError.getMessage() == null) {
                            message = error.getMessage();
                            ErrorDailog();
                        }
                    }
                });

    }

    /**
     * Returns the value of the first header named Set-Cookie, matched without regard to case. It
     * returns an empty string when the response or its header list is missing or empty, and
     * ignores any later Set-Cookie headers.
     */
    private String readCookie(Response response) {
        if (response == null) {
            return "";
        }
        List<Header> headerList = response.getHeaders();
        if (headerList == null || headerList.isEmpty()) {
            return "";
        }
        for (Header header : headerList) {
            if (header.getName().equalsIgnoreCase("Set-Cookie")) {
                return header.getValue();
            }
        }
        return "";
    }

    /**
     * Posts the stored company code, site code and account period id. Success moves on to
     * OSDetails; failure only shows a toast and leaves the user on this screen with no navigation.
     */
    public void SendCompanyDeatils() {

        String appname = getString(R.string.app_name);
        String Logintxt = "WELCOME TO " + appname + " APPLICATION";

        myProgressDialog = new ProgressDialog(LoginActivity.this, R.style.AppTheme_Dark_Dialog);
        myProgressDialog.setIndeterminate(true);
        myProgressDialog.setCancelable(false);
        // The welcome text doubles as the progress message while this request runs.
        String dialog_message = Logintxt;
        myProgressDialog.setMessage(dialog_message);
        myProgressDialog.show();

        ApiService m_startActivityService = RestAdapter.getRestAdapter().create(ApiService.class);
        m_startActivityService.postCompanyResponse(lStrCoCode, lStrSelecSiteCode,
                IntAccPKId, new Callback<ConnectionStringResponse>() {
                    @Override
                    public void success(ConnectionStringResponse connectionStringResponse, Response response) {
                        myProgressDialog.dismiss();
                        OSDetails();
                    }

                    @Override
                    public void failure(RetrofitError error) {

                        ErrorResponse restError = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                        if (restError != null) {
                            myProgressDialog.dismiss();
                            if (restError.getMessage() != null) {
                                String msg = restError.getMessage();
                                message = msg;
                                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                            }
                        }

                        myProgressDialog.dismiss();
                        if (restError == null || restError.getMessage() == null) {
                            Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });


    }

    /**
     * Shows the message field followed by " Please try Again". For example, "Invalid password" is
     * shown as "Invalid password Please try Again", and a null message shows as "null Please try
     * Again". The OK handler is empty because the button closes the dialog by itself.
     */
    public void ErrorDailog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Login Failed ");
        dialog.setMessage(message + " Please try Again");
        dialog.setIcon(R.drawable.smile);
        dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        dialog.show();
    }

    /**
     * Pressing back asks for confirmation instead of closing the screen at once.
     */
    @Override
    public void onBackPressed() {
        backButtonHandler();
    }

    /**
     * YES finishes this activity and NO cancels the dialog. This method uses the framework
     * AlertDialog, not the support version used elsewhere in this class.
     */
    public void backButtonHandler() {
        String yes = "YES";
        String No = "NO";
        String value = getResources().getString(R.string.app_name);
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(LoginActivity.this);

        alertDialog.setTitle(value);
        alertDialog.setMessage("Are you sure you want to leave the application?");
        alertDialog.setIcon(R.mipmap.ic_launcher);
        alertDialog.setPositiveButton(yes, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                LoginActivity.this.finish();
            }
        });

        alertDialog.setNegativeButton(No, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        alertDialog.show();
    }

    /**
     * The title is lStrLoginStatus with a leading space. Both buttons only cancel the dialog, so
     * the user stays on the login form.
     */
    public void ErrorMessgaesMthd() {
        AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
        builder.setTitle(" " + lStrLoginStatus);
        builder.setMessage("Please try again !");
        builder.setIcon(R.drawable.ic_highlight_off_red_700_36dp);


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

    /**
     * Copies device details from Build into the activity fields, using an empty string in place of
     * each null. UpdateApp is called after the try block, so it runs even when reading these
     * details throws.
     */
    public void OSDetails() {

        try {

            if (Build.VERSION.RELEASE != null) {
                VERSION_RELEASE = Build.VERSION.RELEASE;

            }
            if (Build.SERIAL != null) {
                SERIAL = Build.SERIAL;

            } else {
                SERIAL = "";
            }

            if (Build.BRAND != null) {
                BRAND = Build.BRAND;

            } else {
                BRAND = "";
            }


            // ANDROID and VERSION_RELEASE both take Build.VERSION.RELEASE. The difference is that
            // ANDROID becomes empty on null, while VERSION_RELEASE keeps its earlier value.
            if (Build.VERSION.RELEASE != null) {
                ANDROID = Build.VERSION.RELEASE; // Android version. like 1.6, 2.0 etc

            } else {
                ANDROID = "";
            }

            // On a real device SDK_INT is always positive, so the else branch only restates the
            // default of 0.
            if (Build.VERSION.SDK_INT > 0) {
                SdkVersion = Build.VERSION.SDK_INT;//SDK version like 4,5 ,6 etc

            } else {
                SdkVersion = 0;
            }
            if (Build.MANUFACTURER != null) {
                MANUFACTURER = Build.MANUFACTURER;

            } else {
                MANUFACTURER = "";
            }

            if (Build.MODEL != null) {
                MODEL = Build.MODEL;

            } else {
                MODEL = "";
            }

            if (ANDROID != null) {
                // For example, release "9", manufacturer "M" and brand "B" give "android : 9
                // ,MANUFACTURER=M ,BRAND=B ,VERSION_RELEASE=9". This string is only logged and
                // kept in mobile_details; UpdateApp sends the separate fields instead.
                String mobiledetail = "android : " + ANDROID + " ,MANUFACTURER=" + MANUFACTURER + " ,BRAND=" + BRAND + " ,VERSION_RELEASE=" + VERSION_RELEASE;
                lStrOSName = mobiledetail;
                mobile_details = lStrOSName;
                Log.d("Mobile Details", lStrOSName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        UpdateApp();
    }

    /**
     * Fills appUpdateBody with the app code, user and site data and device details, then posts it
     * to the version check. The callback decides which screen opens next.
     */
    public void UpdateApp() {

        myProgressDialog = new ProgressDialog(LoginActivity.this, R.style.AppTheme_Dark_Dialog);
        myProgressDialog.setIndeterminate(true);
        myProgressDialog.setCancelable(false);
        String dialog_message = "Checking for Updates..";
        myProgressDialog.setMessage(dialog_message);
        myProgressDialog.show();

        appUpdateBody.setAppCode("ME3");
        appUpdateBody.setUserCode(lStrTempUserCode);
        appUpdateBody.setDeviceId(pstrDeviceId);
        appUpdateBody.setSiteCode(lStrSelecSiteCode);
        // Latitude and longitude go out empty, and the SDK level is sent as text, so 28 becomes
        // "28".
        appUpdateBody.setLatitude("");
        appUpdateBody.setLongitude("");
        appUpdateBody.setAddress(LLStrSiteName);
        appUpdateBody.setField1(ANDROID);
        appUpdateBody.setSerial(SERIAL);
        appUpdateBody.setModel(MODEL);
        appUpdateBody.setSdk("" + SdkVersion);
        appUpdateBody.setVersion_Release(VERSION_RELEASE);
        appUpdateBody.setManufacturer(MANUFACTURER);
        appUpdateBody.setBrand(BRAND);

        ApiService m_startActivityService = RestAdapter.getRestAdapter().create(ApiService.class);
        m_startActivityService.AppVersionCheck(appUpdateBody, new Callback<AppUpdateResponse>() {
            @Override
            public void success(AppUpdateResponse appUpdateResponse, Response response2) {
                myProgressDialog.dismiss();
                // AppUpdaterActivity opens only when the version and the URL are both present, the
                // URL is non-empty and the installed versionName differs from the server version.
                // Every other success path opens MenuActivity and finishes this screen.
                if (appUpdateResponse.getVersionNo() != null) {
                    if (appUpdateResponse.getAppUrl() != null) {
                        if (!appUpdateResponse.getAppUrl().equalsIgnoreCase("")) {
                            String versionname = "";
                            try {
                                versionname = LoginActivity.this.getPackageManager().getPackageInfo(LoginActivity.this.getPackageName(), 0).versionName;
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                            // The full installed versionName is compared, not the two-part text
                            // shown on screen. For example, installed "1.4" against server "1.5"
                            // opens the updater, while "1.4.0" against "1.4" also counts as
                            // different.
                            if (versionname.equalsIgnoreCase(appUpdateResponse.getVersionNo() + "")) {

                                Intent inext = new Intent(getApplicationContext(), MenuActivity.class);
                                startActivity(inext);
                                finish();
                                String appname = getString(R.string.app_name);
                                String Logintxt = "WELCOME TO " + appname + " " + "APPLICATION";
                                Toast.makeText(getApplicationContext(), Logintxt.toUpperCase(), Toast.LENGTH_SHORT).show();
                            } else {
                                // This screen is not finished on this path, so backing out of the
                                // updater returns to the login form.
                                Intent inext = new Intent(LoginActivity.this, AppUpdaterActivity.class);
                                inext.putExtra("AppUrl", appUpdateResponse.getAppUrl());
                                startActivity(inext);
                            }
                        } else {
                            Intent inext = new Intent(getApplicationContext(), MenuActivity.class);
                            startActivity(inext);
                            finish();
                            String appname = getString(R.string.app_name);
                            String Logintxt = "WELCOME TO " + appname + " " + "APPLICATION";
                            Toast.makeText(getApplicationContext(), Logintxt.toUpperCase(), Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Intent inext = new Intent(getApplicationContext(), MenuActivity.class);
                        startActivity(inext);
                        finish();
                        String appname = getString(R.string.app_name);
                        String Logintxt = "WELCOME TO " + appname + " " + "APPLICATION";
                        Toast.makeText(getApplicationContext(), Logintxt.toUpperCase(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Intent inext = new Intent(getApplicationContext(), MenuActivity.class);
                    startActivity(inext);
                    finish();
                    String appname = getString(R.string.app_name);
                    String Logintxt = "WELCOME TO " + appname + " " + "APPLICATION";
                    Toast.makeText(getApplicationContext(), Logintxt.toUpperCase(), Toast.LENGTH_SHORT).show();

                }


            }

            @Override
            public void failure(RetrofitError error) {

                // Any server message is shown as a toast. Then, whatever the error was,
                // MainActivity opens and this screen finishes, unlike the success paths, which
                // open MenuActivity.
                ErrorResponse restError = (ErrorResponse) error.getBodyAs(ErrorResponse.class);

                if (restError != null) {
                    myProgressDialog.dismiss();
                    if (restError.getMessage() != null) {
                        String msg = restError.getMessage();
                        message = msg;
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();

                    }
                }

                Intent   intent1 = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent1);
                finish();
                String appname = getString(R.string.app_name);
                String Logintxt = "WELCOME TO " + appname + " " + "APPLICATION";
                Toast.makeText(getApplicationContext(), Logintxt.toUpperCase(), Toast.LENGTH_SHORT).show();

            }
        });

    }

}
