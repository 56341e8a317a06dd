/*
 * Shows and edits the server address and API name the app talks to, and shows the installed app
 * version. onCreate fills the read-only labels and the hidden edit fields from DataHandler
 * storage, and tapping an edit icon swaps a label for its field. Save builds a link from the
 * trimmed fields, sets Constants.BASE_URL for the running process, writes the link and its two
 * parts back to storage, and returns to LoginActivity. Cancel only closes the screen. The header
 * bar comes from BaseActivity.setHeader, which needs this screen's layout to be set first.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.ConnectionDetector.ConnectionDetector;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Constants.Constants;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.datHandler.DataHandler;

public class ApiSettingActivity extends BaseActivity {
    Button btnCancel, btnSave;
    ImageView Img_ipaddress, Img_api_name, Img_Handler, img_action_overflow, img_Home, img_Overflow;


    private DataHandler mDataHolder;
    TextView ipaddress, txt_ipaddress, apiname, txt_api_name, handlername, txt_Handler, txt_version,
            txt_versionname, txt_version_code, txt_vcode, txt_currnetApilink, txt_apilink;
    EditText edt_ipaddress, edt_api_name, edt_Handler;

    /**
     * lStrTestSession holds the stored full link, and the other two hold the stored address and
     * API name read in onCreate.
     */
    String lStrHandlerName, lStrAPIName, lStrIpAdress, lStrTestSession;
    TextView txtHeading;
    private ConnectionDetector connectionDetector;


    Boolean mBlIsLoginSuccessful = false;


    private View popupView;

    private PopupWindow pw;
    Typeface FontMedium, FontSemiBold;

    /**
     * Scheme placed in front of the address when the link is built on save, so the address field
     * is expected without a scheme.
     */
    String lStrHTTP = "http://";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FontMedium = Typeface.createFromAsset(getAssets(), "Montserrat-Regular.ttf");
        FontSemiBold = Typeface.createFromAsset(getAssets(), "DroidSerif-Bold.ttf");

        // The layout must be set before setHeader, which looks up the header ViewStub in the
        // current content view; this layout replaces the base layout that BaseActivity.onCreate
        // set.
        setContentView(R.layout.activity_api_setting);
            setHeader("API SETTINGS", true, true);
        mDataHolder = new DataHandler(getApplicationContext());
        btnSave = (Button) findViewById(R.id.btnSave);
        btnCancel = (Button) findViewById(R.id.btnCancel);
        Img_Handler = (ImageView) findViewById(R.id.Img_Handler);
        Img_api_name = (ImageView) findViewById(R.id.Img_api_name);
        Img_ipaddress = (ImageView) findViewById(R.id.Img_ipaddress);
        ipaddress = (TextView) findViewById(R.id.ipaddress);
        txt_ipaddress = (TextView) findViewById(R.id.txt_ipaddress);
        apiname = (TextView) findViewById(R.id.apiname);
        txt_api_name = (TextView) findViewById(R.id.txt_api_name);
        handlername = (TextView) findViewById(R.id.handlername);
        txt_Handler = (TextView) findViewById(R.id.txt_Handler);
        txt_version = (TextView) findViewById(R.id.txt_version);
        txt_versionname = (TextView) findViewById(R.id.txt_versionname);
        txt_version_code = (TextView) findViewById(R.id.txt_version_code);
        txt_vcode = (TextView) findViewById(R.id.txt_vcode);
        txt_currnetApilink = (TextView) findViewById(R.id.txt_currnetApilink);
        txt_apilink = (TextView) findViewById(R.id.txt_apilink);
        edt_ipaddress = (EditText) findViewById(R.id.edt_ipaddress);
        edt_Handler = (EditText) findViewById(R.id.edt_Handler);
        edt_api_name = (EditText) findViewById(R.id.edt_api_name);

        ipaddress.setTypeface(FontMedium);
        txt_ipaddress.setTypeface(FontMedium);
        apiname.setTypeface(FontMedium);
        txt_api_name.setTypeface(FontMedium);
        handlername.setTypeface(FontMedium);
        txt_Handler.setTypeface(FontMedium);
        txt_version.setTypeface(FontMedium);
        txt_versionname.setTypeface(FontMedium);
        txt_version_code.setTypeface(FontMedium);
        txt_vcode.setTypeface(FontMedium);
        txt_apilink.setTypeface(FontMedium);
        txt_currnetApilink.setTypeface(FontMedium);
        edt_ipaddress.setTypeface(FontMedium);
        edt_Handler.setTypeface(FontMedium);
        edt_api_name.setTypeface(FontMedium);
        btnSave.setTypeface(FontSemiBold);
        btnCancel.setTypeface(FontSemiBold);

        // The stored link is only shown as text. The address and API name go both to the labels
        // and to the hidden edit fields, so saving without any edit writes the same values back.
        lStrTestSession = mDataHolder.getData("websrevicelink");
        lStrIpAdress = mDataHolder.getData("IpAddress");
        lStrAPIName = mDataHolder.getData("ApiName");
        txt_currnetApilink.setText(lStrTestSession);
        txt_ipaddress.setText(lStrIpAdress);
        edt_ipaddress.setText(lStrIpAdress);
        txt_api_name.setText(lStrAPIName);
        edt_api_name.setText(lStrAPIName);

        // Version name and code come from the installed package. If the lookup fails, the stack
        // trace is printed and both version labels keep their layout text.
        PackageInfo pinfo;
        try {
            pinfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
            String versionName = pinfo.versionName;
            int versionNumber = pinfo.versionCode;

            txt_versionname.setText(versionName);
            txt_version_code.setText(versionNumber + "");

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Each edit icon hides its label and itself and shows the matching edit field. Nothing
        // here switches back, so the field stays editable until the screen closes.
        Img_ipaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edt_ipaddress.setVisibility(View.VISIBLE);
                txt_ipaddress.setVisibility(View.GONE);
                Img_ipaddress.setVisibility(View.GONE);
            }
        });
        Img_api_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edt_api_name.setVisibility(View.VISIBLE);
                txt_api_name.setVisibility(View.GONE);
                Img_api_name.setVisibility(View.GONE);
            }
        });
        Img_Handler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edt_Handler.setVisibility(View.VISIBLE);
                txt_Handler.setVisibility(View.GONE);
                Img_Handler.setVisibility(View.GONE);
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are read and trimmed whether or not they are visible, so surrounding
                // spaces never reach the link; empty input is accepted as it is.
                String lStrIp = edt_ipaddress.getText().toString().trim();
                String lstrApi = edt_api_name.getText().toString().trim();

                String lstrPreFixLink = lStrHTTP +lStrIp+"/"+lstrApi;

                // The static BASE_URL changes at once for code running in this process, while the
                // writes below store the values under the same keys that onCreate reads.
                Constants.BASE_URL=lstrPreFixLink;


                // These keys must match the ones read in onCreate exactly, including the spelling
                // "websrevicelink".
                mDataHolder.addData("websrevicelink", lstrPreFixLink);
                mDataHolder.addData("IpAddress", lStrIp);
                mDataHolder.addData("ApiName", lstrApi);

                mDataHolder.addData("IsFirstTime", "");

                Toast.makeText(getApplicationContext(), "Settings Save SucessFully "+lstrPreFixLink, Toast.LENGTH_SHORT).show();
                Intent lIntApiLogShow = new Intent(ApiSettingActivity.this, LoginActivity.class);
                // If a LoginActivity is already in the task, CLEAR_TOP closes every activity above
                // it before it is shown, so the user lands on login with the new link in place.
                lIntApiLogShow.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                startActivity(lIntApiLogShow);
                finish();

            }
        });


        // Cancel writes nothing, so any edits made in the fields are dropped.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


}
