package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import erpstub.ErpServer;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Constants.Constants;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.datHandler.DataHandler;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the job tests: the stand-in ERP server of stubs/ on a free port, the settings a user
 * has saved, logging in through the login screen, and waiting for Retrofit's answers, which arrive
 * on the main looper.
 */
abstract class JobTestSupport {

    ErpServer server;
    DataHandler stored;

    @Before
    public void startServer() throws IOException {
        server = ErpServer.start(0);
        stored = new DataHandler(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** What the settings dialog stores for this server. */
    void storeServerLink(ErpServer erp) {
        String link = "http://" + erp.getAddress() + "/erpapi";
        stored.addData("IpAddress", erp.getAddress());
        stored.addData("ApiName", "erpapi");
        stored.addData("websrevicelink", link);
        Constants.BASE_URL = link;
    }

    /** What SettingActivity stores once site ME01/PUN and period 2 are saved. */
    void storeSiteAndPeriod() {
        stored.addData("IsFirstTime", "Saved");
        stored.addData("COCOde", "ME01");
        stored.addData("SiteCOde", "PUN");
        stored.addData("AccountPeriod", "2");
    }

    /** Logs ADMIN in through the login screen, with the link, site and period saved; returns the menu. */
    MenuActivity loginToMenu() {
        storeServerLink(server);
        storeSiteAndPeriod();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        submitLogin(login, "ADMIN", "admin123");
        return nextScreen(MenuActivity.class);
    }

    /** Logs in, then opens the screen as its menu tile does. */
    <T extends Activity> T openFromMenu(int tileId, Class<T> screen) {
        loginToMenu().findViewById(tileId).performClick();
        return nextScreen(screen);
    }

    static void submitLogin(LoginActivity login, String user, String password) {
        ((EditText) login.findViewById(R.id.edt_Username)).setText(user);
        ((EditText) login.findViewById(R.id.edt_Password)).setText(password);
        login.findViewById(R.id.btn_Login_Sining).performClick();
    }

    /** Waits for the next activity started, checks that it is the given screen and starts it. */
    static <T extends Activity> T nextScreen(Class<T> screen) {
        Intent intent = nextIntent();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Intent nextIntent() {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Picks the entry at position from the field's drop-down list, as a tap on it does. */
    static void pick(AutoCompleteTextView field, int position) {
        waitUntil(() -> field.getAdapter() != null && field.getAdapter().getCount() > position);
        field.showDropDown();
        idle();
        field.setListSelection(position);
        field.performCompletion();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds, for ten seconds at most. */
    static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        idle();
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }
}
