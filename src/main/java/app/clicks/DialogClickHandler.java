package app.clicks;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

/**
 * The OK of an alert after which the screen cannot go on: it closes the activity, or leaves the
 * fragment as back would.
 */
public class DialogClickHandler implements DialogInterface.OnClickListener {

    public final Activity activity;
    public final Fragment fragment;

    public DialogClickHandler(Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public DialogClickHandler(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (activity != null) {
            activity.finish();
        } else if (fragment != null && fragment.getActivity() != null) {
            fragment.requireActivity().onBackPressed();
        }
    }
}
