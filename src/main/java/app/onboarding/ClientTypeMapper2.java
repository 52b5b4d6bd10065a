/*
 * Kotlin one-argument function that does the same mapping as ClientTypeMapper, from a
 * BiometricClientTypeModel to getTipo(), through its own singleton.
 */
package app.onboarding;

import com.renreria.crecer.app.android.models.biometric.BiometricClientTypeModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClientTypeMapper2 extends Lambda implements Function1 {
    public static final ClientTypeMapper2 INSTANCE = new ClientTypeMapper2();

    public ClientTypeMapper2() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object model) {
        final BiometricClientTypeModel model_ = (BiometricClientTypeModel) model;

        // A null model throws here before getTipo is reached.
        Intrinsics.checkNotNullParameter(model_, "it");
        return model_.getTipo();
    }
}
