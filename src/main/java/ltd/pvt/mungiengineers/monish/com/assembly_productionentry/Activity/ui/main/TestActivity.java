/*
 * Shows the activity_test layout as the screen's whole content; it keeps no state of its own and
 * handles no input.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Activity.ui.main;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;

public class TestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
    }
}
