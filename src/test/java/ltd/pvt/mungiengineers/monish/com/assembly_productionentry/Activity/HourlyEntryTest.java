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
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.TimeZone;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetAssyNextHourProductionTime;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Hourly production entry of running batches, on BatchHourlyActivity and on LinesTabActivity. */
@RunWith(RobolectricTestRunner.class)
public class HourlyEntryTest extends JobTestSupport {

    /**
     * The zone is captured when the test object is created. Without the restore, a zone set by one
     * test would carry over to later tests in the same JVM.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Before
    public void twoBatchesRunSinceEightForty() {
        // The fixed instant uses the system default zone, so the server computes pending hours
        // from 10:20 local time.
        server.clock = Clock.fixed(LocalDateTime.of(2026, 6, 10, 10, 20).atZone(ZoneId.systemDefault()).toInstant(),
                ZoneId.systemDefault());
        // Batch 1 starts with 5 already produced, and batch 2 starts with a stock of 7. These are
        // the values the rows are checked against.
        lineOneBatch(0, "R", "06/10/2026 08:40:00").ActualProdQty = 5;
        lineOneBatch(1, "R", "06/10/2026 08:40:00").ItemStock = 7;
    }

    @Test
    public void hourlyEntryAddsTheAchievedQuantitiesAndTheSlotIsGone() {
        BatchHourlyActivity hourly = openFromMenu(R.id.lyt_hourly, BatchHourlyActivity.class);
        assertEquals("08:00 - 09:00", pickLineAndFirstSlot(hourly));
        RecyclerView batches = hourly.findViewById(R.id.card_recycler_view);
        // Produced-so-far is shown as an integer, and stock is shown as a float: "7.0".
        assertEquals("5", ((TextView) row(batches, 0).findViewById(R.id.txt_Prod_sofar)).getText().toString());
        assertEquals("7.0", ((TextView) row(batches, 1).findViewById(R.id.txt_Stock)).getText().toString());
        Dialog result = submitQuantities(hourly, "10", "20");
        String shown = TestViews.textOf(result);
        // The result dialog has one entry per batch. Its text is read only after resultDialog has
        // bound both rows.
        assertTrue(shown, shown.contains("Item Code :-FG1001\nBatch No :- B0001\nHourly Entry Generated Sucessfully\nSucess"));
        // Quantities are added, not replaced: 5 + 10 = 15 for batch 1. Batch 2 gets 0 + 20 = 20,
        // and its stock rises by the same amount, 7 + 20 = 27.
        assertEquals(15, server.batches.get(0).ActualProdQty);
        assertEquals(20, server.batches.get(1).ActualProdQty);
        assertEquals(27f, server.batches.get(1).ItemStock, 0f);
        // The second hourly entry belongs to batch 2. Its HourProdTime is the start of the
        // submitted slot, not the 08:40 batch start.
        assertEquals("06/10/2026 08:00", server.hourlyEntries.get(1).HourProdTime);

        // "yes" reopens the hourly screen, where the submitted hour is gone and 09:00 - 10:00
        // comes first.
        result.findViewById(R.id.yes).performClick();
        assertEquals("09:00 - 10:00", pickLineAndFirstSlot(nextScreen(BatchHourlyActivity.class)));
    }

    @Test
    public void linesTabEntersTheHourThroughItsPendingTab() {
        LinesTabActivity lines = openFromMenu(R.id.lyt_doorline, LinesTabActivity.class);
        TextView pending = lines.findViewById(R.id.tv_pending), history = lines.findViewById(R.id.tv_history);
        // The selected tab's label takes colorPrimaryDark, and the other label turns white.
        int selected = lines.getResources().getColor(R.color.colorPrimaryDark);
        lines.findViewById(R.id.rl_history).performClick();
        assertEquals(selected, history.getCurrentTextColor());
        assertEquals(lines.getResources().getColor(R.color.white), pending.getCurrentTextColor());
        lines.findViewById(R.id.rl_pending).performClick();
        assertEquals(selected, pending.getCurrentTextColor());

        assertEquals("08:00 - 09:00", pickLineAndFirstSlot(lines));
        View first = row(lines.findViewById(R.id.card_recycler_view), 0);
        assertEquals("5", ((TextView) first.findViewById(R.id.txt_Prod_sofar)).getText().toString());
        // The second row is left blank. B0002 is still reported as generated while its
        // ActualProdQty stays 0, and batch 1 becomes 5 + 4 = 9.
        Dialog result = submitQuantities(lines, "4", "");
        assertTrue(TestViews.textOf(result).contains("Batch No :- B0002\nHourly Entry Generated Sucessfully\nSucess"));
        assertEquals(9, server.batches.get(0).ActualProdQty);
        assertEquals(0, server.batches.get(1).ActualProdQty);

        // "no" returns to the menu. Reopening the lines tab shows that the hour was consumed here
        // as well.
        result.findViewById(R.id.no).performClick();
        nextScreen(MenuActivity.class).findViewById(R.id.lyt_doorline).performClick();
        assertEquals("09:00 - 10:00", pickLineAndFirstSlot(nextScreen(LinesTabActivity.class)));
    }

    @Test
    public void linesTabRefusesATimeBeforeNowInTheAfternoon() {
        // The default zone is moved so the device's local time is past 14:00. The test expects the
        // displayed time to be in the 15:00 hour.
        TimeZone.setDefault(PlanningAndBatchesTest.zoneAt(15 * 60 + 30));
        LinesTabActivity lines = openFromMenu(R.id.lyt_doorline, LinesTabActivity.class);
        lines.findViewById(R.id.img_SelectTime).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // A time earlier than now is refused with a toast, and the displayed time keeps the
        // current hour.
        time.updateTime(14, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("ScheduleTime Should Not Be Less Than Current Time", ShadowToast.getTextOfLatestToast());
        String shown = ((TextView) lines.findViewById(R.id.txt_Display_Time)).getText().toString();
        assertTrue(shown, shown.startsWith("15:"));
    }

    /**
     * The same checks run on both screens in turn. No refused submit may reach the server, which
     * the check after the loop confirms.
     */
    @Test
    public void submitNeedsALineASlotAndRowsOnBothScreens() {
        MenuActivity menu = loginToMenu();
        int[] tiles = {R.id.lyt_hourly, R.id.lyt_doorline};
        Class<?>[] screens = {BatchHourlyActivity.class, LinesTabActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            menu.findViewById(tiles[i]).performClick();
            Activity screen = nextScreen(screens[i].asSubclass(Activity.class));
            AutoCompleteTextView line = screen.findViewById(R.id.Auto_Store);
            AutoCompleteTextView slot = screen.findViewById(R.id.Auto_Production_Time);
            RecyclerView batches = screen.findViewById(R.id.card_recycler_view);
            screen.findViewById(R.id.btn_Submit).performClick();
            assertEquals("Enter Assembly Line", String.valueOf(line.getError()));

            pick(line, 1);
            waitUntil(() -> "No Record Found".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(View.INVISIBLE, batches.getVisibility());
            screen.findViewById(R.id.btn_Submit).performClick();
            assertEquals("Enter Auto_Production Time", String.valueOf(slot.getError()));

            clear(line, 2);
            pickLineAndFirstSlot(screen);
            assertEquals(View.VISIBLE, batches.getVisibility());
            // After two minus taps on the first row, submit is refused with an "Unable To Submit"
            // alert.
            row(batches, 0).findViewById(R.id.minus).performClick();
            row(batches, 0).findViewById(R.id.minus).performClick();
            screen.findViewById(R.id.btn_Submit).performClick();
            AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Unable To Submit", String.valueOf(shadowOf(refused).getTitle()));
            // The alert is dismissed and the toast reset. Otherwise the next screen's wait for "No
            // Record Found" would match this iteration's toast at once.
            refused.dismiss();
            ShadowToast.reset();
        }
        assertTrue(server.hourlyEntries.isEmpty());
    }

    /** Picks Assembly Line 1 and its first pending hour, waits for its batches and returns the hour shown. */
    private static String pickLineAndFirstSlot(Activity screen) {
        pick(screen.findViewById(R.id.Auto_Store), 0);
        AutoCompleteTextView slot = screen.findViewById(R.id.Auto_Production_Time);
        pick(slot, 0);
        RecyclerView batches = screen.findViewById(R.id.card_recycler_view);
        waitUntil(() -> batches.getAdapter() != null && batches.getAdapter().getItemCount() == 2);
        // The first offered hour carries the ids of both seeded batches, 1 and 2, which the screen
        // uses to list them.
        assertEquals("1,2", ((GetAssyNextHourProductionTime) slot.getAdapter().getItem(0)).getBatchIds());
        return slot.getText().toString();
    }

    private static Dialog submitQuantities(Activity screen, String first, String second) {
        RecyclerView batches = screen.findViewById(R.id.card_recycler_view);
        ((EditText) row(batches, 0).findViewById(R.id.Edt_Quantity)).setText(first);
        ((EditText) row(batches, 1).findViewById(R.id.Edt_Quantity)).setText(second);
        screen.findViewById(R.id.btn_Submit).performClick();
        // Binding the dialog's last row makes both batch results present before the caller reads
        // its text.
        return resultDialog(2);
    }
}
