package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListPopupWindow;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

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
        ((ListPopupWindow) ReflectionHelpers.getField(field, "mPopup")).performItemClick(position);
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

    /** Puts a batch of Assembly Line 1's item into the server's data, as planning and starting it would. */
    ErpServer.Batch lineOneBatch(int item, String status, String started) {
        ErpServer.Line line = server.lines.get(0);
        ErpServer.Batch b = new ErpServer.Batch();
        b.BatchId = b.SchdBatchId = server.batches.size() + 1;
        b.BatchNo = String.format("B%04d", b.BatchId);
        b.SchdBatchNo = String.format("SB%04d", b.BatchId);
        b.SchdQty = 100;
        b.StoreCode = line.Value;
        b.WorkStation = line.Text;
        b.OPItemCode = line.Items.get(item).ItemCode;
        b.PartNo = b.RefPartNo = line.Items.get(item).PartNo;
        b.PartName = line.Items.get(item).PartName;
        b.Status = status;
        b.BatchStartTime = started;
        server.batches.add(b);
        return b;
    }

    /** Empties the field as a user does before picking again, and waits for its whole list. */
    static void clear(AutoCompleteTextView field, int count) {
        field.setText("");
        waitUntil(() -> field.getAdapter().getCount() == count);
    }

    /** Waits for the batch result dialog and binds its rows. */
    static Dialog resultDialog(int rows) {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.newrecycler_view) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        row(dialog.findViewById(R.id.newrecycler_view), rows - 1);
        return dialog;
    }

    /** Taps the icon that opens a date picker, sets the date (month 1-12) and taps OK. */
    static void pickDate(View icon, int year, int month, int day) {
        icon.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The row view at position of a list, laid out as on a screen. */
    static View row(RecyclerView list, int position) {
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Puts an hourly entry into the server's data as the hourly entry screens leave it (date MM/dd/yyyy). */
    void addHourly(String line, String item, String date, int hour, int quantity) {
        ErpServer.HourlyEntry e = new ErpServer.HourlyEntry();
        e.StoreCode = line;
        e.OPItemCode = item;
        e.AchievedQty = quantity;
        e.TrnDate = date;
        e.HourProdTime = date + String.format(" %02d:00", hour);
        e.Time = String.format("%02d:00 - %02d:00", hour, hour + 1);
        server.hourlyEntries.add(e);
    }

    /** Waits until the screen's progress dialog, the latest dialog, is closed: the server has answered. */
    static void waitForAnswer() {
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
