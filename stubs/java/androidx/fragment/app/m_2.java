// Stand-in for androidx.fragment.app.DialogFragment under its shrunk name: onCreateDialog hands on to V0, and the letters to the real members.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public class m_2 extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return V0(savedInstanceState);
    }

    public Dialog V0(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    public final Context G0() {
        return requireContext();
    }

    public final FragmentActivity P() {
        return getActivity();
    }

    // dismissInternal(allowStateLoss, fromOnDismiss)
    public final void U0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public final void X0(boolean cancelable) {
        setCancelable(cancelable);
    }

    public final void Z0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public final String b0(int resId) {
        return getString(resId);
    }
}
