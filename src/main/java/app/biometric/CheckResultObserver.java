package app.biometric;

import androidx.lifecycle.Observer;

import app.register.ui.MethodNotAllowedException;
import app.tools.AsyncResult;

import com.renreria.crecer.app.android.models.biometric.BiometricCheckDocumentResponse;
import com.renreria.crecer.app.android.session_manager.BiometricMasterActivity;
import com.renreria.crecer.app.android.tools.ExtensionsKt;

/**
 * DocumentCheckFragment.checkResult: the client the biometric API found for the document. While
 * the check runs only the progress shows; its answer goes to the host (CheckResultListener). No
 * client with that document (204) is an answer too: an empty one, which the host shows as such.
 * A refused token (401) ends the process as an expired one; any other failure shows the general
 * error and leaves the form to try again.
 */
public final class CheckResultObserver implements Observer<AsyncResult<BiometricCheckDocumentResponse>> {

    public final DocumentCheckFragment fragment;

    public CheckResultObserver(DocumentCheckFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(AsyncResult<BiometricCheckDocumentResponse> result) {
        switch (result.code) {
            case 0:
                fragment.showContent(true);
                if (result.error instanceof MethodNotAllowedException) {
                    fragment.listener.onCheckResult(new BiometricCheckDocumentResponse());
                } else if (result.error instanceof UnauthorizedException && fragment.getActivity() instanceof BiometricMasterActivity) {
                    ((BiometricMasterActivity) fragment.getActivity()).showTokenExpiredDialog();
                } else {
                    ExtensionsKt.showErrorDialog(fragment.requireContext(), null);
                }
                break;
            case 1:
                fragment.showContent(false);
                break;
            case 2:
                fragment.showContent(true);
                fragment.listener.onCheckResult(result.value);
                break;
        }
    }
}
