/*
 * Module-building lambda that registers the captured Context as a single-lifetime bean in the
 * given module builder. It then adds Application as a secondary type of that bean, so lookups for
 * either type are tied to the same Context object. It returns Unit and takes the module builder as
 * its one argument.
 */
package di.modules;

import android.app.Application;
import android.content.Context;

import app.config.BeanDefinition;
import app.config.Lifetime;
import app.config.Options;

import core.Unit;

import functions.Function1;

import java.util.List;

import jvm.Lambda;
import jvm.Reflection;

import kotlin.collections.CollectionsKt;

import module.ModuleBuilder;

import qualifier.ScopeQualifier;

import runtime.Intrinsics;

import types.Matcher;

public final class ModuleDefinition extends Lambda implements Function1 {

    public final Context context;

    public ModuleDefinition(final Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public Object invoke(final Object argument) {
        ModuleBuilder moduleBuilder = (ModuleBuilder) argument;
        Intrinsics.checkParameterNotNull(moduleBuilder, "$this$module");
        ContextDefinition definitionFactory = new ContextDefinition(this.context);
        Options options = moduleBuilder.options(false, false);
        ScopeQualifier scopeQualifier = moduleBuilder.scopeQualifier;
        List kind = CollectionsKt.emptyList();
        Lifetime lifetime = Lifetime.Single;
        // The primary type is Context, and the secondary type list starts empty.
        BeanDefinition definition = new BeanDefinition<>(scopeQualifier, Reflection.kclass(Context.class),
                null, definitionFactory, lifetime, kind, options, null, 128);
        // The definition is registered first and its secondaryTypes field replaced afterwards, on
        // the same object.
        DefinitionAdder.register(moduleBuilder.definitions, definition);
        kotlin.reflect.KClass applicationType = Reflection.kclass(Application.class);
        Intrinsics.checkParameterNotNull(definition, "<this>");
        Intrinsics.checkParameterNotNull(applicationType, "clazz");
        // plus builds a new list with Application appended, so an empty list becomes one holding
        // only Application. That list then replaces the field.
        List secondaryTypes = CollectionsKt.plus(definition.secondaryTypes, applicationType);
        Intrinsics.checkParameterNotNull(secondaryTypes, "<set-?>");
        definition.secondaryTypes = secondaryTypes;
        return Unit.INSTANCE;
    }

}
