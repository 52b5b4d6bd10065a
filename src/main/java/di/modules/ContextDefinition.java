/*
 * Two-argument factory that checks the scope and parameters passed in are non-null, then returns
 * the Context captured at construction. ModuleDefinition uses it as the single-lifetime provider
 * for Context.
 */
package di.modules;

import android.content.Context;

import functions.Function2;
import jvm.Lambda;
import parameters.ParametersHolder;
import runtime.Intrinsics;
import scope.Scope;

public final class ContextDefinition extends Lambda implements Function2 {

    public final Context context;

    public ContextDefinition(final Context context) {
        super(2);
        this.context = context;
    }

    @Override
    public Object invoke(final Object first, final Object second) {
        Scope scope = (Scope) first;
        ParametersHolder parameters = (ParametersHolder) second;
        Intrinsics.checkParameterNotNull(scope, "$this$single");
        Intrinsics.checkParameterNotNull(parameters, "it");
        return this.context;
    }

}
