/*
 * Robolectric tests that drive the chisel test entry screen, MainActivity, against the ErpServer
 * stub held by JobTestSupport. Each test logs in, opens the screen with the storage permission
 * granted, picks an assembly line and a part from their suggestion lists, and fills the spot
 * counts, remark, photo and signature before pressing Submit. The tests check what the stub server
 * recorded, the order in which missing fields are reported, and that each suggestion adapter shows
 * the matches of the search whose results it publishes. A last test renders a saved entry card
 * through ListAdapter and checks that its signature view is visible.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.TextView;

import com.github.gcacace.signaturepad.views.SignaturePad;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;

import erpstub.ErpServer;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.GetAssyNextHourProductionTimeAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.GetItemsRAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.GetVehiclesAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.ListAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.MyAutoCompelete;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetAssyNextHourProductionTime;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetChieselTestView;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetItemsReturnable;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetSubDocumentType;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.VehicleNo;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Chisel test entry (MainActivity): line, part, spots, remark, photo and signature, then Submit. */
@RunWith(RobolectricTestRunner.class)
public class ChiselTestEntryTest extends JobTestSupport {

    @Test
    public void aChiselTestWithPhotoAndSignatureIsSubmitted() {
        // The flow runs in entry order: line, part, spots, remark, photo, signature, then Submit.
        MainActivity main = openChiselEntry();
        pick(main.findViewById(R.id.Auto_Store), 0);
        pick(main.findViewById(R.id.Auto_Part), 1);
        // Picking the part at index 1 fills its description field from the part list, here "Rear
        // Axle Assembly".
        assertEquals("Rear Axle Assembly", ((TextView) main.findViewById(R.id.Auto_PartDesc)).getText().toString());
        fill(main, R.id.txt_total_Spots, "10");
        fill(main, R.id.txt_Ok_Spots, "8");
        fill(main, R.id.txt_NotOk_Spots, "2");
        fill(main, R.id.edt_remark, "edge chipped");

        main.findViewById(R.id.img_camera).performClick();
        AlertDialog addPhoto = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Add Photo!", shadowOf(addPhoto).getTitle().toString());
        // The first item of the "Add Photo!" dialog must start the camera capture intent checked
        // below.
        shadowOf(addPhoto).clickOnItem(0);
        Intent camera = nextIntent();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A 160x120 bitmap under "data" stands in for the camera's result; it later reaches the
        // server as the entry's Image.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888)));

        // The signature has to be saved before Submit, or the submit is refused.
        signAndSave(main);
        main.findViewById(R.id.btn_Submit).performClick();
        // A successful submit is expected to start MainActivity again, show the success toast and
        // finish this screen.
        nextScreen(MainActivity.class);
        assertEquals("Submitted Sucessfully", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());

        ErpServer.ChiselEntry entry = server.chiselEntries.get(0);
        // Joining the recorded fields in one string checks them all at once: line ASSY1, part
        // FG1002, spots 10/8/2, the remark and the logged-in user ADMIN.
        assertEquals("ASSY1 FG1002 10 8 2 edge chipped ADMIN", entry.LineCode + " " + entry.ItemCode + " "
                + entry.TotalSpot + " " + entry.OKSpot + " " + entry.NotOKSpot + " " + entry.Remarks + " " + entry.UserCode);
        // Both the photo and the signature reach the server as Base64 JPEG data.
        assertTrue(isJpeg(entry.Image));
        assertTrue(isJpeg(entry.Signature));
    }

