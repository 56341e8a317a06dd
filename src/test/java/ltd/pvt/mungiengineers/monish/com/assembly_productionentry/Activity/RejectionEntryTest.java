/*
 * Walks the rejection entry screen, opened from the lyt_settings tile, through one session. Each
 * missing or invalid input is flagged in turn. Each Add is then checked, which can add a row, ask
 * for confirmation or refuse it. Submit sends every row left in the list. The helpers all work on
 * the screen field and wait for each asynchronous answer before the test goes on.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import erpstub.ErpServer;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Rejection entry: line, part search, reason, quantity, the server's validation, rows and submit. */
@RunWith(RobolectricTestRunner.class)
public class RejectionEntryTest extends JobTestSupport {

    /**
     * Set by the test before any helper runs, since every helper reads its views from it.
     */
    private RejctionEntryActivity screen;

    @Test
    public void rowsAreValidatedConfirmedOrRefusedAndSubmittedWithDecimalQuantities() {
        addHourly("ASSY1", "FG1001", "03/05/2026", 8, 10);
        screen = openFromMenu(R.id.lyt_settings, RejctionEntryActivity.class);
        AutoCompleteTextView line = screen.findViewById(R.id.Auto_Store);
        AutoCompleteTextView part = screen.findViewById(R.id.Auto_PartNo);
        AutoCompleteTextView reason = screen.findViewById(R.id.Auto_Rejection);
        EditText quantity = screen.findViewById(R.id.Auto_Quantity);

        // Empty inputs are flagged in a fixed order: line, part, reason, then quantity.
        add("");
        assertEquals("Select Assembly Line", String.valueOf(line.getError()));
        pick(line, 0);
        tapSearchIcon(part);
        // Searching with an empty part field only shows a toast; after MP-1 is typed, the search
        // result is picked, and the field shows the part's description while FG1001 is what gets
        // submitted.
        assertEquals("Enter Few Characters For Part No", ShadowToast.getTextOfLatestToast());
        add("");
        assertEquals("Select Part No ItemCode", String.valueOf(part.getError()));
        part.setText("MP-1");
        tapSearchIcon(part);
        pick(part, 0);
        assertEquals("Front Axle Assembly", part.getText().toString());
        add("");
        assertEquals("Select Rejection Reasons", String.valueOf(reason.getError()));
        pickReason(1);
        add("");
        assertEquals("Enter Quantity", String.valueOf(quantity.getError()));
        add("0");
        // A plain 0 is flagged on the field; 0.0 below passes this check and is refused in a
        // dialog instead.
        assertEquals("QTY Should Be Greater Than 0", String.valueOf(quantity.getError()));

        add("2.5");
        // With the second reason, 2.5 is added at once as a row.
        assertEquals(1, rows());

        pickReason(0);
        add("12.5");
        // With the first reason, 12.5 brings a confirmation dialog, and the second row appears
        // only after its positive button is pressed.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(TestViews.textOf(confirm), TestViews.textOf(confirm).contains("Please Confirm"));
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(2, rows());

        pickReason(2);
        add("0.0");
        String refused = TestViews.textOf(ShadowDialog.getLatestDialog());
        // A refused quantity leaves the rows unchanged.
        assertTrue(refused, refused.contains("Please try again !") && refused.contains("must be above 0"));
        assertEquals(2, rows());

        // Removing row 0 drops the 2.5 row, so the rows submitted are 12.5 with R01 and 1.5 with
        // R03, serial numbers 1 and 2.
        row(screen.findViewById(R.id.card_recycler_view), 0).findViewById(R.id.minus).performClick();
        assertEquals(1, rows());
        add("1.5");

        screen.findViewById(R.id.btn_Submit).performClick();
        nextScreen(RejctionEntryActivity.class);
        assertEquals("Submitted Sucessfully", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.rejections.size());
        ErpServer.Rejection first = server.rejections.get(0), second = server.rejections.get(1);
        assertEquals("ASSY1 FG1001 R01 12.5 1", first.ProdStoreCode + " " + first.ItemCode + " " + first.ReasonCode + " " + first.RejQty + " " + first.ItemSrNo);
        assertEquals("ASSY1 FG1001 R03 1.5 2", second.ProdStoreCode + " " + second.ItemCode + " " + second.ReasonCode + " " + second.RejQty + " " + second.ItemSrNo);
        // The user code saved at login is sent with each row.
        assertEquals("ADMIN", first.EntUserCode);
    }

    /** Types the quantity key by key into the empty field, taps Add and waits for the validation to finish. */
    private void add(String quantity) {
        EditText field = screen.findViewById(R.id.Auto_Quantity);
        // Clearing first makes the typed keys the field's whole text.
        field.setText("");
        for (char c : quantity.toCharArray()) {
            // '.' maps to the period key and each digit to KEYCODE_0 plus its value, as '5' gives
            // KEYCODE_0 + 5; only digits and '.' are expected.
            int key = c == '.' ? KeyEvent.KEYCODE_PERIOD : KeyEvent.KEYCODE_0 + c - '0';
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        assertEquals(quantity, field.getText().toString());
        screen.findViewById(R.id.btn_Add).performClick();
        // Waits until the latest dialog stops showing, or until it is an AlertDialog, such as the
        // confirmation or refusal.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing() || ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    /** Picks a reason once the field lists all three again. */
    private void pickReason(int position) {
        AutoCompleteTextView reason = screen.findViewById(R.id.Auto_Rejection);
        // The reason list must show all three entries again before the pick.
        waitUntil(() -> reason.getAdapter() != null && reason.getAdapter().getCount() == 3);
        pick(reason, position);
    }

    private int rows() {
        RecyclerView list = screen.findViewById(R.id.card_recycler_view);
        // A null adapter means no row has been added yet.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** A tap released on the search icon at the right end of the field. */
    private static void tapSearchIcon(AutoCompleteTextView field) {
        long now = SystemClock.uptimeMillis();
        // Sends only an ACTION_UP, at x = width - 1 and y = 1 inside the field's right end, then
        // waits for the search's answer.
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, field.getWidth() - 1, 1, 0));
        waitForAnswer();
    }
}
