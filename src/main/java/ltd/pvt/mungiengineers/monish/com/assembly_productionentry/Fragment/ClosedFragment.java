/*
 * Supplies a fragment that only inflates the fragment_closed layout. It holds no state and reads
 * no arguments, so everything it shows comes from that layout file.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;

public class ClosedFragment extends Fragment {

    public ClosedFragment() {
        // Required empty public constructor
    }


    /**
     * Passing false for attachToRoot leaves the fragment manager to add the returned view to the
     * container. Passing true would attach it twice.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_closed, container, false);
    }

}
