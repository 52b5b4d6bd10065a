/*
 * Supplies the DatosContactoViewModel from Koin's root scope, reached through the Koin instance
 * tied to the held component, and serves as the initializer of a lazy value.
 */
package com.renreria.crecer.app.android.views.home.actualizacion_afiliado.datos_contacto;

import android.content.ComponentCallbacks;

import app.afiliado.datoscontacto.DatosContactoViewModel;

import org.koin.android.ext.android.ComponentCallbackExtKt;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import qualifier.Qualifier;

public final class ContactServiceFactory extends Lambda implements Function0 {
  public final ComponentCallbacks component;

  @Override
  public final Object invoke() {
    // Each call repeats the lookup with no qualifier or parameters; reuse of one instance comes
    // only from the Lazy that wraps this.
    return ComponentCallbackExtKt.getKoin(component).getScopeRegistry().getRootScope()
        .get(Reflection.getOrCreateKotlinClass(DatosContactoViewModel.class), null, null);
  }

  public ContactServiceFactory(ComponentCallbacks component, Qualifier qualifier, Function0 aBaseFragment) {
    super(0);
    this.component = component;
  }
}
