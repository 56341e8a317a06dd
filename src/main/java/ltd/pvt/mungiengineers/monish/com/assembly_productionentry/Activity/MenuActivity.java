/*
 * Shows the main menu: onCreate loads two typefaces, sets the layout, finds each menu tile and
 * label, applies the bold face to the labels, sets the heading, and then gives each clickable tile
 * a listener that opens one screen. The order in onCreate matters. assignViews needs the layout to
 * be set, assignFonts needs both the found views and the loaded typefaces, and the listeners need
 * non-null views. None of the intents carries extras.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.ConnectionDetector.ConnectionDetector;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.SendRegIdInsertUpdate;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.datHandler.DataHandler;

public class MenuActivity extends BaseActivity {
    private static final String TAG = MenuActivity.class.getSimpleName() ;
    String lStrEmployeeName = "", message ="" ,lStrRegistration_Id = "", lStrregId = "", lStrAuthA12= "", lStrAuthA15= "", lStrRegIdDB = "" ;
    ImageView imageView,floating_action_button;

    /**
     * Font holds the regular face and FontBold the bold one, and onCreate sets both before
     * assignFonts reads FontBold.
     */
    Typeface Font, FontBold;
    private TextToSpeech mTts;
    private TextToSpeech tts;
    private ImageView floatingActionButton;
    /**
     * Each layout here is a tappable tile that onCreate wires to one screen; lytStart, lytHourly
     * and lytEnd open the batch start, hourly and end screens.
     */
    private LinearLayout lytEnd, lytStart, lytPlanning,lytSettings, lyt_daily_dispatched_report,lytHourly, lytLosses, lyt_loss_summary, lyt_daily_dispatched, lyt_meeting_sheet, lyt_view_sheet, lyt_doorline;
    /**
     * These are the labels that assignFonts restyles with FontBold.
     */
    private TextView txt_view_sheet, txtStart, txtHourly, txtLosses, txtEnd, txt_daily_sheet, txtMCommer, txtSettings,txtPlanning;
    private ViewStub vsHeader;
    CardView crd_line_report, crd_assignmanpower,crd_machine_report;
    TextView txt_desc_mid1 , txt_desc_mid2, txt_hdr_desc, txt_header_mid1, txt_header_mid2, txt_hdr_info, Txt_WelocmeInFo;
    private ConnectionDetector connectionDetector;
    private ProgressDialog dialog, pdialog;
    private DataHandler datHandler;
    SendRegIdInsertUpdate sendRegIdInsertUpdate;
    /**
     * Caches the views that onCreate uses. findViewById returns null for an id missing from
     * activity_menu, and the later setTypeface or setOnClickListener call on that field would then
     * throw NullPointerException.
     */
    private void assignViews() {
        vsHeader = (ViewStub) findViewById(R.id.vsHeader);
        lytPlanning = (LinearLayout) findViewById(R.id.lyt_Planning);
        lyt_doorline = (LinearLayout) findViewById(R.id.lyt_doorline);
        lyt_meeting_sheet = (LinearLayout) findViewById(R.id.lyt_meeting_sheet);
        lyt_view_sheet = (LinearLayout) findViewById(R.id.lyt_view_sheet);
        lyt_daily_dispatched_report = (LinearLayout) findViewById(R.id.lyt_daily_dispatched_report);
        lyt_daily_dispatched = (LinearLayout) findViewById(R.id.lyt_daily_dispatched);
        txtPlanning = (TextView) findViewById(R.id.txt_Planning);
        lytStart = (LinearLayout) findViewById(R.id.lyt_start);
        txt_view_sheet = (TextView) findViewById(R.id.txt_view_sheet);
        txtStart = (TextView) findViewById(R.id.txt_start);
        lytHourly = (LinearLayout) findViewById(R.id.lyt_hourly);
        txtHourly = (TextView) findViewById(R.id.txt_hourly);
        lytLosses = (LinearLayout) findViewById(R.id.lyt_losses);
        txtLosses = (TextView) findViewById(R.id.txt_losses);
        txtMCommer = (TextView) findViewById(R.id.txt_MCommer);
        lytEnd = (LinearLayout) findViewById(R.id.lyt_end);
        txtEnd = (TextView) findViewById(R.id.txt_end);
        txt_daily_sheet = (TextView) findViewById(R.id.txt_daily_sheet);
        lytSettings = (LinearLayout) findViewById(R.id.lyt_settings);
        lyt_loss_summary = (LinearLayout) findViewById(R.id.lyt_loss_summary);
        crd_line_report = (CardView) findViewById(R.id.crd_line_report);
        txtSettings = (TextView) findViewById(R.id.txt_Settings);
        floatingActionButton = (ImageView) findViewById(R.id.floating_action_button);
    }

    /**
     * Gives the menu labels the bold face. FontBold must already be loaded, which onCreate ensures
     * by creating it first.
     */
    private void assignFonts() {
        txtPlanning.setTypeface(FontBold);
        txtStart.setTypeface(FontBold);
        txtHourly.setTypeface(FontBold);
        txtLosses.setTypeface(FontBold);
        txt_view_sheet.setTypeface(FontBold);
        txtMCommer.setTypeface(FontBold);
        txt_daily_sheet.setTypeface(FontBold);
        txtEnd.setTypeface(FontBold);
        txtSettings.setTypeface(FontBold);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Typefaces are read from the app's assets, and createFromAsset throws if a file is
        // absent, so both names must match font files in assets.
        Font = Typeface.createFromAsset(getAssets(), "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(getAssets(), "DroidSerif-Bold.ttf");
        // The layout must be set before any lookup, or assignViews would get null for every id.
        setContentView(R.layout.activity_menu);
        assignViews();
        assignFonts();
        setHeader("Menu Screen", false, true);
        // Every listener below follows the same pattern: it builds an explicit intent for one
        // screen from the application context and starts it. MenuActivity never calls finish, so
        // the menu stays on the back stack beneath the opened screen.
        lytPlanning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), PlanningActivity.class);
                startActivity(i);
            }
        });
        lytStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), BatchStartActivity.class);
                startActivity(i);
            }
        });
        lytHourly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), BatchHourlyActivity.class);
                startActivity(i);
            }
        });
        lytLosses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), LossesActivity.class);
                startActivity(i);
            }
        });
        lytEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), BatchEndActivity.class);
                startActivity(i);
            }
        });
        // Despite its settings id and label, this tile opens RejctionEntryActivity.
        lytSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), RejctionEntryActivity.class);
                startActivity(i);
            }
        });

        lyt_meeting_sheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), DailyMeetingActivity.class);
                startActivity(i);
            }
        });

        lyt_view_sheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), ViewDailyMeetingActivity.class);
                startActivity(i);
            }
        });

        lyt_doorline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), LinesTabActivity.class);
                startActivity(i);
            }
        });

        lyt_loss_summary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), ShortagesActivity.class);
                startActivity(i);
            }
        });

        lyt_daily_dispatched.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), DailyDispatchRequirement.class);
                startActivity(i);
            }
        });

        lyt_daily_dispatched_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), DailyDispatchReportActivity.class);
                startActivity(i);
            }
        });

        // crd_line_report is the only CardView that assignViews looks up, so it is the only card
        // that can take a listener here.
        crd_line_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), SummarryViewActivity.class);
                startActivity(i);
            }
        });
    }
}
