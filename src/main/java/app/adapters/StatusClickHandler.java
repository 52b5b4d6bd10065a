/*
 * Works as a one-argument Kotlin function serving as the click callback for an ExpressMenuAdapter
 * item. It reads the item's SectionState code and calls the matching navigate method on the
 * adapter's ActionListener. Codes 1 to 6 each map to one method. A null state, a missing listener
 * or any other code leaves the click without effect.
 */
package app.adapters;

import android.view.View;

import androidx.annotation.Nullable;

import listeners.ActionListener;
import section.SectionState;

import kotlin.Unit;

import menu.ExpressMenuItem;

public final class StatusClickHandler extends se.g_2 implements kotlin.jvm.functions.Function1 {
    public final ExpressMenuItem state;
    public final ExpressMenuAdapter holder;

    public StatusClickHandler(ExpressMenuItem expressMenuItem, ExpressMenuAdapter expressMenuAdapter) {
        super(1);
        this.state = expressMenuItem;
        this.holder = expressMenuAdapter;
    }

    @Override
    @Nullable
    public Object invoke(@Nullable Object obj) {
        // Throws if invoked with a null view, before the state is read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        // The event is read on each click, not at construction, so a change to it after binding
        // takes effect on the next click.
        SectionState sectionState = this.state.event;
        if (sectionState != null) {
            ExpressMenuAdapter expressMenuAdapter = this.holder;
            // Example: code 6 calls navigateToHistorialLaboral, while code 7 matches no branch and
            // nothing happens.
            int action = sectionState.getCode();
            if (action == 3) {
                // The listener is looked up on the adapter at click time, so a listener set after
                // binding is still used.
                ActionListener actionListener = expressMenuAdapter.listener;
                if (actionListener != null) {
                    actionListener.navigateToMiroRo();
                }
            } else if (action == 2) {
                ActionListener actionListener2 = expressMenuAdapter.listener;
                if (actionListener2 != null) {
                    actionListener2.navigateToCardAfp();
                }
            } else if (action == 5) {
                ActionListener actionListener3 = expressMenuAdapter.listener;
                if (actionListener3 != null) {
                    actionListener3.navigateToBiometrics();
                }
            } else if (action == 1) {
                ActionListener actionListener4 = expressMenuAdapter.listener;
                if (actionListener4 != null) {
                    actionListener4.navigateToMyStatusAccount();
                }
            } else if (action == 6) {
                ActionListener actionListener5 = expressMenuAdapter.listener;
                if (actionListener5 != null) {
                    actionListener5.navigateToHistorialLaboral();
                }
            } else if (action == 4) {
                ActionListener actionListener6 = expressMenuAdapter.listener;
                if (actionListener6 != null) {
                    actionListener6.navigateToMiroRoRequests();
                }
            }
        }
        // The same Unit.INSTANCE is returned on every path, including when nothing was dispatched.
        return Unit.INSTANCE;
    }
}
