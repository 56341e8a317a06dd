/*
 * Shared base for the app's screens. It builds a header bar with a title, a home button, an
 * overflow popup menu and a profile picture, handles that menu's actions, and offers a date/time
 * picker whose result is written into a view. Subclasses call setHeader once, after setting their
 * own layout. The overflow click creates the PopupWindow pw that the menu methods later dismiss.
 * DateTimePickerShow sends both dialog buttons to dialog_onclick, which on Set formats the date,
 * writes it into the return view and calls the OnDtpickerPositiveButtonClick hook that subclasses
 * override.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.DateTimePicker.DateTimeHelper;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.DateTimePicker.cCtrlDateTimePicker;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.datHandler.DataHandler;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.info.LoginInfo;

public class BaseActivity extends AppCompatActivity {

    public ProgressDialog barProgressDialog;
    Handler updateBarHandler;
    /**
     * Storage helper used by the logout action to clear the saved credentials.
     */
    private DataHandler session;

    private LayoutInflater inflater;
    /**
     * Inflated once in onCreate and inflated again on every overflow click, so the popup always
     * shows a fresh menu view.
     */
    private View popupView;

    private PopupWindow pw;


    Typeface FontMedium, FontSemiBold;
    String lStrApiLink;
    private ImageView img;

    public String gStrDateTimePickerValue = "";
    String ScrnTabCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass that calls setContentView afterwards replaces this layout, so the header stub
        // must then be in the subclass layout.
        setContentView(R.layout.activity_base);
        FontMedium = Typeface.createFromAsset(getAssets(), "Montserrat-Regular.ttf");
        FontSemiBold = Typeface.createFromAsset(getAssets(), "DroidSerif-Bold.ttf");
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = inflater.inflate(R.layout.menu_layout, null, false);

        // A Handler made here is bound to the looper of the thread running onCreate, which is the
        // main thread.
        updateBarHandler = new Handler();
        session = new DataHandler(this);
    }

    /**
     * Must be called once per screen, after setContentView. A ViewStub removes itself when
     * inflated, so a second call finds no vsHeader and fails.
     */
    public void setHeader(String headerText, boolean homeButtonVisibility, boolean hrobtnbuttonVisibility) {

        final View inflatedLayout = ((ViewStub) findViewById(R.id.vsHeader)).inflate();
        final TextView txtHeading = (TextView) inflatedLayout.findViewById(R.id.txtHeading);
        txtHeading.setText(headerText);
        txtHeading.setTypeface(FontSemiBold);

        final ImageView img_Home = (ImageView) inflatedLayout.findViewById(R.id.img_Home);
        // INVISIBLE rather than GONE keeps the icon's space, so the title does not shift when a
        // button is hidden.
        if (!homeButtonVisibility)
            img_Home.setVisibility(View.INVISIBLE);

        final ImageView img_Overflow = (ImageView) inflatedLayout.findViewById(R.id.img_Overflow);
        final ImageView img_profilepic = (ImageView) inflatedLayout.findViewById(R.id.img_profilepic);
        if (!hrobtnbuttonVisibility)
            img_Overflow.setVisibility(View.INVISIBLE);

        // Home opens MenuActivity with no flags and finishes the current screen, so the current
        // screen is not left below the menu in the back stack.
        img_Home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent lIntApiLogShow = new Intent(BaseActivity.this, MenuActivity.class);
                startActivity(lIntApiLogShow);
                finish();
            }
        });

        img_Overflow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new PopupWindow replaces pw on every tap. The click methods below dismiss
                // whichever popup was created last, so they rely on this handler having run first.
                final LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                popupView = mLayoutInflater.inflate(R.layout.menu_layout, null, false);
                pw = new PopupWindow(BaseActivity.this);
                pw.setTouchable(true);
                pw.setFocusable(true);
                pw.setOutsideTouchable(true);
                // A touch reported outside the popup dismisses it and consumes the event; any
                // other touch is passed on to the popup content.
                pw.setTouchInterceptor(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                            pw.dismiss();
                            return true;
                        }
                        return false;
                    }
                });

                pw.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
                pw.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
                // This later call replaces the true set above, so the window ends up with
                // outside-touchable off.
                pw.setOutsideTouchable(false);
                pw.setContentView(popupView);
                // Opens the menu directly below the overflow icon with no offset.
                pw.showAsDropDown(img_Overflow, 0, 0);
            }
        });

        // The employee image is read from a static field on LoginInfo. An empty value loads a
        // fixed remote placeholder image; any other value is Base64-decoded and given to Glide as
        // raw image bytes.
        String lStrProifle = LoginInfo.gStrEmployeeImage;

        if (lStrProifle.equalsIgnoreCase("")) {
            Glide.with(this).load("https://daks2k3a4ib2z.cloudfront.net/587ea7dec4152d552e5fc40e/5893848a10e4983970766f4e_img_placeholder_male_v1%402x.png").asBitmap().placeholder(R.drawable.user_placeholder).into(img_profilepic);
        } else {

        byte[] decodedString = Base64.decode(lStrProifle, Base64.DEFAULT);

            Glide.with(this).load(decodedString).asBitmap().placeholder(R.drawable.user_placeholder).into(img_profilepic);

        }
    }

    /**
     * Logout: clears the stored password and user code, then returns to LoginActivity with
     * CLEAR_TOP and finishes this screen.
     */
    public void clickOne(View v) {
        pw.dismiss();
        session.addData("Password", "");

        session.addData("UserCode", "");


        Intent lIntApiLogShow = new Intent(BaseActivity.this, LoginActivity.class);
        lIntApiLogShow.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(lIntApiLogShow);
        finish();
        Toast.makeText(this, "SucessFully Logout", Toast.LENGTH_LONG).show();
    }

    /**
     * Only closes the menu.
     */
    public void clickTwo(View v) {
        pw.dismiss();

    }

    /**
     * Opens the API settings screen with CLEAR_TOP and finishes the current screen.
     */
    public void clickfive(View v) {

        pw.dismiss();
        Intent lIntApiLogShow = new Intent(BaseActivity.this, ApiSettingActivity.class);
        lIntApiLogShow.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(lIntApiLogShow);
        finish();

    }
    /**
     * Opens SettingActivity the same way as clickfive.
     */
    public void clickSix(View v) {
        pw.dismiss();
        Intent lIntApiLogShow = new Intent(BaseActivity.this, SettingActivity.class);
        lIntApiLogShow.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(lIntApiLogShow);
        finish();

    }

    /* ################ DateTime Picker Code #################### */

    // shows a date/time picker starting at the current date; on "Set" the value goes to the return view and OnDtpickerPositiveButtonClick() is called
    public void DateTimePickerShow(int iDtformat, String iStrtitle, int iIntParentViewId, int iIntReturnViewId) {
        // A new dialog is made for each call. The return and parent ids are stored on the dialog
        // itself so that the shared listener knows where to write the result.
        cCtrlDateTimePicker datetimePickerDialog = new cCtrlDateTimePicker(this, iStrtitle, iDtformat);
        datetimePickerDialog.mIntReturnViewId = iIntReturnViewId;
        datetimePickerDialog.mIntParentLayoutId = iIntParentViewId;

        //Set Date picker Icon
        datetimePickerDialog.setIcon(R.drawable.batch_time);

        //Set System Date
        datetimePickerDialog.setDateTime(Calendar.getInstance());

        //set Click Listeners
        datetimePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Set", dialog_onclick);
        // Both buttons use the same listener, which tells them apart by the which argument.
        datetimePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", dialog_onclick);

        //Show picker
        datetimePickerDialog.show();

    }

    // shows a date/time picker starting at the given date string; on "Set" the value goes to the return view and OnDtpickerPositiveButtonClick() is called
    public void DateTimePickerShow(int iDtformat, String iStrtitle, int iIntParentViewId, int iIntReturnViewId, String gStrDateTimePickerValue1) {
        cCtrlDateTimePicker datetimePickerDialog = new cCtrlDateTimePicker(this, iStrtitle, iDtformat);
        datetimePickerDialog.mIntReturnViewId = iIntReturnViewId;
        datetimePickerDialog.mIntParentLayoutId = iIntParentViewId;

        //Set Date picker Icon
        datetimePickerDialog.setIcon(R.drawable.batch_time);

        //Set given date, or system date if none
        Calendar calendar = Calendar.getInstance();
        // For a non-empty value the picker starts at that date. If parsing fails, the trace is
        // printed and the calendar keeps the current time.
        if (gStrDateTimePickerValue1 != "") {
            try {
                // The given value is read in the pattern the picker writes its values in.
                SimpleDateFormat sdf = new SimpleDateFormat(datetimePickerDialog.mStrDateTimeFormat);
                // Because the same pattern formats the result on Set, a value written by an
                // earlier pick parses back into the same date and time.
                Date date = sdf.parse(gStrDateTimePickerValue1);
                calendar.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        datetimePickerDialog.setDateTime(calendar);

        //set Click Listeners
        datetimePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Set", dialog_onclick);
        datetimePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", dialog_onclick);

        //Show picker
        datetimePickerDialog.show();
    }

    /**
     * Shared button handler for both picker overloads. Any exception is logged and swallowed, so a
     * failure here never reaches the caller.
     */
    DialogInterface.OnClickListener dialog_onclick = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            try {
                // The class check is exact, so a dialog of any other class, including a subclass
                // of cCtrlDateTimePicker, is ignored.
                if (dialog.getClass() == cCtrlDateTimePicker.class) {
                    cCtrlDateTimePicker datetimePickerDialog = (cCtrlDateTimePicker) dialog;
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            // The chosen date is formatted in the dialog's own pattern and kept on
                            // the dialog, so it can also be read back from there.
                            datetimePickerDialog.mStrSelectedDateTime = DateTimeHelper.dateToString(datetimePickerDialog.getDate(), datetimePickerDialog.mStrDateTimeFormat);
                            // A return id of 0 means no target view; the value is then only stored
                            // on the dialog, and the hook below still runs.
                            if (datetimePickerDialog.mIntReturnViewId != 0)
                                setValueToViewFromLayout(datetimePickerDialog.mIntParentLayoutId, datetimePickerDialog.mIntReturnViewId, datetimePickerDialog.mStrSelectedDateTime);
                            // Runs after the value is written, so an override can read the updated
                            // view.
                            OnDtpickerPositiveButtonClick();
                            break;
                        case DialogInterface.BUTTON_NEGATIVE:
                            // clear the selected date string
                            datetimePickerDialog.mStrSelectedDateTime = "";
                            break;
                    }
                }
            } catch (Exception ex) {
                Log.e("MainActivity", ex.getMessage());
            }
        }
    };

    /**
     * Empty hook for subclasses that need to react after a date is set.
     */
    public void OnDtpickerPositiveButtonClick() {
    }

    /**
     * Inflates a new, detached copy of the layout and searches it by id, so the view it returns is
     * not part of the screen on display. It returns null when the id is missing, when the root is
     * not a ViewGroup, or when inflation fails.
     */
    public View GetViewFromLayout(final int iIntLayoutId, final int iIntViewId) {
        View gViewOfTheLayout = null;

        try {
            final LayoutInflater linflater = LayoutInflater.from(BaseActivity.this);
            final ViewGroup viewGroup = (ViewGroup) linflater.inflate(iIntLayoutId, null);
            if (viewGroup != null) {
                // Children are searched in order, and the check at the top of the loop stops as
                // soon as one child has produced a match. That keeps the first match, because a
                // later child's null result can never overwrite it. The root itself is not
                // compared with the id.
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View v = viewGroup.getChildAt(i);
                    if (gViewOfTheLayout != null)
                        break;
                    View recView = GetViewFromLayoutRecursive(v, iIntViewId);
                    gViewOfTheLayout = recView;

                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return gViewOfTheLayout;
    }

    /**
     * Descends only into ScrollView, LinearLayout, RelativeLayout, TableLayout and
     * HorizontalScrollView; any other view is checked only by its own id, and those five
     * container views themselves are never matched.
     */
    private View GetViewFromLayoutRecursive(final View iViewOfLayout, final int iIntViewId) {
        View gViewOfTheLayout = null;

        try {
            if (iViewOfLayout instanceof ScrollView) {
                final ScrollView Scroll = (ScrollView) iViewOfLayout;
                for (int i = 0; i < Scroll.getChildCount(); i++) {
                    View v = Scroll.getChildAt(i);
                    // Same stop check as in GetViewFromLayout: it keeps the first match in child
                    // order. Every container branch below repeats this same loop.
                    if (gViewOfTheLayout != null)
                        break;
                    if (v instanceof ScrollView) {
                        View recView = GetViewFromLayoutRecursive(v, iIntViewId);
                        gViewOfTheLayout = recView;
                    } else if (v instanceof LinearLayout) {
                        View recView = GetViewFromLayoutRecursive(v, iIntViewId);
                        gViewOfTheLayout = recView;
                    } else if (v instanceof RelativeLayout) {
                        View recView = GetViewFromLayoutRecursive(v, iIntViewId);
                        gViewOfTheLayout = recView;
                    } else if (v instanceof TableLayout) {
                        View recView = GetViewFromLayoutRecursive(v, iIntViewId);
                        gViewOfTheLayout = recView;
                    } else if (v instanceof HorizontalScrollView) {
                        View recView = GetViewFromLayoutRecursive(v, iIntViewId);
                        gViewOfTheLayout = recView;
                    } else {
                        if (v.getId() == iIntViewId)
                            gViewOfTheLayout = v;
                    }
                }
            } else if (iViewOfLayout instanceof LinearLayout) {
                final LinearLayout LinearLayout = (LinearLayout) iViewOfLayout;
                for (int i = 0; i < LinearLayout.getChildCount(); i++) {
                    View v = LinearLayout.getChildAt(i);
                    if (gViewOfTheLayout != null)
                        break;

                    if (v instanceof ScrollView) {
                        View recView = GetViewFromLayoutRecursive(v, iIntViewId);
                        gViewOfTheLayout = recView;
                    } else if (v instanceof LinearLayout) {
                        View recView = GetViewFromLayoutRecursive(v, iIntViewId);
                        gViewOfTheLayout = recView;
                    } else if (v instanceof RelativeLayout) {
                        View recView = GetViewFromLayoutRecursive(v, iIntViewId);
                        gViewOfTheLayout = recView;
                    } else if (v instanceof TableLayout) {
                        View recView = GetViewFromLayoutRecursive(v, iIntViewId);
                        gViewOfTheLayout = recView;
                    }else if (v instanceof HorizontalScrollView) {
                        View recView = GetViewFromLayoutRecursive(v, iIntViewId);
                        gViewOfTheLayout = recView;
                    } else {
                        if (v.getId() == iIntViewId)
                            gViewOfTheLayout = v;
                    }
                }
            } else if (iViewOfLayout instanceof RelativeLayout) {
                final RelativeLayout RelativeLayout = (RelativeLayout) iViewOfLayout;
                for (int i = 0; i < RelativeLayout.getChildCount(); i++) {
                    View v = RelativeLayout.getChildAt(i);
                    if (gViewOfTheLayout != null)
                        break;

                    if (v instanceof ScrollView) {
                        View recView = GetViewFromLayoutRecursive(v, iIntViewId);
                        gViewOfTheLayout = recView;
                    } else if (v instanceof LinearLayout) {
                        View recView = GetViewFromLayoutRecursive(v, iIntViewId);
                        gViewOfTheLayout = recView;
                    } else if (v instanceof RelativeLayout) {
                        View recView = GetViewFromLayoutRecursive(v, iIntViewId);
                        gViewOfTheLayout = recView;
                    } else if (v instanceof TableLayout) {
                        View recView = GetViewFromLayoutRecursive(v, iIntViewId);
                        gViewOfTheLayout = recView;
                    } else if (v instanceof HorizontalScrollView) {
                        View recView = GetViewFromLayoutRecursive(v, iIntViewId);
                        gViewOfTheLayout = recView;
                    } else {
                        if (v.getId() == iIntViewId)
                            gViewOfTheLayout = v;
                    }
                }
            } else if (iViewOfLayout instanceof TableLayout) {
                final TableLayout TableLayout = (TableLayout) iViewOfLayout;
                for (int i = 0; i < TableLayout.getChildCount(); i++) {
                    View v = TableLayout.getChildAt(i);
                    if (gViewOfTheLayout != null)
                        break;

                    if (v instanceof ScrollView) {
                        View recView = GetViewFromLayoutRecursive(v, iIntViewId);
                        gViewOfTheLayout = recView;
                    } else if (v instanceof LinearLayout) {
                        View recView = GetViewFromLayoutRecursive(v, iIntViewId);
                        gViewOfTheLayout = recView;
                    } else if (v instanceof RelativeLayout) {
                        View recView = GetViewFromLayoutRecursive(v, iIntViewId);
                        gViewOfTheLayout = recView;
                    } else if (v instanceof TableLayout) {
                        View recView = GetViewFromLayoutRecursive(v, iIntViewId);
                        gViewOfTheLayout = recView;
                    } else if (v instanceof HorizontalScrollView) {
                        View recView = GetViewFromLayoutRecursive(v, iIntViewId);
                        gViewOfTheLayout = recView;
                    } else {
                        if (v.getId() == iIntViewId)
                            gViewOfTheLayout = v;
                    }
                }
            } else if (iViewOfLayout instanceof HorizontalScrollView) {
                final HorizontalScrollView HorizontalScrollView = (HorizontalScrollView) iViewOfLayout;
                for (int i = 0; i < HorizontalScrollView.getChildCount(); i++) {
                    View v = HorizontalScrollView.getChildAt(i);
                    if (gViewOfTheLayout != null)
                        break;

                    if (v instanceof ScrollView) {
                        View recView = GetViewFromLayoutRecursive(v, iIntViewId);
                        gViewOfTheLayout = recView;
                    } else if (v instanceof LinearLayout) {
                        View recView = GetViewFromLayoutRecursive(v, iIntViewId);
                        gViewOfTheLayout = recView;
                    } else if (v instanceof RelativeLayout) {
                        View recView = GetViewFromLayoutRecursive(v, iIntViewId);
                        gViewOfTheLayout = recView;
                    } else if (v instanceof TableLayout) {
                        View recView = GetViewFromLayoutRecursive(v, iIntViewId);
                        gViewOfTheLayout = recView;
                    } else if (v instanceof HorizontalScrollView) {
                        View recView = GetViewFromLayoutRecursive(v, iIntViewId);
                        gViewOfTheLayout = recView;
                    } else {
                        if (v.getId() == iIntViewId)
                            gViewOfTheLayout = v;
                    }
                }
            } else if (iViewOfLayout.getId() == iIntViewId) {
                gViewOfTheLayout = iViewOfLayout;
            }
        } catch (Exception ex) {
            // Any exception is printed and the result found so far is returned, which is null if
            // nothing matched yet.
            ex.printStackTrace();
        }
        return gViewOfTheLayout;
    }

    /**
     * Writes the text into the view with the given id in the activity's current content view.
     * blRtnValue is not changed after it is set, so the method returns false.
     */
    public boolean setValueToViewFromLayout(int iIntParentLayoutId, int iIntViewId, String iStrValueToSet) {
        boolean blRtnValue = false;
        try {
            View gViewOfTheLayout = null;
            // The search is by view id across the whole current screen, so the first view with
            // that id is the one that gets the text.
            gViewOfTheLayout = findViewById(iIntViewId);
            if (gViewOfTheLayout != null) {
                if (gViewOfTheLayout instanceof TextView) {
                    TextView view = (TextView) gViewOfTheLayout;
                    view.setText(iStrValueToSet);
                } else if (gViewOfTheLayout instanceof TextView) {
                    TextView view = (TextView) gViewOfTheLayout;
                    view.setText(iStrValueToSet);
                } else if (gViewOfTheLayout instanceof Button) {
                    Button view = (Button) gViewOfTheLayout;
                    view.setText(iStrValueToSet);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return blRtnValue;
    }

    /* ############### End DateTime Picker ##############################*/
}
