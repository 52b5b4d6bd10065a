// Stand-in for androidx.biometric's BiometricPrompt (the fingerprint sensor and the system prompt are a device): authenticate opens a prompt that waits for the sensor, and only a test's own call to touchSensor or pressNegativeButton answers it.
package androidx.biometric;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;

public class BiometricPrompt {
    public static final int ERROR_NEGATIVE_BUTTON = 13;

    /** The prompt now on screen, or null. */
    private static BiometricPrompt showing;

    private final Executor executor;
    private final AuthenticationCallback callback;
    private PromptInfo info;

    public BiometricPrompt(FragmentActivity activity, Executor executor, AuthenticationCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public void authenticate(PromptInfo info) {
        this.info = info;
        showing = this;
    }

    public void cancelAuthentication() {
        if (showing == this) showing = null;
    }

    /** Whether a prompt waits for the sensor. */
    public static boolean isShowing() {
        return showing != null;
    }

    /**
     * A finger on the sensor: an enrolled one closes the prompt and authenticates; any other is
     * refused and the prompt keeps waiting, as the system prompt does.
     */
    public static void touchSensor(boolean enrolled) {
        BiometricPrompt prompt = showing;
        if (prompt == null) return;
        if (enrolled) {
            showing = null;
            prompt.executor.execute(() -> prompt.callback.onAuthenticationSucceeded(new AuthenticationResult()));
        } else {
            prompt.executor.execute(prompt.callback::onAuthenticationFailed);
        }
    }

    /** The prompt's button (its negative text): the prompt closes with ERROR_NEGATIVE_BUTTON. */
    public static void pressNegativeButton() {
        BiometricPrompt prompt = showing;
        if (prompt == null) return;
        showing = null;
        prompt.executor.execute(() -> prompt.callback.onAuthenticationError(
                ERROR_NEGATIVE_BUTTON, prompt.info.getNegativeButtonText()));
    }

    public abstract static class AuthenticationCallback {
        public void onAuthenticationError(int errorCode, CharSequence errString) {
        }

        public void onAuthenticationSucceeded(AuthenticationResult result) {
        }

        public void onAuthenticationFailed() {
        }
    }

    public static class AuthenticationResult {
        AuthenticationResult() {
        }
    }

    /** What the prompt shows; the stand-in keeps only its button's text. */
    public static class PromptInfo {
        private final CharSequence negativeButtonText;

        PromptInfo(CharSequence negativeButtonText) {
            this.negativeButtonText = negativeButtonText;
        }

        public CharSequence getNegativeButtonText() {
            return negativeButtonText;
        }

        public static class Builder {
            private CharSequence negativeButtonText;

            public Builder setTitle(CharSequence title) {
                return this;
            }

            public Builder setSubtitle(CharSequence subtitle) {
                return this;
            }

            public Builder setNegativeButtonText(CharSequence negativeButtonText) {
                this.negativeButtonText = negativeButtonText;
                return this;
            }

            public PromptInfo build() {
                return new PromptInfo(negativeButtonText);
            }
        }
    }
}
