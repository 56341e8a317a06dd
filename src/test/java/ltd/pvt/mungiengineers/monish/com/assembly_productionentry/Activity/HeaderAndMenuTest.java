/*
 * Covers the menu tiles and the header that screens share through BaseActivity: the home icon and
 * the overflow popup with API Settings, Close, Settings and Logout. Each test starts from
 * loginToMenu, and screen changes are followed through started intents with nextIntent and
 * nextScreen. The popup is reached by reflection on BaseActivity's private field pw. Renaming that
 * field breaks overflowItem and popup. The last test opens the date-time picker with a stored
 * value.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;

import erpstub.ErpServer;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.DateTimePicker.cCtrlDateTimePicker;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The menu tiles and the header every screen shares: home icon and overflow menu. */
@RunWith(RobolectricTestRunner.class)
public class HeaderAndMenuTest extends JobTestSupport {

    @Test
    public void everyMenuTileOpensItsScreen() {
        MenuActivity menu = loginToMenu();
        // tiles and screens are parallel arrays, so tile i must open screens[i], and both must
        // stay the same length. Only the class of each started intent is checked; the screens are
        // not built.
        int[] tiles = {R.id.lyt_Planning, R.id.lyt_start, R.id.lyt_hourly, R.id.lyt_losses, R.id.lyt_end,
                R.id.lyt_settings, R.id.lyt_meeting_sheet, R.id.lyt_view_sheet, R.id.lyt_doorline,
                R.id.lyt_loss_summary, R.id.lyt_daily_dispatched, R.id.lyt_daily_dispatched_report};
        Class<?>[] screens = {PlanningActivity.class, BatchStartActivity.class, BatchHourlyActivity.class,
                LossesActivity.class, BatchEndActivity.class, RejctionEntryActivity.class, DailyMeetingActivity.class,
                ViewDailyMeetingActivity.class, LinesTabActivity.class, ShortagesActivity.class,
                DailyDispatchRequirement.class, DailyDispatchReportActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            menu.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), nextIntent().getComponent().getClassName());
        }
    }

    @Test
    public void apiSettingsShowTheLinkAndTheNextCallGoesToTheNewOne() throws Exception {
        MenuActivity menu = loginToMenu();
        overflowItem(menu, "API Settings").performClick();
        ApiSettingActivity settings = nextScreen(ApiSettingActivity.class);
        String shown = TestViews.textOf(settings.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains("http://" + server.getAddress() + "/erpapi"));
        assertTrue(shown, shown.contains("2.0"));

        settings.findViewById(R.id.img_Home).performClick();
        nextScreen(MenuActivity.class);

        // A second server on another free port shows that the next call follows the newly saved
        // link.
        ErpServer other = ErpServer.start(0);
        try {
            // The address icon, the address field and Save store a new websrevicelink built from
            // the second server's host:port.
            settings.findViewById(R.id.Img_ipaddress).performClick();
            ((EditText) settings.findViewById(R.id.edt_ipaddress)).setText(other.getAddress());
            settings.findViewById(R.id.btnSave).performClick();
            assertEquals("http://" + other.getAddress() + "/erpapi", stored.getData("websrevicelink"));

            // The login after saving reaches the second server. It now holds one session, and the
            // first server still holds only the session from loginToMenu.
            submitLogin(nextScreen(LoginActivity.class), "ADMIN", "admin123");
            nextScreen(SettingActivity.class);
            assertEquals(1, other.sessions.size());
            assertEquals(1, server.sessions.size());
        } finally {
            other.stop();
        }
    }

    @Test
    public void overflowMenuLogsOutClosesAndOpensSettings() throws Exception {
        MenuActivity menu = loginToMenu();
        // Close dismisses the overflow popup without starting a screen.
        overflowItem(menu, "Close").performClick();
        assertFalse(popup(menu).isShowing());

        overflowItem(menu, "Settings").performClick();
        nextScreen(SettingActivity.class);

        // Settings left the menu screen, so the test logs in again to get a fresh menu for Logout.
        menu = loginToMenu();
        overflowItem(menu, "Logout").performClick();
        nextScreen(LoginActivity.class);
        assertEquals("SucessFully Logout", ShadowToast.getTextOfLatestToast());
        // Logout empties the stored user code and password as well as returning to the login
        // screen.
        assertEquals("", stored.getData("UserCode"));
        assertEquals("", stored.getData("Password"));
    }

    @Test
    public void aPickerGivenAStoredValueOpensAtIt() {
        MenuActivity menu = loginToMenu();
        // The last argument is a stored value in dd/MM/yyyy HH:mm:ss order. The picker's own
        // mStrDateTimeFormat must format its date back to exactly that string.
        menu.DateTimePickerShow(3, "Start Time", 0, 0, "05/03/2026 10:30:00");
        cCtrlDateTimePicker picker = (cCtrlDateTimePicker) ShadowDialog.getLatestDialog();
        assertEquals("05/03/2026 10:30:00", new SimpleDateFormat(picker.mStrDateTimeFormat).format(picker.getDate()));
    }

    /** Opens the header's overflow menu and returns its item with that text. */
    private static View overflowItem(Activity screen, String text) throws Exception {
        // The overflow icon opens the popup, whose content view holds one TextView per item.
        screen.findViewById(R.id.img_Overflow).performClick();
        ViewGroup items = (ViewGroup) popup(screen).getContentView();
        for (int i = 0; i < items.getChildCount(); i++) {
            if (text.equals(((TextView) items.getChildAt(i)).getText().toString())) {
                return items.getChildAt(i);
            }
        }
        // A missing item fails the test instead of returning null.
        throw new AssertionError("no menu item " + text);
    }

    private static PopupWindow popup(Activity screen) throws Exception {
        // pw is declared on BaseActivity, so the field is looked up there and read from the given
        // screen.
        Field field = BaseActivity.class.getDeclaredField("pw");
        field.setAccessible(true);
        return (PopupWindow) field.get(screen);
    }
}
