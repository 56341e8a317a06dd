/*
 * Shows the consumable issue layout on create and nothing else; the activity holds no state and
 * runs no logic of its own.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;

public class ConsumableIssueActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consumable_issue);

    }
}