    @Test
    public void submitAsksForEachMissingFieldInTurn() {
        MainActivity main = openChiselEntry();
        Button submit = main.findViewById(R.id.btn_Submit);
        submit.performClick();
        assertEquals("Enter Assmebly Line", String.valueOf(((TextView) main.findViewById(R.id.Auto_Store)).getError()));
        pick(main.findViewById(R.id.Auto_Store), 0);
        submit.performClick();
        assertEquals("Enter Part No.", String.valueOf(((TextView) main.findViewById(R.id.Auto_Part)).getError()));
        pick(main.findViewById(R.id.Auto_Part), 0);
        // After the line is changed, the part list is loaded again for the new line; waitForAnswer
        // lets that load finish.
        clear(main.findViewById(R.id.Auto_Store), 2);
        pick(main.findViewById(R.id.Auto_Store), 1);
        waitForAnswer();
        // A part number typed by hand rather than picked from the reloaded list still gets the
        // "Enter Part No." error.
        fill(main, R.id.Auto_Part, "MP-201");
        submit.performClick();
        assertEquals("Enter Part No.", String.valueOf(((TextView) main.findViewById(R.id.Auto_Part)).getError()));
        pick(main.findViewById(R.id.Auto_Part), 0);
        int[] spots = {R.id.txt_total_Spots, R.id.txt_Ok_Spots, R.id.txt_NotOk_Spots};
        String[] messages = {"Enter Total Spots", "Enter Ok Spots", "Enter Not Ok Spots"};
        // The three spot fields are checked in order total, OK, not OK; each gets "4" once its
        // error has been seen.
        for (int i = 0; i < spots.length; i++) {
            submit.performClick();
            assertEquals(messages[i], String.valueOf(((EditText) main.findViewById(spots[i])).getError()));
            fill(main, spots[i], "4");
        }

        Button sign = main.findViewById(R.id.btn_Signature);
        sign.performClick();
        Dialog pad = ShadowDialog.getLatestDialog();
        SignaturePad signaturePad = pad.findViewById(R.id.signature_pad);
        draw(signaturePad);
        // Clear empties the pad without closing it.
        pad.findViewById(R.id.clear).performClick();
        assertTrue(signaturePad.isEmpty());
        draw(signaturePad);
        // Cancel closes the pad without saving the stroke, so the next submit asks for a signature
        // on the button.
        pad.findViewById(R.id.cancel).performClick();
        assertFalse(pad.isShowing());
        submit.performClick();
        assertEquals("sign here, please", sign.getText().toString());

        signAndSave(main);
        main.findViewById(R.id.img_camera).performClick();
        // The dialog's second item followed by a result with no data leaves "No Image Capture",
        // and Submit then asks for a camera image.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(main).receiveResult(nextIntent(), Activity.RESULT_OK, null);
        assertEquals("No Image Capture", ((TextView) main.findViewById(R.id.txt_Camera_Mesage)).getText().toString());
        submit.performClick();
        assertEquals("Please Capture Image From Camera", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachSearchShowsItsOwnMatchesWhenTheNextRunsBeforeItIsShown() {
        MainActivity main = openChiselEntry();
        pick(main.findViewById(R.id.Auto_Store), 0);
        // The part adapter exists only after the part list for the picked line has loaded.
        waitUntil(() -> main.getPartNoyAdapter != null);
        assertEquals("Assembly Line 1\nAssembly Line 2\n", firstOfTwoSearches(main.getAssemblyLineAdapter, "a", "m"));
        assertEquals("MP-101\n", firstOfTwoSearches(main.getPartNoyAdapter, "mp-101", "mp-102"));

        GetItemsReturnable item = new GetItemsReturnable();
        item.setItemDesc("Front Axle");
        item.setItemCode("IC1");
        item.setOldItemCode("OLD1");
        GetItemsReturnable other = new GetItemsReturnable();
        other.setItemDesc("Rear Axle");
        other.setItemCode("IC2");
        other.setOldItemCode("OLD2");
        assertEquals("Front Axle\n", firstOfTwoSearches(new GetItemsRAdapter(main, new ArrayList<>(Arrays.asList(item, other))), "f", "r"));
        GetAssyNextHourProductionTime eight = new GetAssyNextHourProductionTime(), nine = new GetAssyNextHourProductionTime();
        eight.setHPEntry("08:00 - 09:00");
        nine.setHPEntry("09:00 - 10:00");
        assertEquals("08:00 - 09:00\n", firstOfTwoSearches(new GetAssyNextHourProductionTimeAdapter(main, new ArrayList<>(Arrays.asList(eight, nine))), "08", "09"));
        VehicleNo truck = new VehicleNo(), van = new VehicleNo();
        truck.setVehicleNo("MH12AB1");
        van.setVehicleNo("GJ05CD2");
        assertEquals("MH12AB1\n", firstOfTwoSearches(new MyAutoCompelete(main, new ArrayList<>(Arrays.asList(truck, van))), "mh", "gj"));
        GetSubDocumentType trip = new GetSubDocumentType(), load = new GetSubDocumentType();
        trip.setTrimText("Trip");
        load.setTrimText("Load");
        assertEquals("Trip\n", firstOfTwoSearches(new GetVehiclesAdapter(main, new ArrayList<>(Arrays.asList(trip, load))), "t", "l"));
    }

    @Test
    public void aSavedEntryCardShowsItsSignature() {
        // A plain Activity is enough to host the RecyclerView that builds the card.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        GetChieselTestView entry = new GetChieselTestView();
        entry.setRemarks("");
        // Remarks and photo are empty while the signature is a non-empty Base64 string; the card
        // must still show its signature view.
        entry.setEmpImage("iVBORw0KGgo=");
        entry.setImage("");
        entry.setSignature("iVBORw0KGgo=");
        RecyclerView cards = new RecyclerView(screen);
        cards.setLayoutManager(new LinearLayoutManager(screen));
        cards.setAdapter(new ListAdapter(screen, Arrays.asList(entry)));
        assertEquals(View.VISIBLE, row(cards, 0).findViewById(R.id.img_signature).getVisibility());
    }

    /** Runs two searches before the first one's result is shown, as quick typing does, then shows the first. */
    private static String firstOfTwoSearches(ArrayAdapter<?> adapter, String first, String second) {
        // The filter is driven directly through its protected methods, as the filtering thread and
        // the UI thread would call them.
        Filter filter = adapter.getFilter();
        Object results = ReflectionHelpers.callInstanceMethod(filter, "performFiltering",
                ClassParameter.from(CharSequence.class, first));
        // The second search runs after the first has filtered but before its result is shown, as
        // happens when typing is fast.
        ReflectionHelpers.callInstanceMethod(filter, "performFiltering", ClassParameter.from(CharSequence.class, second));
        // Publishing the first search's results is what must decide the list; results held from
        // the second run must not leak in.
        ReflectionHelpers.callInstanceMethod(filter, "publishResults", ClassParameter.from(CharSequence.class, first),
                new ClassParameter<>(ReflectionHelpers.loadClass(Filter.class.getClassLoader(), "android.widget.Filter$FilterResults"), results));
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each shown item is turned into text through the filter, so the string lists exactly
            // what the dropdown would display, one per line.
            shown.append(filter.convertResultToString(adapter.getItem(i))).append('\n');
        }
        return shown.toString();
    }

    /** Logs in, then starts the chisel test screen as LoginActivity does after a failed version check. */
    private MainActivity openChiselEntry() {
        loginToMenu();
        // With the storage permission granted, Utility.checkPermission returns true and the camera
        // opens without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
    }

    private static void fill(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Opens the pad, draws a stroke and saves it; saving must close the dialog.
     */
    private static void signAndSave(MainActivity main) {
        main.findViewById(R.id.btn_Signature).performClick();
        Dialog pad = ShadowDialog.getLatestDialog();
        assertTrue(pad.isShowing());
        draw(pad.findViewById(R.id.signature_pad));
        pad.findViewById(R.id.getsign).performClick();
        assertFalse(pad.isShowing());
    }

    /** A stroke across the pad, as a finger draws it. */
    private static void draw(SignaturePad pad) {
        // The touch points are fractions of the pad's width and height, so the pad needs its
        // measured size before drawing.
        idle();
        long down = SystemClock.uptimeMillis();
        int w = pad.getWidth(), h = pad.getHeight();
        // The stroke starts at 10% of the width and mid-height.
        pad.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, w * 0.1f, h * 0.5f, 0));
        // Eight moves, 20 ms apart, step 10% of the width each and swing between 30% and 70% of
        // the height; odd steps go up, even steps go down, ending at 90% of the width.
        for (int i = 1; i <= 8; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * i, MotionEvent.ACTION_MOVE,
                    w * (0.1f + 0.1f * i), h * (0.5f + (i % 2 == 0 ? 0.2f : -0.2f)), 0));
        }
        // Lifting the finger 200 ms after touching down ends the stroke, after which the pad must
        // hold a drawing.
        pad.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, w * 0.9f, h * 0.5f, 0));
        assertFalse(pad.isEmpty());
    }

    private static boolean isJpeg(String base64) {
        // The MIME decoder accepts Base64 split across lines, as stored image strings can be.
        byte[] bytes = Base64.getMimeDecoder().decode(base64);
        // A JPEG file begins with the bytes 0xFF 0xD8; masking with 0xff compares them as unsigned
        // values.
        return bytes.length > 2 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8;
    }
}
