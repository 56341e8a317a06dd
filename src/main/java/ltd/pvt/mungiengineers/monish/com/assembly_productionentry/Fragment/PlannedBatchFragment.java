/*
 * Supplies a fragment that only inflates the fragment_planned_batch layout. It keeps no fields and
 * reads no arguments, so the layout alone decides what appears.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;

public class PlannedBatchFragment extends Fragment {

    public PlannedBatchFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view.
        return inflater.inflate(R.layout.fragment_planned_batch, container, false);
    }

}
