/*
 * Starts four activities that only inflate a layout and checks that each shows just its title. It
 * then adds five fragments to one AppCompatActivity host and checks each fragment's text. login()
 * on LoginFragment and signUp() on LoginSettingsFragment each show a toast, which is checked by
 * its text. No server is involved, so the class does not extend JobTestSupport.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Activity.ui.main.TestActivity;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Fragment.ClosedFragment;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Fragment.LoginFragment;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Fragment.LoginSettingsFragment;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Fragment.PlannedBatchFragment;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Fragment.RunningBatchesFragment;

import static org.junit.Assert.assertEquals;

/** The registered screens that only show their layout, and the fragments hosted in an activity. */
@RunWith(RobolectricTestRunner.class)
public class LayoutOnlyScreensTest {

    @Test
    public void screensAndFragmentsShowTheirLayouts() {
        Class<?>[] screens = {ConsumableIssueActivity.class, LHActivity.class, TestooActivity.class, TestActivity.class};
        String[] titles = {"Consumable Issue", "LH", "Testoo", "Test"};
        for (int i = 0; i < screens.length; i++) {
            // Each screen is built with an explicit intent for its own class.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class),
                    new Intent(RuntimeEnvironment.getApplication(), screens[i])).setup().get();
            // textOf ends each text it collects with a newline. A screen with only a title
            // therefore reads as that title plus "\n".
            assertEquals(titles[i] + "\n", TestViews.textOf(screen.findViewById(android.R.id.content)));
        }

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LoginFragment login = new LoginFragment();
        LoginSettingsFragment settings = new LoginSettingsFragment();
        Fragment[] fragments = {new ClosedFragment(), login, settings, new PlannedBatchFragment(), new RunningBatchesFragment()};
        String[] texts = {"Closed", "Login", "Login Settings", "Planned Batches", "Running Batches"};
        for (Fragment fragment : fragments) {
            // commitNow adds each fragment at once, so its view exists when the second loop reads
            // it. All five share the host's content container.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        }
        for (int i = 0; i < fragments.length; i++) {
            assertEquals(texts[i] + "\n", TestViews.textOf(fragments[i].getView()));
        }
        // These methods are called directly on the added fragments, and each leaves a toast
        // behind.
        login.login();
        assertEquals("Login", ShadowToast.getTextOfLatestToast());
        settings.signUp();
        assertEquals("Settings", ShadowToast.getTextOfLatestToast());
    }
}
