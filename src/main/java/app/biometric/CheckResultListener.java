/*
 * Callback the host implements to receive a biometric document check response.
 */
package app.biometric;

import com.renreria.crecer.app.android.models.biometric.BiometricCheckDocumentResponse;

public interface CheckResultListener {
    public abstract void onCheckResult(BiometricCheckDocumentResponse response);
}
