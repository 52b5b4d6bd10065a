/*
 * Kotlin one-argument function that maps a BiometricClientTypeModel to its getTipo() value, shared
 * through the INSTANCE singleton.
 */
package app.onboarding;

import com.renreria.crecer.app.android.models.biometric.BiometricClientTypeModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClientTypeMapper extends Lambda implements Function1 {

    public static final ClientTypeMapper INSTANCE = new ClientTypeMapper();

    public ClientTypeMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        final BiometricClientTypeModel biometricClientTypeModel = (BiometricClientTypeModel)obj;
        // A null argument throws here before getTipo is reached.
        Intrinsics.checkNotNullParameter(biometricClientTypeModel, "it");
        return biometricClientTypeModel.getTipo();
    }
}
