/*
 * Drives the card screen from one loading result. Code 1 shows only the progress, 0 only the
 * error, and 2 the PDF view and the save button; any other code hides all four. On code 2 the
 * Base64 text is decoded into the fragment's pendingImageBytes before those same bytes are loaded
 * into the viewer, so the field and the viewer hold identical content.
 */
package com.renreria.crecer.app.android.views.home.card_afp;

import android.util.Base64;
import android.view.View;

import androidx.lifecycle.Observer;

import app.tools.AsyncResult;

import com.github.barteksc.pdfviewer.PDFView;
import com.renreria.crecer.app.android.R;

/**
 * CardAfpFragment.stateObserver: the progress while the card loads; then the card itself (a PDF,
 * kept in pendingImageBytes for saving) with the save button, or the error state.
 */
public final class CardStateObserver implements Observer<AsyncResult<String>> {
    public final CardAfpFragment fragment;

    public CardStateObserver(CardAfpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(AsyncResult<String> result) {
        View root = fragment.getView();
        // A result that arrives after the view is gone, or a null result, changes nothing.
        if (root == null || result == null) {
            return;
        }
        root.findViewById(R.id.cardProgress).setVisibility(result.code == 1 ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.cardError).setVisibility(result.code == 0 ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.btnSaveFile).setVisibility(result.code == 2 ? View.VISIBLE : View.GONE);
        PDFView pdfView = root.findViewById(R.id.cardPdfView);
        pdfView.setVisibility(result.code == 2 ? View.VISIBLE : View.GONE);
        if (result.code == 2) {
            fragment.pendingImageBytes = Base64.decode(result.value, Base64.DEFAULT);
            pdfView.fromBytes(fragment.pendingImageBytes).load();
        }
    }
}
