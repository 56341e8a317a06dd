/*
 * Shows the activity_testoo layout with no other behaviour; unlike ShortagesActivity it extends
 * AppCompatActivity directly instead of BaseActivity.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;

public class TestooActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testoo);
    }
}
