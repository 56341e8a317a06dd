/*
 * Runs login end to end against the ErpServer held in the inherited server field, and reads saved
 * values through the inherited stored handler. Settings are saved, a login opens SettingActivity,
 * the site and period spinners fill from the server, and saving them leads to MenuActivity.
 * Further tests cover a period the server refuses, field checks, and wrong or unanswered logins.
 * Later ones cover logins that reuse the saved site and period, an update screen when the server
 * reports a newer version, and a cleared session sending the user back to login. Each new screen
 * is taken with nextScreen, and asynchronous answers are awaited with waitUntil or waitForAnswer.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import erpstub.ErpServer;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.AppUpdate.AppUpdaterActivity;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Constants.Constants;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.AccountingResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Logging in against the stand-in server: first run, site and period, later logins, session loss. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest extends JobTestSupport {

    @Test
    public void firstRunSettingsLeadToTheServerAndThenToSiteAndPeriod() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_setting).performClick();
        Dialog settings = ShadowDialog.getLatestDialog();
        ((EditText) settings.findViewById(R.id.edt_ipaddress)).setText(server.getAddress());
        ((EditText) settings.findViewById(R.id.edt_api_name)).setText("erpapi");
        settings.findViewById(R.id.btnSave).performClick();
        // The link is built from the live server address, so the following login reaches this
        // server.
        assertEquals("http://" + server.getAddress() + "/erpapi", stored.getData("websrevicelink"));

        submitLogin(login, "ADMIN", "admin123");
        // A successful login keeps the user code but stores the password as empty, and the server
        // holds exactly one session.
        SettingActivity setting = nextScreen(SettingActivity.class);
        assertEquals("ADMIN", stored.getData("UserCode"));
        assertEquals("", stored.getData("Password"));
        assertEquals(1, server.sessions.size());

        Spinner sites = setting.findViewById(R.id.SPn_SiteCode);
        Spinner periods = setting.findViewById(R.id.SPn_Accounting);
        // The period spinner fills from an asynchronous request; for the first site it holds two
        // entries, the second with PKId 2.
        waitUntil(() -> periods.getCount() == 2 && ((AccountingResponse) periods.getItemAtPosition(1)).getPKId() == 2);
        // As a tap does: one selection event (Robolectric's setSelection(int) adds a second, so a second request).
        sites.setSelection(1, false);
        // Choosing the second site reloads the periods; its second period has PKId 4, the value
        // later saved as AccountPeriod and bound to the session.
        waitUntil(() -> ((AccountingResponse) periods.getItemAtPosition(1)).getPKId() == 4);
        periods.setSelection(1);
        // Lets the period selection's posted work run before Save reads the spinners.
        idle();
        setting.findViewById(R.id.btnSave).performClick();
        nextScreen(MenuActivity.class);
        assertEquals("ME02", stored.getData("COCOde"));
        assertEquals("AUR", stored.getData("SiteCOde"));
        assertEquals("4", stored.getData("AccountPeriod"));
        assertEquals("Saved", stored.getData("IsFirstTime"));
        // The server's session now carries period 4, so saving also rebinds the period on the
        // server, not only in local storage.
        assertEquals(4, server.sessions.values().iterator().next().PKId);
    }

    @Test
    public void aPeriodTheServerRefusesIsNotSaved() {
        storeServerLink(server);
        submitLogin(Robolectric.buildActivity(LoginActivity.class).setup().get(), "ADMIN", "admin123");
        SettingActivity setting = nextScreen(SettingActivity.class);
        Spinner periods = setting.findViewById(R.id.SPn_Accounting);
        waitUntil(() -> periods.getCount() == 2);
        // Emptying the first site's periods after the spinner has loaded makes the server refuse
        // the still-selected period 1 when Save is pressed.
        server.sites.get(0).Periods.clear();

        setting.findViewById(R.id.btnSave).performClick();
        waitUntil(() -> "Accounting period 1 was not found for site PUN.".equals(ShadowToast.getTextOfLatestToast()));
        // IsFirstTime stays empty and the screen stays open, so after a refusal the user can pick
        // again.
        assertEquals("", stored.getData("IsFirstTime"));
        assertTrue(!setting.isFinishing());

        // A site whose period list comes back empty-bodied still frees the screen.
        server.sites.get(1).Periods = null;
        ((Spinner) setting.findViewById(R.id.SPn_SiteCode)).setSelection(1, false);
        // The test passes only if the request for the second site's null list gets an answer;
        // nothing else is asserted.
        waitForAnswer();
    }

    @Test
    public void loginChecksItsFieldsAndShowsTheServersRefusal() {
        storeServerLink(server);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText user = login.findViewById(R.id.edt_Username);
        EditText password = login.findViewById(R.id.edt_Password);

        // Each empty field is flagged on the field itself; the user code is tested with a password
        // present, and the password with a user code present.
        submitLogin(login, "", "admin123");
        assertEquals("Enter UserCode", String.valueOf(user.getError()));
        submitLogin(login, "ADMIN", "");
        assertEquals("Enter Password", String.valueOf(password.getError()));

        submitLogin(login, "ADMIN", "wrong");
        waitUntil(() -> TestViews.textOf(ShadowDialog.getLatestDialog()).contains("Login Failed"));
        String shown = TestViews.textOf(ShadowDialog.getLatestDialog());
        assertTrue(shown, shown.contains("Invalid User Code or Password."));
        // A wrong password leaves the server without any session.
        assertTrue(server.sessions.isEmpty());

        // No server answers: the user is still told the login failed.
        Dialog refused = ShadowDialog.getLatestDialog();
        // BASE_URL is changed directly to port 1 on the local host, where no server answers, so
        // the login request fails to connect.
        Constants.BASE_URL = "http://127.0.0.1:1/erpapi";
        submitLogin(login, "ADMIN", "admin123");
        // Comparing against the earlier dialog makes sure a new failure dialog appeared, not the
        // one left over from the wrong password.
        waitUntil(() -> ShadowDialog.getLatestDialog() != refused
                && TestViews.textOf(ShadowDialog.getLatestDialog()).contains("Login Failed"));
    }

    @Test
    public void laterLoginsBindTheSavedPeriodAndCheckTheVersion() {
        // A full login with saved settings ends on the menu's welcome toast and binds the session
        // to the saved site PUN and period 2.
        loginToMenu();
        assertEquals("WELCOME TO ASSEMBLY PRODUCTION ENTRY APPLICATION", ShadowToast.getTextOfLatestToast());
        ErpServer.Session session = server.sessions.values().iterator().next();
        assertEquals("PUN", session.SiteCode);
        assertEquals(2, session.PKId);
        // The login also registered the device with app code ME3.
        assertEquals("ME3", server.devices.get(0).AppCode);

        // With the server reporting 2.1 against the app's 2.0, the next login opens
        // AppUpdaterActivity, which fires a VIEW intent for the download URL and finishes.
        server.setAppVersion(2.1f, "http://downloads.example/app-2.1.apk");
        submitLogin(Robolectric.buildActivity(LoginActivity.class).setup().get(), "ADMIN", "admin123");
        AppUpdaterActivity updater = nextScreen(AppUpdaterActivity.class);
        Intent download = nextIntent();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://downloads.example/app-2.1.apk", download.getDataString());
        assertTrue(updater.isFinishing());
        // Neither login wrote its password or the session cookie to the device log.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(l -> l.msg.contains("admin123") || l.msg.contains("ASP.NET_SessionId")));
    }

    @Test
    public void aLostSessionSendsTheUserBackToLogin() {
        // Clearing the server's sessions makes BatchStartActivity's first request fail the session
        // check, which returns the user to LoginActivity with the toast below.
        MenuActivity menu = loginToMenu();
        server.clearSessions();
        menu.findViewById(R.id.lyt_start).performClick();
        nextScreen(BatchStartActivity.class);
        nextScreen(LoginActivity.class);
        assertEquals("Invalid Session. Please try to login again.", ShadowToast.getTextOfLatestToast());
    }
}
