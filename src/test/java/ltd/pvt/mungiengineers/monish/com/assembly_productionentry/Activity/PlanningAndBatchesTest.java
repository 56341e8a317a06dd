/*
 * Drives the planning, batch start and batch end screens reached from the menu tiles. Each loads
 * rows for a picked assembly line and submits them to the test server. Planning creates batches
 * with status N, start moves them to R with a start time, and end moves them to C with an end time
 * and a remark. The tests check the server's records and what the next screen lists. Several tests
 * shift the default time zone with zoneAt so that the clock reads just after midnight, and
 * restoreZone puts the saved zone back after each test.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.TimeZone;

import erpstub.ErpServer;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Planning batches, starting them and ending them, from the menu tiles. */
@RunWith(RobolectricTestRunner.class)
public class PlanningAndBatchesTest extends JobTestSupport {

    /**
     * Captured when the test instance is built, before any test changes the default, so
     * restoreZone can put it back and a shifted zone cannot leak into other tests.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void planningMakesNewBatchesThatBatchStartLists() {
        // With the local clock near 00:30, the dates and hours the screens write are checked
        // around midnight, where an hour written as 24 or a wrong day would show.
        TimeZone.setDefault(zoneAt(30));
        PlanningActivity planning = openFromMenu(R.id.lyt_Planning, PlanningActivity.class);
        pick(planning.findViewById(R.id.Auto_Store), 1);
        RecyclerView parts = planning.findViewById(R.id.card_recycler_view);
        waitUntil(() -> parts.getAdapter() != null);
        ((EditText) row(parts, 0).findViewById(R.id.Edt_Quantity)).setText("120");
        ((EditText) row(parts, 1).findViewById(R.id.Edt_Quantity)).setText("40");
        ((EditText) row(parts, 2).findViewById(R.id.Edt_Quantity)).setText("75");
        // Removing the second row moves the third into its place with its own item code and
        // quantity, FG2003 and 75, so quantities stay with their items.
        row(parts, 1).findViewById(R.id.minus).performClick();
        View kept = row(parts, 1);
        assertEquals("FG2003 75", ((TextView) kept.findViewById(R.id.txt_ItemCode)).getText() + " "
                + ((EditText) kept.findViewById(R.id.Edt_Quantity)).getText());

        // getMonthValue is 1 to 12, and tomorrow keeps the schedule in the future.
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        pickDate(planning.findViewById(R.id.img_SelectDate), tomorrow.getYear(), tomorrow.getMonthValue(), tomorrow.getDayOfMonth());
        planning.findViewById(R.id.img_SelectTime).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Midnight is chosen; the server records it unpadded, as MM/dd/yyyy followed by " 0:0:".
        time.updateTime(0, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        planning.findViewById(R.id.btn_Submit).performClick();

        // The result dialog lists one block per created batch, numbered SB0001 and SB0002 in row
        // order.
        Dialog result = resultDialog(2);
        String shown = TestViews.textOf(result);
        assertTrue(shown, shown.contains("Item Code :-FG2001\nBatch No :- SB0001\nSucessfully Batch Created\nSucess"));
        assertTrue(shown, shown.contains("Item Code :-FG2003\nBatch No :- SB0002\nSucessfully Batch Created\nSucess"));
        // Only the two kept rows became batches, each with status N; the second has FG2003's
        // quantity of 75.
        assertEquals(2, server.batches.size());
        assertEquals("N", server.batches.get(1).Status);
        assertEquals(75, server.batches.get(1).SchdQty);
        String schedule = server.batches.get(1).SchdDate;
        assertTrue(schedule, schedule.startsWith(tomorrow.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")) + " 0:0:"));

        // Answering no closes the result and returns to the menu.
        result.findViewById(R.id.no).performClick();
        nextScreen(MenuActivity.class).findViewById(R.id.lyt_start).performClick();
        assertEquals("B0001\nB0002", batchesListed(nextScreen(BatchStartActivity.class), 1));
    }

    @Test
    public void batchStartRunsTheNewBatchesAtTheTimeShown() {
        TimeZone.setDefault(zoneAt(30));
        lineOneBatch(0, "N", "");
        lineOneBatch(1, "N", "");
        BatchStartActivity start = openFromMenu(R.id.lyt_start, BatchStartActivity.class);
        assertEquals("B0001\nB0002", batchesListed(start, 0));
        // Start uses the current time, so it needs no time input.
        start.findViewById(R.id.btn_Submit).performClick();

        MenuActivity menu = nextScreen(MenuActivity.class);
        assertEquals("Batch Started Sucessfully", ShadowToast.getTextOfLatestToast());
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("MM/dd/yyyy"));
        for (ErpServer.Batch b : server.batches) {
            assertEquals("R", b.Status);
            // The start time is now, about 00:30 in the shifted zone, so it must begin with
            // today's date and hour 00.
            assertTrue(b.BatchStartTime, b.BatchStartTime.startsWith(today + " 00:3"));
        }
        menu.findViewById(R.id.lyt_end).performClick();
        assertEquals("B0001\nB0002", batchesListed(nextScreen(BatchEndActivity.class), 0));
    }

    @Test
    public void batchEndCompletesTheRunningBatches() {
        TimeZone.setDefault(zoneAt(30));
        String yesterday = LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("MM/dd/yyyy"));
        // Starting yesterday at 22:00 puts the end, about 00:30 today, after the start across the
        // date change.
        lineOneBatch(0, "R", yesterday + " 22:00:00");
        lineOneBatch(1, "R", yesterday + " 22:00:00");
        BatchEndActivity end = openFromMenu(R.id.lyt_end, BatchEndActivity.class);
        assertEquals("B0001\nB0002", batchesListed(end, 0));
        ((EditText) end.findViewById(R.id.Edt_Remark)).setText("Shift over");
        end.findViewById(R.id.btn_Submit).performClick();

        MenuActivity menu = nextScreen(MenuActivity.class);
        assertEquals("Batch End Sucessfully", ShadowToast.getTextOfLatestToast());
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("MM/dd/yyyy"));
        for (ErpServer.Batch b : server.batches) {
            assertEquals("C", b.Status);
            assertEquals("Shift over", b.BatchEndRemarks);
            assertTrue(b.BatchEndTime, b.BatchEndTime.startsWith(today + " 00:3"));
        }
        menu.findViewById(R.id.lyt_end).performClick();
        BatchEndActivity again = nextScreen(BatchEndActivity.class);
        pick(again.findViewById(R.id.Auto_Store), 0);
        // Completed batches are no longer listed for ending, so the adapter stays null.
        waitUntil(() -> "No Record Found".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(((RecyclerView) again.findViewById(R.id.card_recycler_view)).getAdapter());
    }

    @Test
    public void submitNeedsALineAndRows() {
        server.lines.get(1).Items.clear();
        MenuActivity menu = loginToMenu();
        int[] tiles = {R.id.lyt_Planning, R.id.lyt_start, R.id.lyt_end};
        Class<?>[] screens = {PlanningActivity.class, BatchStartActivity.class, BatchEndActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            menu.findViewById(tiles[i]).performClick();
            Activity screen = nextScreen(screens[i].asSubclass(Activity.class));
            AutoCompleteTextView line = screen.findViewById(R.id.Auto_Store);
            screen.findViewById(R.id.btn_Submit).performClick();
            assertEquals("Enter Assembly Line", String.valueOf(line.getError()));

            pick(line, 1);
            waitUntil(() -> "No Record Found".equals(ShadowToast.getTextOfLatestToast()));
            screen.findViewById(R.id.btn_Submit).performClick();
            AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Unable To Submit", String.valueOf(shadowOf(refused).getTitle()));
            refused.dismiss();
            // Clearing the latest toast stops the next pass's wait for No Record Found from
            // passing on this pass's toast.
            ShadowToast.reset();
        }
        assertTrue(server.batches.isEmpty());
    }

    @Test
    public void aLineWithNoBatchesLeavesNoneOfTheLastLinesToSubmit() {
        lineOneBatch(0, "N", "");
        lineOneBatch(1, "R", "");
        MenuActivity menu = loginToMenu();
        int[] tiles = {R.id.lyt_start, R.id.lyt_end};
        Class<?>[] screens = {BatchStartActivity.class, BatchEndActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            menu.findViewById(tiles[i]).performClick();
            Activity screen = nextScreen(screens[i].asSubclass(Activity.class));
            assertEquals("B000" + (i + 1), batchesListed(screen, 0));
            // The first line's rows are shown first, so switching to the empty line checks that
            // they are dropped; the unchanged statuses at the end show nothing was sent.
            clear(screen.findViewById(R.id.Auto_Store), 2);
            pick(screen.findViewById(R.id.Auto_Store), 1);
            waitUntil(() -> "No Record Found".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(View.INVISIBLE, screen.findViewById(R.id.card_recycler_view).getVisibility());
            screen.findViewById(R.id.btn_Submit).performClick();
            AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Unable To Submit", String.valueOf(shadowOf(refused).getTitle()));
            refused.dismiss();
            ShadowToast.reset();
        }
        assertEquals("N", server.batches.get(0).Status);
        assertEquals("R", server.batches.get(1).Status);
    }

    /** Picks the assembly line at position and returns the batch numbers its list shows. */
    private static String batchesListed(Activity screen, int line) {
        pick(screen.findViewById(R.id.Auto_Store), line);
        RecyclerView list = screen.findViewById(R.id.card_recycler_view);
        waitUntil(() -> list.getAdapter() != null);
        StringBuilder numbers = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // The batch number sits in the txt_ItemCode view; rows are joined with newlines, as in
            // B0001\nB0002.
            numbers.append(i == 0 ? "" : "\n").append(((TextView) row(list, i).findViewById(R.id.txt_ItemCode)).getText());
        }
        return numbers.toString();
    }

    /** A zone in which it is now about minuteOfDay minutes past midnight (30: 00:30, when a 1-24 hour clock would say 24:30). */
    static TimeZone zoneAt(int minuteOfDay) {
        // Epoch milliseconds over 60000 give whole minutes, and mod 1440 gives the current minute
        // of the UTC day.
        int utcMinute = (int) (System.currentTimeMillis() / 60000 % 1440);
        // floorMod keeps the difference in 0 to 1439, and anything over 720 is turned negative, so
        // offsets lie within ±12:00. At 13:10 UTC (790), 30 - 790 = -760 becomes 680, giving
        // +11:20; at 02:00 UTC (120), -90 becomes 1350 and then -90, giving GMT-01:30.
        int offset = Math.floorMod(minuteOfDay - utcMinute, 1440);
        if (offset > 720) {
            offset -= 1440;
        }
        // Builds an ID of the form GMT+hh:mm, which TimeZone.getTimeZone accepts as a custom
        // offset zone.
        return TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60));
    }
}
