/*
 * Each instance acts on one kind. The two observers read an AsyncResult whose code 1 means the
 * call is running, 2 that it succeeded, and any other code that it failed. A loaded document's
 * bytes are kept on the fragment. The accept and reject controls are shown or hidden by the
 * outcome together with the navigation argument showSelection.
 */
package app.miroro.viewmodel;

import android.Manifest;
import android.content.pm.PackageManager;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.tools.AsyncResult;

import com.github.barteksc.pdfviewer.PDFView;
import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.UserResponseResolutionResponseModel;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.renreria.crecer.app.android.views.home.salary_advance.application_resolution.ApplicationAndResolutionDocumentFragment;

/**
 * Three listeners of the application and resolution document in one class: kind 0 observes the
 * document's load, kind 1 the answer to the resolution, and kind 2 is the toolbar's menu (save,
 * asking for storage first, permission code 100).
 */
public final class DocumentMenuListener implements Observer, Toolbar.OnMenuItemClickListener {
    public final ApplicationAndResolutionDocumentFragment fragment;
    public final int kind;

    public DocumentMenuListener(ApplicationAndResolutionDocumentFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        AsyncResult result = (AsyncResult) value;
        // DocumentClickListener seeds its result with code 1, so the progress message appears as
        // soon as it starts observing.
        if (result.code == 1) {
            this.fragment.setLoadingState(true);
            this.fragment.showProgressMessage(true, this.fragment.getString(this.kind == 0
                    ? R.string.text_advance_loading_document : R.string.text_advance_sending_resolution));
            return;
        }
        this.fragment.setLoadingState(false);
        this.fragment.showProgressMessage(false, null);
        // A kind 1 reply whose resolution was not applied falls to the last branch like an error;
        // there the controls stay if showSelection allows, so the affiliate can answer again.
        if (this.kind == 0 && result.code == 2) {
            // Decoded bytes stay in fragment.documentBytes, where the PDF view reads them.
            this.fragment.documentBytes = Base64.decode((String) result.value, Base64.DEFAULT);
            ((PDFView) this.fragment.requireView().findViewById(R.id.pdf_view)).fromBytes(this.fragment.documentBytes).load();
            showSelection(this.fragment.getNavArgs().getShowSelection());
        } else if (this.kind == 1 && result.code == 2
                && ((UserResponseResolutionResponseModel) result.value).getItem().getResolucionAplicada()) {
            // Answered once: the choice goes away.
            showSelection(false);
            Toast.makeText(this.fragment.requireContext(), R.string.text_advance_resolution_sent, Toast.LENGTH_LONG).show();
        } else {
            // A document that did not load leaves nothing to answer.
            showSelection(this.kind == 1 && this.fragment.getNavArgs().getShowSelection());
            ExtensionsKt.showErrorDialog(this.fragment.requireContext(), null);
        }
    }

    /**
     * The accept and reject buttons and the textView2 label change together.
     */
    private void showSelection(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        View root = this.fragment.requireView();
        root.findViewById(R.id.ok_button).setVisibility(visibility);
        root.findViewById(R.id.cancel_button).setVisibility(visibility);
        root.findViewById(R.id.textView2).setVisibility(visibility);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Returning false leaves other menu items to other handlers.
        if (item.getItemId() != R.id.action_save) {
            return false;
        }
        if (ContextCompat.checkSelfPermission(this.fragment.requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            this.fragment.saveDocument();
        } else {
            // The answer arrives at the fragment with request code 100; save is not retried here.
            this.fragment.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        }
        // The click counts as handled even while permission is pending.
        return true;
    }
}
