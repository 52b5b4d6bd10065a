package app.clicks;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.renreria.crecer.app.android.session_manager.MasterActivity;
import com.renreria.crecer.app.android.tools.ExtensionsKt;

/**
 * The OK of an alert after which the screen cannot go on: it closes the activity, or leaves the
 * fragment as back would. On a MasterActivity (the session expired) it logs out.
 */
public class DialogClickHandler implements DialogInterface.OnClickListener {

    public final Activity activity;
    public final Fragment fragment;
    public final MasterActivity session;

    public DialogClickHandler(Activity activity) {
        this.activity = activity;
        this.fragment = null;
        this.session = null;
    }

    public DialogClickHandler(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
        this.session = null;
    }

    public DialogClickHandler(MasterActivity session) {
        this.activity = null;
        this.fragment = null;
        this.session = session;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (session != null) {
            ExtensionsKt.logoutToHost(session);
        } else if (activity != null) {
            activity.finish();
        } else if (fragment != null && fragment.getActivity() != null) {
            fragment.requireActivity().onBackPressed();
        }
    }
}
