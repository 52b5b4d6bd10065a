/*
 * Backs a ViewPager2 with a caller-supplied list of fragment instances. The page count is the list
 * size, and each page position returns the fragment at that index. The constructor registers a
 * transaction callback. Whenever a page's fragment is raised to RESUMED, the callback hands back a
 * FragmentAttachCallback, which then makes that fragment the primary navigation fragment.
 */
package app.adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class FragmentListAdapter extends FragmentStateAdapter {
    @NotNull
    public final List<Fragment> fragments;

    /**
     * The adapter supplies this to FragmentStateAdapter to hook each max-lifecycle change of its
     * fragments.
     */
    public static final class ResumedStateProvider extends FragmentTransactionCallback {
        @Override
        @Nullable
        public OnPostEventListener onFragmentMaxLifecyclePreUpdated(@NotNull Fragment fragment, @NotNull Lifecycle.State maxLifecycleState) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maxLifecycleState, "maxLifecycleState");
            // Only a move to RESUMED gets its own post-event listener. Every other state gets the
            // shared no-op listener of FragmentTransactionCallback.
            return maxLifecycleState == Lifecycle.State.RESUMED ? new FragmentAttachCallback(fragment) : super.onFragmentMaxLifecyclePreUpdated(fragment, maxLifecycleState);
        }
    }

    public FragmentListAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, @NotNull List<Fragment> fragmentList) {
        super(fragmentManager, lifecycle);
        this.fragments = fragmentList;
        // Each new adapter registers its own provider. Nothing in this class removes it.
        ResumedStateProvider provider = new ResumedStateProvider();
        registerFragmentTransactionCallback(provider);
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The position indexes the list directly. A position at or past the list size throws
        // IndexOutOfBoundsException.
        return this.fragments.get(position);
    }
}
