// Stand-in for androidx.fragment.app.Fragment under its shrunk name: the letters hand on to the real members, and K is mView.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        l0(savedInstanceState);
    }

    public void l0(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return m0(inflater, container, savedInstanceState);
    }

    public View m0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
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
        o0();
        K = null;
    }

    public void o0() {
    }

    public final FragmentActivity F0() {
        return requireActivity();
    }

    public final Context G0() {
        return requireContext();
    }

    public final ViewModelStore I() {
        return getViewModelStore();
    }

    public final FragmentActivity P() {
        return getActivity();
    }

    public final Context R() {
        return getContext();
    }

    public final void S0(Intent intent) {
        startActivity(intent);
    }

    public final LayoutInflater V() {
        return getLayoutInflater();
    }

    public final FragmentManager X() {
        return getParentFragmentManager();
    }

    public final String b0(int resId) {
        return getString(resId);
    }

    public final LifecycleOwner c0() {
        return getViewLifecycleOwner();
    }
}
