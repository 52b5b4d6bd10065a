/*
 * Routes the two preview-screen buttons to the fragment's PreviewListener: action 0 asks for a
 * retake and any other action confirms the fragment's current result.
 */
package app.document.photo;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewClickListener implements View.OnClickListener {
    public final int action;
    public final PreviewFragment fragment;

    public PreviewClickListener(PreviewFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // PreviewFragment passes 0 for the try-again button and 1 for confirm; any value other
        // than 0 confirms.
        switch (this.action) {
            default:
                // Both listener and result are read at click time, so a missing one throws an
                // uninitialized-property exception rather than doing nothing.
                PreviewFragment.PreviewListener listener = this.fragment.listener;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                DocumentPhotoResult result = this.fragment.result;
                if (result == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("result");
                    throw null;
                }
                listener.onConfirm(result);
                return;

            case 0:
                listener = this.fragment.listener;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                listener.onRetry();
                return;
        }
    }
}
