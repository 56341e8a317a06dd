/*
 * Drives the daily meeting sheet through its two screens against the test's ErpServer.
 * DailyMeetingActivity posts a sheet for a line and a date into server.dailySheets.
 * ViewDailyMeetingActivity reads the sheets for a line and a date back into a list. The first test
 * goes from entry to view. The second seeds a sheet and hourly entries directly. That shows a
 * row's actual production is the sum of matching hourly entries, while the dispatch actual,
 * rework, reject and shift hours come from the sheet. Rows are read through row(), which lays the
 * list out so its view holders exist.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import erpstub.ErpServer;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;

import static org.junit.Assert.assertEquals;

/** The daily morning meeting sheet: entered for a line and date, then viewed. */
@RunWith(RobolectricTestRunner.class)
public class DailyMeetingSheetTest extends JobTestSupport {

    @Test
    public void aSheetEnteredForALineAndDateShowsInTheView() {
        MenuActivity menu = loginToMenu();
        menu.findViewById(R.id.lyt_meeting_sheet).performClick();
        DailyMeetingActivity sheet = nextScreen(DailyMeetingActivity.class);
        pick(sheet.findViewById(R.id.Auto_Store), 1);
        RecyclerView items = sheet.findViewById(R.id.card_recycler_view);
        waitUntil(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 3);
        pickDate(sheet.findViewById(R.id.img_fromDate), 2026, 3, 5);
        // Only rows 0 and 2 get quantities, and the middle row is left empty.
        type(items, 0, "40", "30", "2");
        type(items, 2, "20.5", "10", "1.5");
        // After two taps on the middle row's minus, position 1 shows what was typed into the third
        // row. The view later lists only two items, so the middle item is gone from the sheet.
        View minus = row(items, 1).findViewById(R.id.minus);
        minus.performClick();
        minus.performClick();
        assertEquals("20.5 10 1.5", typed(items, 1));
        sheet.findViewById(R.id.btn_Submit).performClick();
        nextScreen(DailyMeetingActivity.class);
        // The toast text is matched exactly as the app spells it.
        assertEquals("Submitted Sucessfully", ShadowToast.getTextOfLatestToast());
        ErpServer.DailySheet stored = server.dailySheets.get(0);
        // The sheet's ReworkQty is the sum of the rework typed into the remaining rows: 2 + 1.5 =
        // 3.5. Every viewed row then repeats that 3.5.
        assertEquals("ASSY2 03/05/2026 3.5", stored.StoreCode + " " + stored.TrnDate + " " + stored.ReworkQty);

        menu.findViewById(R.id.lyt_view_sheet).performClick();
        ViewDailyMeetingActivity view = nextScreen(ViewDailyMeetingActivity.class);
        pick(view.findViewById(R.id.Auto_Store), 1);
        RecyclerView rows = view(view, 2026, 3, 5);
        // Fields in order are part name, part number, item code, production plan, production
        // actual, dispatch plan, dispatch actual, rework, reject and shift hours. The production
        // actual is 0.0 because no hourly entries exist.
        assertEquals("Gear Box Housing\nMP-201\nFG2001\n40.0\n0.0\n30.0\n0.0\n3.5\n0.0\n0.0\n", TestViews.textOf(row(rows, 0)));
        assertEquals("Pump Body\nMP-203\nFG2003\n20.5\n0.0\n10.0\n0.0\n3.5\n0.0\n0.0\n", TestViews.textOf(row(rows, 1)));
    }

    @Test
    public void theViewShowsActualsFromHourlyEntriesAndTheSheetsRejectAndShift() {
        // This sheet is seeded directly, so the view's reject 2.0 and shift 8.0 can only come from
        // the stored sheet.
        ErpServer.SheetItem item = new ErpServer.SheetItem();
        item.ItemCode = "FG2002";
        item.ProdPlanQty = 50f;
        item.DispPlanQty = 45f;
        item.DispActualQty = 40f;
        ErpServer.DailySheet sheet = new ErpServer.DailySheet();
        sheet.StoreCode = "ASSY2";
        sheet.TrnDate = "03/05/2026";
        sheet.ReworkQty = 1f;
        sheet.RejectQty = 2f;
        sheet.ShiftHours = 8f;
        sheet.ItemsQty = Arrays.asList(item);
        server.dailySheets.add(sheet);
        // Only the first two entries match line ASSY2, item FG2002 and date 03/05/2026. The view's
        // production actual is therefore 12 + 14 = 26.0. The 03/06 entry and the FG2001 entry are
        // left out.
        addHourly("ASSY2", "FG2002", "03/05/2026", 8, 12);
        addHourly("ASSY2", "FG2002", "03/05/2026", 9, 14);
        addHourly("ASSY2", "FG2002", "03/06/2026", 8, 30);
        addHourly("ASSY2", "FG2001", "03/05/2026", 8, 7);

        ViewDailyMeetingActivity screen = openFromMenu(R.id.lyt_view_sheet, ViewDailyMeetingActivity.class);
        AutoCompleteTextView line = screen.findViewById(R.id.Auto_Store);
        // Submitting with no line picked sets the field error and sends nothing.
        screen.findViewById(R.id.btn_Submit).performClick();
        assertEquals("Enter Assembly Line", String.valueOf(line.getError()));
        // Typing the line's name does not select it, and the same error comes back. Only a pick
        // from the drop-down counts.
        line.setText("Assembly Line 2");
        screen.findViewById(R.id.btn_Submit).performClick();
        assertEquals("Enter Assembly Line", String.valueOf(line.getError()));

        // The typed text filtered the drop-down, so it is emptied and the test waits for both
        // lines to be listed again before picking.
        clear(line, 2);
        pick(line, 1);
        RecyclerView rows = view(screen, 2026, 3, 5);
        assertEquals("Clutch Housing\nMP-202\nFG2002\n50.0\n26.0\n45.0\n40.0\n1.0\n2.0\n8.0\n", TestViews.textOf(row(rows, 0)));

        // That date has an hourly entry but no sheet, and the view reports no record. The list is
        // driven by sheets, not by hourly entries alone.
        view(screen, 2026, 3, 6);
        assertEquals("No Record Found", ShadowToast.getTextOfLatestToast());
    }

    /** Types plan, dispatch and rework quantities into the row at position. */
    private static void type(RecyclerView items, int position, String plan, String dispatch, String rework) {
        ((EditText) row(items, position).findViewById(R.id.edt_PlanatchQty)).setText(plan);
        ((EditText) row(items, position).findViewById(R.id.edt_dispatchQty)).setText(dispatch);
        ((EditText) row(items, position).findViewById(R.id.Edt_Quantity)).setText(rework);
    }

    /** The plan, dispatch and rework quantities the row at position shows. */
    private static String typed(RecyclerView items, int position) {
        // The three fields are joined with spaces so one assertEquals compares a whole row.
        View shown = row(items, position);
        return ((EditText) shown.findViewById(R.id.edt_PlanatchQty)).getText() + " "
                + ((EditText) shown.findViewById(R.id.edt_dispatchQty)).getText() + " "
                + ((EditText) shown.findViewById(R.id.Edt_Quantity)).getText();
    }

    /** Picks the date on the view screen, submits and returns its list once loaded. */
    private static RecyclerView view(Activity screen, int year, int month, int day) {
        // waitForAnswer depends on the screen's progress dialog being the latest dialog shown
        // after submit.
        pickDate(screen.findViewById(R.id.img_fromDate), year, month, day);
        screen.findViewById(R.id.btn_Submit).performClick();
        waitForAnswer();
        return screen.findViewById(R.id.card_recycler_view);
    }
}
