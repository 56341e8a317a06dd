/*
 * Activity base class with a shared header. onCreate sets the base layout, loads two fonts and
 * creates the DataHandler session. setHeader then inflates the header stub, shows the title, wires
 * the home and overflow icons and fills the profile picture. The overflow icon opens a popup built
 * from menu_layout, and the click handlers dismiss that popup before logging out or moving to
 * another screen. pw is only created by an overflow tap, so the handlers rely on the popup having
 * been opened.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.datHandler.DataHandler;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.info.LoginInfo;

public class NewBaseActivity extends AppCompatActivity {

    Handler updateBarHandler;
    public ProgressDialog barProgressDialog;
    Typeface FontMedium, FontSemiBold;
    String ScrnTabCall, lStrApiLink;
    public String gStrDateTimePickerValue = "";
    private PopupWindow pw;
    private View popupView;
    private LayoutInflater inflater;
    private DataHandler session;
    private ImageView img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        // Define fonts
        FontMedium = Typeface.createFromAsset(getAssets(), "Montserrat-Regular.ttf");
        FontSemiBold = Typeface.createFromAsset(getAssets(), "DroidSerif-Bold.ttf");

        inflater = (LayoutInflater) getSystemService( LAYOUT_INFLATER_SERVICE );
        popupView = inflater.inflate(R.layout.menu_layout, null, false);
        updateBarHandler = new Handler();
        session = new DataHandler(this);
    }

    /**
     * A ViewStub can inflate only once and then leaves the hierarchy, so a second call would get
     * null for vsHeader and throw. Call this once per activity, after setContentView.
     */
    public void setHeader(String pStrTitle, boolean pBHome, boolean pBOverFlow) {
        View lvHeader = ((ViewStub) findViewById(R.id.vsHeader)).inflate();
        TextView lvTxtHeading = (TextView) lvHeader.findViewById(R.id.txtHeading);
        lvTxtHeading.setText(pStrTitle);
        lvTxtHeading.setTypeface(FontSemiBold);
        ImageView lvImgHome = (ImageView) lvHeader.findViewById(R.id.img_Home);
        // INVISIBLE keeps the icon's space, so the header does not shift when the icon is hidden.
        if (!pBHome) lvImgHome.setVisibility(View.INVISIBLE);
        ImageView lvImgUndo = (ImageView) lvHeader.findViewById(R.id.img_Overflow);
        ImageView iv = (ImageView) lvHeader.findViewById(R.id.img_profilepic);
        if (!pBOverFlow) lvImgUndo.setVisibility(View.INVISIBLE);
        lvImgHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home opens MenuActivity and finishes this screen so it is not left on the back
                // stack.
                Intent lvIntent = new Intent(NewBaseActivity.this, MenuActivity.class);
                startActivity(lvIntent);
                finish();
            }
        });

        lvImgUndo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater inflater = (LayoutInflater) getSystemService
                        (LAYOUT_INFLATER_SERVICE);
                popupView = inflater.inflate(R.layout.menu_layout, null, false);
                // A new PopupWindow is built on every tap, and pw points at the latest one, which
                // the click handlers dismiss.
                pw=new PopupWindow(NewBaseActivity.this);
                pw.setTouchable(true);
                pw.setFocusable(true);
                pw.setOutsideTouchable(true);
                pw.setTouchInterceptor(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        // A touch outside the popup closes it and is consumed, while any other
                        // touch passes on to the popup's contents.
                        if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
                            pw.dismiss();
                            return true;
                        }
                        return false;
                    }
                });
                pw.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                pw.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                pw.setOutsideTouchable(false);
                pw.setContentView(popupView);
                pw.showAsDropDown(v, 0, 0);
            }
        });

        // The employee image is a Base64 string: an empty string loads a remote placeholder,
        // otherwise the decoded bytes are loaded, with user_placeholder shown while Glide loads.
        // The value must not be null because equalsIgnoreCase is called on it, and Base64.decode
        // throws IllegalArgumentException on malformed text.
        String image = LoginInfo.gStrEmployeeImage;
        if (image.equalsIgnoreCase("")) {
            Glide.with(this).load("https://daks2k3a4ib2z.cloudfront.net/587ea7dec4152d552e5fc40e/5893848a10e4983970766f4e_img_placeholder_male_v1%402x.png").asBitmap().
                    placeholder(R.drawable.user_placeholder).into(iv);
        } else {
            byte[] imageAsBytes = Base64.decode(image, Base64.DEFAULT);
            Glide.with(this).load(imageAsBytes).asBitmap().
                    placeholder(R.drawable.user_placeholder).into(iv);
        }

    }

    /**
     * Logs out by storing empty Password and UserCode values in the session, then opens
     * LoginActivity with FLAG_ACTIVITY_CLEAR_TOP and finishes this screen.
     */
    public void clickOne(View view) {
        pw.dismiss();
        session.addData("Password", "");
        session.addData("UserCode", "");
        Intent myIntent = new Intent(NewBaseActivity.this, LoginActivity.class);
        myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        NewBaseActivity.this.startActivity(myIntent);
        finish();
        Toast.makeText(NewBaseActivity.this,"SucessFully Logout",Toast.LENGTH_LONG).show();
    }

    public void clickTwo(View view) {
        pw.dismiss();
    }

    /**
     * This method and clickSix each dismiss the popup, start their target with
     * FLAG_ACTIVITY_CLEAR_TOP and finish this screen. pw must be non-null, so the overflow popup
     * must have been opened first.
     */
    public void clickfive(View view) {
        pw.dismiss();
        Intent myIntent = new Intent(NewBaseActivity.this, ApiSettingActivity.class);
        myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        NewBaseActivity.this.startActivity(myIntent);
        finish();
    }

    public void clickSix(View view) {
        pw.dismiss();
        Intent myIntent = new Intent(NewBaseActivity.this, SettingActivity.class);
        myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        NewBaseActivity.this.startActivity(myIntent);
        finish();
    }
}
