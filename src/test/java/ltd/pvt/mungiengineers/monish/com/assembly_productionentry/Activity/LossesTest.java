/*
 * Exercises LossesActivity, opened from the menu after two batches with status R are set up for
 * 15/03/2026 08:00. Picking a line loads its running batches into a RecyclerView, where each row
 * takes a remark. One reason, plus start and end times from a combined date and time dialog, then
 * applies to every batch on submit. The tests check what the server records, the order of the
 * field checks and row removal. They also check that a remark survives view recycling.
 * pickDateTime and find drive the picker dialog by searching its window's view tree for the
 * DatePicker and TimePicker.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Activity;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import erpstub.ErpServer;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.LossesMainAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Losses of the running batches, with start and end picked in the date-time picker. */
@RunWith(RobolectricTestRunner.class)
public class LossesTest extends JobTestSupport {

    @Before
    public void twoBatchesRun() {
        // Both batches start at 08:00 on 15/03/2026, the date pickDateTime always sets, and
        // earlier than every time the tests pick.
        lineOneBatch(0, "R", "03/15/2026 08:00:00");
        lineOneBatch(1, "R", "03/15/2026 08:00:00");
    }

    @Test
    public void lossesAreSavedForEachRunningBatchWithThePickedTimes() {
        LossesActivity losses = openFromMenu(R.id.lyt_losses, LossesActivity.class);
        pick(losses.findViewById(R.id.Auto_Store), 0);
        RecyclerView batches = losses.findViewById(R.id.card_recycler_view);
        waitUntil(() -> batches.getAdapter() != null);
        ((EditText) row(batches, 0).findViewById(R.id.Edt_Quantity)).setText("Belt slipped");
        pick(losses.findViewById(R.id.Auto_LossesReson), 1);
        // The button shows dd/MM/yyyy, while the server receives MM/dd/yyyy, as the loop below
        // checks: 15/03/2026 11:30:00 is sent as 03/15/2026 11:30:00.
        assertEquals("15/03/2026 11:30:00", pickDateTime(losses.findViewById(R.id.Btn_Losses_StartTime), 11, 30));
        assertEquals("15/03/2026 12:15:00", pickDateTime(losses.findViewById(R.id.Btn_Losses_EndTime), 12, 15));
        losses.findViewById(R.id.btn_Submit).performClick();

        nextScreen(LossesActivity.class);
        assertEquals("Losses Enter Sucessfully", ShadowToast.getTextOfLatestToast());
        // One loss per running batch; both share reason L02, picked at position 1, and the same
        // two times.
        assertEquals(2, server.losses.size());
        for (ErpServer.LossEntry loss : server.losses) {
            assertEquals("L02", loss.LossCode);
            assertEquals("03/15/2026 11:30:00", loss.FromTime);
            assertEquals("03/15/2026 12:15:00", loss.ToTime);
        }
        // The remark typed on the first row goes both to that batch's loss and to the batch's
        // AdditionalRemark.
        assertEquals("Belt slipped", server.losses.get(0).Remarks);
        assertEquals("Belt slipped", server.batches.get(0).AdditionalRemark);
        assertEquals(2, (int) server.losses.get(1).BatchId);
    }

