/*
 * Handles a click on a row of one of two expandable lists: child rows in mode 0 and parent rows in
 * mode 1. The constructor that was used fixes the mode and stores the row's model, view holder and
 * adapter as untyped fields, which onClick casts back. A row whose model has a non-empty childs
 * collection toggles open or closed. It animates the change, turns the badge, stores the new open
 * state in the model and asks the adapter to rebind. A row without children instead reads its
 * SectionState code and calls the matching method on the adapter's ExpandListener, if one is set.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;

import views.listeners.ExpandListener;
import section.SectionState;

import java.util.Collection;

import menu.ChildModel;
import menu.ParentModel;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Only the two constructors set this, to 0 or 1. Zero takes the child branch and any other
     * value takes the default, parent branch.
     */
    public final int mode;
    /**
     * The model, typed as Object so one class serves both row kinds. Its real type must match
     * mode, or the cast in onClick throws ClassCastException.
     */
    public final Object value;
    public final Object holder;
    public final Object owner;

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        Object owner = this.owner;
        Object holder = this.holder;
        Object value = this.value;
        // These defaults are shared by both branches. The rotation stays 180 unless the list view
        // is visible at the moment of the click.
        boolean contentVisible = false;
        float rotation = 180.0f;
        switch (mode) {
            case 0:
                ChildModel childModel = (ChildModel) value;
                ExpressChildAdapter.ExpressChildViewHolder childHolder = (ExpressChildAdapter.ExpressChildViewHolder) holder;
                ExpressChildAdapter childAdapter = (ExpressChildAdapter) owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(childModel, "$value");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(childHolder, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(childAdapter, "this$1");
                Collection collection = childModel.childs;
                // True when childs is null or empty. The XOR with true is only a negation of
                // isEmpty().
                boolean childrenEmpty = !(collection != null && (collection.isEmpty() ^ true));
                if (!childrenEmpty) {
                    // The transition must begin before any view changes so that the layout change
                    // caused by the rebind below is animated.
                    androidx.transition.TransitionManager.beginDelayedTransition(childHolder.binding.root, new androidx.transition.AutoTransition());
                    ImageView imageView = childHolder.binding.badge;
                    View view = childHolder.binding.list;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.contentValues");
                    // Zero is View.VISIBLE, so GONE and INVISIBLE both count as closed.
                    if (view.getVisibility() == 0) {
                        contentVisible = true;
                    }
                    if (contentVisible) {
                        rotation = 0.0f;
                    }
                    // Example: the list is visible, so the row is about to close and the badge
                    // goes to 0. A hidden list is about to open, and the badge goes to 180.
                    imageView.setRotation(rotation);
                    View view2 = childHolder.binding.list;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "binding.contentValues");
                    // The new open state is the opposite of the current visibility. It is kept in
                    // the model, not the view, so the rebind on the next line is what actually
                    // shows or hides the list.
                    childModel.visible = !(view2.getVisibility() == 0);
                    // This rebinds every row in the adapter, not just the clicked one.
                    childAdapter.notifyDataSetChanged();
                    return;
                }
                // Without children the click triggers the action of the item's state
                SectionState sectionState = childModel.event;
                // If the model has no event, a click on a row without children does nothing.
                if (sectionState != null) {
                    // Codes 1 to 6 and 10 to 12 each map to one listener method. Any other code,
                    // for example 7, falls to the final else and is ignored.
                    int action = sectionState.getCode();
                    if (action == 3) {
                        // Each branch reads the listener at click time. Without a listener the
                        // click is dropped silently.
                        ExpandListener expandListener = childAdapter.listener;
                        if (expandListener != null) {
                            expandListener.onState3();
                        }
                    } else if (action == 2) {
                        ExpandListener expandListener2 = childAdapter.listener;
                        if (expandListener2 != null) {
                            expandListener2.onState2();
                        }
                    } else if (action == 5) {
                        ExpandListener expandListener3 = childAdapter.listener;
                        if (expandListener3 != null) {
                            expandListener3.onState5();
                        }
                    } else if (action == 1) {
                        ExpandListener expandListener4 = childAdapter.listener;
                        if (expandListener4 != null) {
                            expandListener4.onState1();
                        }
                    } else if (action == 6) {
                        ExpandListener expandListener5 = childAdapter.listener;
                        if (expandListener5 != null) {
                            expandListener5.onState6();
                        }
                    } else if (action == 4) {
                        ExpandListener expandListener6 = childAdapter.listener;
                        if (expandListener6 != null) {
                            expandListener6.onState4();
                        }
                    } else if (action == 10) {
                        ExpandListener expandListener7 = childAdapter.listener;
                        if (expandListener7 != null) {
                            expandListener7.onState10();
                        }
                    } else if (action == 11) {
                        ExpandListener expandListener8 = childAdapter.listener;
                        if (expandListener8 != null) {
                            expandListener8.onState11();
                        }
                    } else if (action == 12) {
                        ExpandListener expandListener9 = childAdapter.listener;
                        if (expandListener9 != null) {
                            expandListener9.onState12();
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                    return;
                }
                return;
            default:
                // Reached for every mode other than 0. Only the ParentModel constructor sets such
                // a mode.
                ParentModel parentModel = (ParentModel) value;
                ExpressServiceAdapter.ExpressServiceViewHolder serviceHolder = (ExpressServiceAdapter.ExpressServiceViewHolder) holder;
                ExpressServiceAdapter serviceAdapter = (ExpressServiceAdapter) owner;
                int defaultType = ExpressServiceAdapter.ExpressServiceViewHolder.DEFAULT_TYPE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parentModel, "$value");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceHolder, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceAdapter, "this$1");
                Collection collection2 = parentModel.childs;
                boolean parentChildrenEmpty = !(collection2 != null && (collection2.isEmpty() ^ true));
                // This is the same toggle as in the child branch, but the transition is rooted at
                // binding.container instead of binding.root.
                if (!parentChildrenEmpty) {
                    androidx.transition.TransitionManager.beginDelayedTransition(serviceHolder.binding.container, new androidx.transition.AutoTransition());
                    ImageView imageView2 = serviceHolder.binding.badge;
                    View view3 = serviceHolder.binding.list;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view3, "binding.contentChild");
                    if (view3.getVisibility() == 0) {
                        contentVisible = true;
                    }
                    if (contentVisible) {
                        rotation = 0.0f;
                    }
                    imageView2.setRotation(rotation);
                    View view4 = serviceHolder.binding.list;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view4, "binding.contentChild");
                    parentModel.visible = !(view4.getVisibility() == 0);
                    serviceAdapter.notifyDataSetChanged();
                    return;
                }
                SectionState sectionState2 = parentModel.event;
                if (sectionState2 != null) {
                    // Parent rows recognise only codes 7, 8 and 9. Other codes, including all the
                    // child-row codes, do nothing here.
                    int parentAction = sectionState2.getCode();
                    if (parentAction == 7) {
                        ExpandListener expandListener10 = serviceAdapter.listener;
                        if (expandListener10 != null) {
                            expandListener10.onState7();
                        }
                    } else if (parentAction == 9) {
                        ExpandListener expandListener11 = serviceAdapter.listener;
                        if (expandListener11 != null) {
                            expandListener11.onState9();
                        }
                    } else if (parentAction == 8) {
                        ExpandListener expandListener12 = serviceAdapter.listener;
                        if (expandListener12 != null) {
                            expandListener12.onState8();
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Builds a listener for a child row. Mode 0 routes onClick to the first branch.
     */
    public ActionClickListener(ChildModel childModel, ExpressChildAdapter.ExpressChildViewHolder expressChildViewHolder, ExpressChildAdapter expressChildAdapter) {
        this.mode = 0;
        this.value = childModel;
        this.holder = expressChildViewHolder;
        this.owner = expressChildAdapter;
    }

    /**
     * Builds a listener for a parent row. Mode 1 falls to the default branch of onClick.
     */
    public ActionClickListener(ParentModel parentModel, ExpressServiceAdapter.ExpressServiceViewHolder expressServiceViewHolder, ExpressServiceAdapter expressServiceAdapter) {
        this.mode = 1;
        this.value = parentModel;
        this.holder = expressServiceViewHolder;
        this.owner = expressServiceAdapter;
    }
}
