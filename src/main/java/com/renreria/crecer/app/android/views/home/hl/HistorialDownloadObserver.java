package com.renreria.crecer.app.android.views.home.hl;

import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.tools.AsyncResult;

import com.renreria.crecer.app.android.R;

/**
 * HistorialLaboral.downloadObserver: the progress while the history loads; then the PDF, kept in
 * fileBytes for the download button; or, for any of the fetch's errors, the error in place of the
 * progress.
 */
public final class HistorialDownloadObserver implements Observer<AsyncResult<String>> {
    public final HistorialLaboral fragment;

    public HistorialDownloadObserver(HistorialLaboral fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(AsyncResult<String> result) {
        View root = fragment.getView();
        if (root == null || result == null) {
            return;
        }
        fragment.binding.progressContainer.setVisibility(result.code == 2 ? View.GONE : View.VISIBLE);
        root.findViewById(R.id.progressBar).setVisibility(result.code == 1 ? View.VISIBLE : View.GONE);
        ((TextView) root.findViewById(R.id.textView4)).setText(result.code == 0 ? R.string.text_error_general_request : R.string.please_wait);
        fragment.binding.downloadButton.setVisibility(result.code == 2 ? View.VISIBLE : View.GONE);
        if (result.code == 2) {
            fragment.fileBytes = Base64.decode(result.value, Base64.DEFAULT);
            fragment.binding.pdfView.fromBytes(fragment.fileBytes).load();
        }
    }
}
