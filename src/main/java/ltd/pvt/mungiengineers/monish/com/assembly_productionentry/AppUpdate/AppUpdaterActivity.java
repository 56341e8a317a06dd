package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.AppUpdate;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Hands the new version's download link, given as the extra "AppUrl", to the system and closes.
 */
public class AppUpdaterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("AppUrl"))));
        finish();
    }
}
