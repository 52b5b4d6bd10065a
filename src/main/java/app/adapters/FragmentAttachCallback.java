/*
 * Runs after ViewPager2's adapter has updated a fragment's max lifecycle. It then makes that
 * fragment the primary navigation fragment of its parent FragmentManager.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class FragmentAttachCallback implements FragmentStateAdapter.FragmentTransactionCallback.OnPostEventListener {
    public final Fragment fragment;

    public FragmentAttachCallback(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPost() {
        Fragment fragment2 = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment2, "$fragment");
        FragmentManager fragmentManager = fragment2.getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setPrimaryNavigationFragment(fragment2);
        // commitNow applies the change synchronously, so the primary navigation fragment is
        // already set when onPost returns rather than after a later pass of the message queue.
        transaction.commitNow();
    }
}
