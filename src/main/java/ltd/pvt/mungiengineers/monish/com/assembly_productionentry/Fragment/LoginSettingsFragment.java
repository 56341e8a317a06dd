/*
 * Shows the fragment_login_settings layout and answers OnSignUpListener calls. A call to signUp()
 * does nothing but show a short "Settings" toast, so no account data is gathered or sent here.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.InterFaceListners.OnSignUpListener;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;

public class LoginSettingsFragment extends Fragment implements OnSignUpListener {

    public LoginSettingsFragment() {
        // Required empty public constructor
    }

    private static final String TAG = "LoginSettingsFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The false flag leaves attaching the inflated view to the fragment manager, as in the
        // other fragments.
        return inflater.inflate(R.layout.fragment_login_settings, container, false);
    }

    @Override
    public void signUp() {
        // getContext() is null when the fragment is detached, so signUp() should be called only
        // while it is attached.
        Toast.makeText(getContext(), "Settings", Toast.LENGTH_SHORT).show();
    }
}
