package app.clicks;

import androidx.fragment.app.o_2;

import com.renreria.crecer.app.android.session_manager.MasterActivity;

/**
 * Base of the logged-in screens. While one of them is showing, the activity's touches come to it
 * (MasterActivity.sessionTimer), so the session's inactivity count starts over on each one.
 */
public abstract class InactivityMonitorFragment extends o_2 implements UserInteractionListener {

    public InactivityMonitorFragment() {
        // The screens read K in the onViewCreated they override whole, so K follows the view's
        // lifecycle here: it is set as soon as the view exists and cleared when it goes.
        getViewLifecycleOwnerLiveData().observeForever(owner -> K = owner == null ? null : getView());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof MasterActivity) {
            ((MasterActivity) getActivity()).sessionTimer = this;
        }
    }

    @Override
    public void onUserInteraction() {
    }
}
