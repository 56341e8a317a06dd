/*
 * Drives the launcher activity with no stored settings. It first checks the login form, the
 * version label and the settings button. It then follows a new user: the login is refused with a
 * settings prompt, and the settings dialog checks both of its fields in turn. Once both are
 * filled, it writes the address, the API name and the combined service link, and a fresh
 * DataHandler reads them back.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Activity;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.datHandler.DataHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The launcher screen as a new user meets it: no server link stored yet. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void launcherScreenShowsLoginFormVersionAndSettingsButton() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.edt_Username).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.edt_Password).getVisibility());
        assertEquals("App Version:-2.0", ((TextView) activity.findViewById(R.id.tv_last_versioncode)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_setting).getVisibility());
    }

    @Test
    public void newUserIsAskedForSettingsAndTheDialogStoresTheLink() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // With no link stored, the login button opens a dialog asking for settings instead of
        // logging in; TestViews.textOf reads that dialog's text.
        activity.findViewById(R.id.btn_Login_Sining).performClick();
        assertTrue(TestViews.textOf(ShadowDialog.getLatestDialog()).contains("Please Insert Settings"));

        activity.findViewById(R.id.btn_setting).performClick();
        Dialog settings = ShadowDialog.getLatestDialog();
        EditText ip = settings.findViewById(R.id.edt_ipaddress);
        EditText api = settings.findViewById(R.id.edt_api_name);
        Button save = settings.findViewById(R.id.btnSave);

        // Saving with both fields empty flags only the IP field, and the API field's error appears
        // only once the IP is filled, so the IP is checked first.
        save.performClick();
        assertEquals("Enter IP Address", String.valueOf(ip.getError()));
        ip.setText("127.0.0.1:8080");
        save.performClick();
        assertEquals("Enter API Name", String.valueOf(api.getError()));
        api.setText("erpapi");
        save.performClick();

        DataHandler stored = new DataHandler(RuntimeEnvironment.getApplication());
        assertEquals("127.0.0.1:8080", stored.getData("IpAddress"));
        assertEquals("erpapi", stored.getData("ApiName"));
        assertEquals("http://127.0.0.1:8080/erpapi", stored.getData("websrevicelink"));
    }
}
