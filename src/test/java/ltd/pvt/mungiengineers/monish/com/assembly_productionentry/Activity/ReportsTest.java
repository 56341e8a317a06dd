/*
 * Drives three report screens under Robolectric against the server data the test sets up, reading
 * what each screen shows through TestViews and the latest toast. The hourly summary test records
 * four hourly entries, checks the required-field errors, then checks that only the rows for one
 * line, part and date appear, in hour order. The shortages test empties the first line's items and
 * checks both the hidden empty list and a filled one. It also checks row removal, the refusal of a
 * past date or time, and the toast shown when the server stops answering. The dispatch test checks
 * the item list that a chosen line offers.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Activity;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Hourly entries summary, tip shortages and daily dispatch requirement, each from its menu tile. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest extends JobTestSupport {

    @Test
    public void hourlySummaryListsTheEntriesOfTheLinePartAndDate() {
        // Only the first two entries share line ASSY1, part FG1001 and the date 03/05/2026, which
        // is month first and matches the later pick of 2026, 3, 5. The third differs by date and
        // the fourth by part, so the summary must show 2 rows.
        addHourly("ASSY1", "FG1001", "03/05/2026", 9, 14);
        addHourly("ASSY1", "FG1001", "03/05/2026", 8, 12);
        addHourly("ASSY1", "FG1001", "03/06/2026", 8, 30);
        addHourly("ASSY1", "FG1002", "03/05/2026", 8, 7);
        SummarryViewActivity screen = openFromMenu(R.id.crd_line_report, SummarryViewActivity.class);
        AutoCompleteTextView line = screen.findViewById(R.id.Auto_Store);
        AutoCompleteTextView part = screen.findViewById(R.id.Auto_partno);

        // With nothing chosen, Submit marks the line field first; the part field is checked only
        // once a line has been picked.
        screen.findViewById(R.id.btn_Submit).performClick();
        assertEquals("Enter Assembly Line", String.valueOf(line.getError()));
        // Typing a line name does not satisfy the field: the error stays until an entry is picked
        // from the drop-down.
        line.setText("Assembly Line 1");
        screen.findViewById(R.id.btn_Submit).performClick();
        assertEquals("Enter Assembly Line", String.valueOf(line.getError()));
        pick(line, 0);
        screen.findViewById(R.id.btn_Submit).performClick();
        assertEquals("Enter Part No", String.valueOf(part.getError()));
        pick(part, 0);
        pickDate(screen.findViewById(R.id.img_fromDate), 2026, 3, 5);
        screen.findViewById(R.id.btn_Submit).performClick();
        waitForAnswer();
        RecyclerView rows = screen.findViewById(R.id.card_recycler_view);
        assertEquals(2, rows.getAdapter().getItemCount());
        // The 9 o'clock entry was added first, yet row 0 is the 08:00 slot with 12, so rows come
        // in hour order. Quantities show as floats, so 12 appears as 12.0.
        assertEquals("MP-101\nFG1001\n08:00 - 09:00\n12.0\n", TestViews.textOf(row(rows, 0)));
        assertEquals("MP-101\nFG1001\n09:00 - 10:00\n14.0\n", TestViews.textOf(row(rows, 1)));
        // Another line takes a part of its own.
        clear(line, 2);
        // Picking another line drops the chosen part, so Submit again reports the missing part
        // number.
        pick(line, 1);
        waitForAnswer();
        screen.findViewById(R.id.btn_Submit).performClick();
        assertEquals("Enter Part No", String.valueOf(part.getError()));
        clear(line, 2);
        pick(line, 0);
        waitForAnswer();
        pick(part, 0);

        // No entry exists on 4 March, so the screen answers with a toast instead of rows.
        pickDate(screen.findViewById(R.id.img_fromDate), 2026, 3, 4);
        screen.findViewById(R.id.btn_Submit).performClick();
        waitForAnswer();
        assertEquals("No Record Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tipShortagesListTheLinesPartsAndRefuseAPastDateOrTime() {
        // With its items emptied, the first line has nothing to list, and the first pick below
        // depends on that.
        server.lines.get(0).Items.clear();
        ShortagesActivity screen = openFromMenu(R.id.lyt_loss_summary, ShortagesActivity.class);
        AutoCompleteTextView store = screen.findViewById(R.id.Auto_Store);
        RecyclerView rows = screen.findViewById(R.id.card_recycler_view);
        pick(store, 0);
        waitForAnswer();
        assertEquals("No Record Found", ShadowToast.getTextOfLatestToast());
        // When the answer is empty the list is kept INVISIBLE rather than shown with no rows.
        assertEquals(View.INVISIBLE, rows.getVisibility());
        clear(store, 2);
        pick(store, 1);
        waitUntil(() -> rows.getAdapter() != null);
        assertEquals(View.VISIBLE, rows.getVisibility());
        // The last empty line comes from a visible TextView with no text, because textOf adds one
        // line for every visible TextView.
        assertEquals("Clutch Housing\nMP-202\nFG2002\n\n", TestViews.textOf(row(rows, 1)));
        View minus = row(rows, 1).findViewById(R.id.minus);
        // After two taps on row 1's minus button the list holds 2 rows and Pump Body sits at index
        // 1.
        minus.performClick();
        minus.performClick();
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Pump Body\nMP-203\nFG2003\n\n", TestViews.textOf(row(rows, 1)));

        TextView date = screen.findViewById(R.id.txt_DisplayDate);
        String today = date.getText().toString();
        // The initial date is padded dd/MM/yyyy, while a picked date is written unpadded as
        // day/month/year: 7 March 2026 would read 7/3/2026.
        LocalDate day = LocalDate.parse(today, DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        LocalDate before = day.minusDays(1), next = day.plusDays(1);
        // A day before today is refused with a toast, and the shown date keeps its old value.
        pickDate(screen.findViewById(R.id.img_SelectDate), before.getYear(), before.getMonthValue(), before.getDayOfMonth());
        assertEquals("Schedule On Date Should Not Be Less Than Current Date", ShadowToast.getTextOfLatestToast());
        assertEquals(today, date.getText().toString());
        pickDate(screen.findViewById(R.id.img_SelectDate), next.getYear(), next.getMonthValue(), next.getDayOfMonth());
        assertEquals(next.getDayOfMonth() + "/" + next.getMonthValue() + "/" + next.getYear(), date.getText().toString());

        TextView shownTime = screen.findViewById(R.id.txt_Display_Time);
        // With tomorrow chosen, midnight lies in the future, so it is accepted and shown unpadded,
        // starting with 0:0:.
        pickMidnight(screen);
        assertTrue(shownTime.getText().toString(), shownTime.getText().toString().startsWith("0:0:"));
        // Back on today, 00:00 has already passed, so the time is refused with a toast and the
        // earlier time stays.
        pickDate(screen.findViewById(R.id.img_SelectDate), day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        pickMidnight(screen);
        assertEquals("Schedule Time Should Not Be Less Than Current Time", ShadowToast.getTextOfLatestToast());
        assertFalse(shownTime.getText().toString().startsWith("0:0:"));

        // After the server stops, the request for store 0 fails; the screen must add exactly one
        // toast and keep the list hidden.
        server.stop();
        int toasts = ShadowToast.shownToastCount();
        clear(store, 2);
        pick(store, 0);
        waitForAnswer();
        assertEquals(View.INVISIBLE, rows.getVisibility());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    /** Sets 00:00 in the time picker and taps OK. */
    private static void pickMidnight(ShortagesActivity screen) {
        screen.findViewById(R.id.img_SelectTime).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(0, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void dailyDispatchRequirementOffersTheLinesItems() {
        DailyDispatchRequirement screen = openFromMenu(R.id.lyt_daily_dispatched, DailyDispatchRequirement.class);
        pick(screen.findViewById(R.id.edt_Assembly_Line), 1);
        AutoCompleteTextView item = screen.findViewById(R.id.edt_Item_Code);
        // Line index 1 has three items; waiting for that count makes sure the adapter holds this
        // line's list before an item is picked.
        waitUntil(() -> item.getAdapter() != null && item.getAdapter().getCount() == 3);
        pick(item, 1);
        // Picking an item fills the field with its part name, not its item code.
        assertEquals("Clutch Housing", item.getText().toString());
    }
}
