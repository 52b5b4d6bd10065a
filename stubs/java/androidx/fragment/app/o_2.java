// Stand-in for androidx.fragment.app.Fragment under its shrunk name: j0 and z0 are the subclasses' hooks after onAttach and onViewCreated, and K is mView.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public class o_2 extends Fragment {
    // mView: set when the view is created, cleared when it is destroyed.
    public View K;

    // The real callbacks run first; the letters are the subclasses' hooks after them.
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        j0(context);
    }

    public void j0(Context context) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        K = view;
        z0(view, savedInstanceState);
    }

    public void z0(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        K = null;
    }
}
