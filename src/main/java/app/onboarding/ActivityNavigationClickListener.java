/*
 * Click handler that swaps the current screen for another activity; NoClientInformationFragment
 * creates it for its buttons. With kind 0 it opens the home screen when a session access token is
 * present and the welcome host otherwise. Any other kind always opens the welcome host. Each path
 * starts the target from the fragment's host activity, applies a fade transition and finishes the
 * host.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.views.home.HomeHostActivity;
import com.renreria.crecer.app.android.views.welcome.HostActivity;

import kotlin.jvm.internal.Intrinsics;

import session.SessionTokens;

public final class ActivityNavigationClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick; the shown fragment passes 0 for its back button and 1 for its
     * omit button.
     */
    public final int kind;

    public final NoClientInformationFragment fragment;

    public ActivityNavigationClickListener(final NoClientInformationFragment fragment, int kind) {
        this.kind = kind;

        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0:
                NoClientInformationFragment fragment = this.fragment;
                NoClientInformationFragment.Factory factory
                        = NoClientInformationFragment.FACTORY;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A non-empty token counts as a signed-in session; an empty token sends the user
                // to the welcome host.
                final boolean hasToken = SessionTokens.accessToken.length() > 0;
                final Activity activity = fragment.getActivity();
                if (hasToken) {
                    if (activity != null) {
                        final Intent intent = new Intent(activity, HomeHostActivity.class);
                        activity.startActivity(intent);
                    } else {
                        // A fragment that is no longer attached has no activity, so the click is
                        // dropped and nothing starts.
                        return;
                    }
                } else {
                    if (activity != null) {
                        final Intent intent = new Intent(activity, HostActivity.class);
                        activity.startActivity(intent);
                    } else {
                        return;
                    }
                }
                // Runs after startActivity so the fade applies to this switch; finish then closes
                // the screen being left.
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                activity.finish();
                break;

            default:
                fragment = this.fragment;
                factory = NoClientInformationFragment.FACTORY;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Activity activity1 = fragment.getActivity();
                // Same detached-fragment guard as kind 0, but the welcome host is the only
                // destination here.
                if( activity1 != null){
                    final Intent intent = new Intent(activity1, HostActivity.class);
                    activity1.startActivity(intent);
                    activity1.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    activity1.finish();
                }
        }
    }
}
