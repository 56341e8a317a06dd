/*
 * Shows the fragment_login layout and answers OnLoginListener calls. When a caller invokes
 * login(), it only shows a short "Login" toast, so this class reads and checks no credentials.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.InterFaceListners.OnLoginListener;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;

public class LoginFragment extends Fragment implements OnLoginListener {

    private static final String TAG = "LoginFragment";

    public LoginFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The false flag lets the fragment manager attach the view to the container itself.
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void login() {
        // getContext() returns null once the fragment is detached, so login() should run only
        // while the fragment is attached.
        Toast.makeText(getContext(), "Login", Toast.LENGTH_SHORT).show();
    }
}
