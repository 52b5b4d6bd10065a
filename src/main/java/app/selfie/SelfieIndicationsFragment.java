/*
 * Shows the fragment_selfie_indications layout and routes taps on its continue button to a
 * ClickDispatcher built around this fragment. onCreateView inflates the layout, and onViewCreated
 * attaches the listener once getView() returns that inflated root.
 */
package app.selfie;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;

import app.clicks.ClickDispatcher;
import app.clicks.InactivityMonitorFragment;

import com.renreria.crecer.app.android.R;

import internal.Intrinsics;

public final class SelfieIndicationsFragment extends InactivityMonitorFragment {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // getView() here returns the root that onCreateView built, which contains continue_button.
        View rootView = getView();
        ((MaterialButton)(rootView == null ? null : rootView.findViewById(R.id.continue_button))).setOnClickListener(new ClickDispatcher(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_selfie_indications, container, false);
    }


}