    @Test
    public void submitNeedsALineAReasonAndAnEndAfterTheStart() {
        LossesActivity losses = openFromMenu(R.id.lyt_losses, LossesActivity.class);
        AutoCompleteTextView line = losses.findViewById(R.id.Auto_Store);
        AutoCompleteTextView reason = losses.findViewById(R.id.Auto_LossesReson);
        RecyclerView batches = losses.findViewById(R.id.card_recycler_view);
        // Checks run in order: line first, then rows, reason and times.
        losses.findViewById(R.id.btn_Submit).performClick();
        assertEquals("Enter Assembly Line", String.valueOf(line.getError()));

        pick(line, 1);
        waitUntil(() -> "No Record Found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.INVISIBLE, batches.getVisibility());
        clear(line, 2);
        pick(line, 0);
        waitUntil(() -> batches.getAdapter() != null);
        assertEquals(View.VISIBLE, batches.getVisibility());
        ((EditText) row(batches, 1).findViewById(R.id.Edt_Quantity)).setText("Chain worn");
        View minus = row(batches, 0).findViewById(R.id.minus);
        // Clicking the same minus view twice removes only one row, and the row left shows the
        // remark typed on the former second row, so remarks move with their batch.
        minus.performClick();
        minus.performClick();
        assertEquals(1, batches.getAdapter().getItemCount());
        assertEquals("Chain worn", ((EditText) row(batches, 0).findViewById(R.id.Edt_Quantity)).getText().toString());
        losses.findViewById(R.id.btn_Submit).performClick();
        assertEquals("Enter Loss Reason", String.valueOf(reason.getError()));
        // A reason typed instead of picked from the list is still refused.
        reason.setText("Power cut");
        reason.setError(null);
        losses.findViewById(R.id.btn_Submit).performClick();
        assertEquals("Enter Loss Reason", String.valueOf(reason.getError()));

        clear(reason, 3);
        pick(reason, 0);
        pickDateTime(losses.findViewById(R.id.Btn_Losses_StartTime), 13, 0);
        // An end at 12:45 before a start at 13:00 is refused with a toast.
        pickDateTime(losses.findViewById(R.id.Btn_Losses_EndTime), 12, 45);
        losses.findViewById(R.id.btn_Submit).performClick();
        assertEquals("End Time Should Be greater Than Start Time!", ShadowToast.getTextOfLatestToast());
        // Switching to a line without batches leaves no rows, so the submit is refused with an
        // Unable To Submit alert; across the whole test nothing reaches the server.
        clear(line, 2);
        pick(line, 1);
        waitUntil(() -> "No Record Found".equals(ShadowToast.getTextOfLatestToast()));
        pick(reason, 0);
        losses.findViewById(R.id.btn_Submit).performClick();
        assertEquals("Unable To Submit", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        assertTrue(server.losses.isEmpty());
    }

    @Test
    public void aRemarkStaysWithItsBatchWhenRowsScrollOutAndIn() {
        for (int i = 0; i < 3; i++) {
            lineOneBatch(i % 2, "R", "03/15/2026 08:00:00");
        }
        LossesActivity losses = openFromMenu(R.id.lyt_losses, LossesActivity.class);
        pick(losses.findViewById(R.id.Auto_Store), 0);
        RecyclerView batches = losses.findViewById(R.id.card_recycler_view);
        waitUntil(() -> batches.getAdapter() != null);
        View first = row(batches, 0);
        ((EditText) first.findViewById(R.id.Edt_Quantity)).setText("Belt slipped");
        // The list is sized to exactly one row's height, so each scroll of one row height moves
        // the first row's view out for reuse by later rows among the setup's two batches and these
        // three more.
        int height = first.getHeight();
        batches.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        batches.layout(0, 0, 1080, height);
        for (int i = 1; i < 5; i++) {
            batches.scrollBy(0, height);
        }
        // The remark is read from the adapter's records, not from a view, so it must have been
        // stored on the batch as it was typed.
        assertEquals("Belt slipped", ((LossesMainAdapter) batches.getAdapter()).getallrecords().get(0).getAdditionalRemark());
    }

    /** Sets 15/03/2026 hour:minute in the picker the button opens, presses Set and returns the button's text. */
    private static String pickDateTime(Button button, int hour, int minute) {
        button.performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // DatePicker months start at 0, so 2 is March, matching the batches' date.
        find(picker.getWindow().getDecorView(), DatePicker.class).updateDate(2026, 2, 15);
        TimePicker time = find(picker.getWindow().getDecorView(), TimePicker.class);
        time.setHour(hour);
        time.setMinute(minute);
        // The positive button must read Set; pressing it writes the chosen date and time onto the
        // button, and idle lets posted work finish before the text is read.
        Button set = picker.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Set", set.getText().toString());
        set.performClick();
        idle();
        return button.getText().toString();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first search that returns the view itself if it has the type, else the first match
        // among its children in order, else null; for a view that is not a ViewGroup the loop does
        // not run.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
