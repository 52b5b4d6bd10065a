package app.miroro.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import app.miroro.dto.AsignarResolucionDto;
import app.tools.AsyncResult;

import com.renreria.crecer.app.android.models.UserResponseResolutionResponseModel;
import com.renreria.crecer.app.android.views.home.salary_advance.application_resolution.ApplicationAndResolutionDocumentFragment;

/**
 * The clicks of the application and resolution document: kind 0 is the toolbar's back, 1 accepts
 * the resolution and 2 rejects it.
 */
public final class DocumentClickListener implements View.OnClickListener {
    public final ApplicationAndResolutionDocumentFragment fragment;
    public final int kind;

    public DocumentClickListener(ApplicationAndResolutionDocumentFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            NavHostFragment.findNavController(this.fragment).navigateUp();
            return;
        }
        AsignarResolucionDto request = this.fragment.buildDocumentRequest(this.kind == 1);
        // Without the session's user there is no one to sign the answer, and nothing is sent.
        if (request == null) {
            return;
        }
        MutableLiveData<AsyncResult<UserResponseResolutionResponseModel>> result =
                new MutableLiveData<>(new AsyncResult<>(1, null));
        result.observe(this.fragment.getViewLifecycleOwner(), this.fragment.resolutionObserver);
        this.fragment.getViewModel().assignResolution(request, result);
    }
}
