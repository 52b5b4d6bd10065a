package app.clicks;

import androidx.fragment.app.o_2;
import androidx.lifecycle.Observer;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.renreria.crecer.app.android.session_manager.MasterActivity;
import com.renreria.crecer.app.android.tools.Work;

import java.util.List;

/**
 * Base of the logged-in screens. While one of them is showing, the activity's touches come to it
 * (MasterActivity.sessionTimer), and each one starts the inactivity count ("observerToDialog", the
 * 30 s of tools.Work) over; when the count ends, the inactivity notice (ParentSectionController)
 * shows.
 */
public abstract class InactivityMonitorFragment extends o_2 implements UserInteractionListener {

    /** Whether this screen has seen the count running since it resumed. */
    private boolean counting;

    public final Observer<List<WorkInfo>> inactivityObserver = infos -> {
        for (WorkInfo info : infos) {
            if (!info.getState().isFinished()) {
                counting = true;
            } else if (info.getState() == WorkInfo.State.SUCCEEDED && counting && isResumed()
                    && getChildFragmentManager().findFragmentByTag(ParentSectionController.TAG) == null) {
                // Only a count this screen saw running ends in the notice, not one that ended
                // before the screen showed.
                counting = false;
                new ParentSectionController().show(getChildFragmentManager(), ParentSectionController.TAG);
            }
        }
    };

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
        counting = false;
        WorkManager.getInstance(requireContext()).getWorkInfosForUniqueWorkLiveData("observerToDialog")
                .observe(this, inactivityObserver);
        onUserInteraction();
    }

    @Override
    public void onUserInteraction() {
        WorkManager.getInstance(requireContext()).enqueueUniqueWork("observerToDialog",
                ExistingWorkPolicy.REPLACE, new OneTimeWorkRequest.Builder(Work.class).build());
    }
}
