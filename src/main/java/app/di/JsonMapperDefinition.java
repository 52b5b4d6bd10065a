/*
 * Definition function that returns the result of gsonBuilder.a() after setting a field naming
 * policy. The scope and parameters are only cast and null-checked.
 */
package app.di;

import com.google.gson.FieldNamingPolicy;

public final class JsonMapperDefinition extends se.g_2 implements kotlin.jvm.functions.Function2 {
    public static final JsonMapperDefinition INSTANCE = new JsonMapperDefinition();

    public JsonMapperDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        ka.j_2 gsonBuilder = new ka.j_2();
        // Under LOWER_CASE_WITH_UNDERSCORES, Gson maps a field named userName to the JSON key
        // user_name.
        gsonBuilder.c = FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES;
        return gsonBuilder.a();
    }
}
