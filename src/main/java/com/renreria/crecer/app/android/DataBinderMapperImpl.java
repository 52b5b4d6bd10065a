/*
 * Turns an inflated root view into its generated data-binding object through a two-step lookup. A
 * static table maps each of 31 layout resource ids to an internal number from 1 to 31.
 * getDataBinder switches on that number and checks the view's tag against the one string expected
 * for that layout before building the binding class that the case names. Layouts missing from the
 * table give null, a missing tag throws RuntimeException and a wrong tag throws
 * IllegalArgumentException. The array overload checks only the first view's tag and never builds a
 * binding.
 */
package com.renreria.crecer.app.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import util.strings.StringUtils;

import app.binding.MainDrawerBindingImpl;
import app.binding.TermsToolbarBindingImpl;
import app.binding.OpEditBindingImpl;
import app.binding.DatosContactoBinding;
import app.binding.CardActionBinding;
import app.binding.EditDataBinding;
import app.binding.AfiliacionDigitalBinding;
import app.binding.ApvWebViewBinding;
import app.binding.InformacionEspecialBindingImpl;
import app.binding.InformacionNormalBindingImpl;
import app.binding.ActionCardBindingImpl;
import app.binding.PersonalDataFormBinding;
import app.binding.PersonalDataEditBinding;
import app.binding.IdentityEditBindingImpl;
import app.binding.ContentExpressBindingImpl;
import app.binding.PdfViewBindingImpl;
import app.binding.ToggleButtonBinding;
import app.binding.IdentidadEditBinding;
import app.binding.NupFormBinding;
import app.binding.NormalDocumentsBinding;
import app.binding.NormalInfoFormBinding;
import app.binding.HomeBinding;
import app.binding.SingleTextBindingImpl;
import app.binding.TwoTextBindingImpl;
import app.binding.CaptureDocumentsBinding;
import app.binding.ImagePreviewBinding;
import app.binding.ItemSummaryBindingImpl;
import app.binding.ChildContentBindingImpl;
import app.binding.ValuesListBindingImpl;
import app.binding.LoadingBinding;
import app.binding.OptionsMenuBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Initial capacity 31 matches the number of entries filled below; SparseIntArray.get returns 0
     * for an absent key, and 0 is never used as an internal number, which is why callers can test
     * for a known layout with > 0.
     */
    public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(31);

    static {
        // Internal numbers run from 1 in the order listed, and each must match a case in
        // getDataBinder; a number put here with no matching case falls out of the switch and
        // yields null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actualiza_datos_aqui, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.datos_contacto_fragment, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_complete, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edicion_datos_contacto_fragment, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_afiliacion_digital, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aporte_voluntario, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_datos_identidad, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_datos_personales, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_cambios, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_contrasena, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edicion_datos_personales_root, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edicion_identidad_root, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_express_services_menu, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_historial_laboral, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_identidad_edicion_docs, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_identidad_edicion_informacion, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_normal_documentos, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_normal_personales, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dato_faltante, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_datos_editados, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_docs, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edicion_informacion, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_express_menu, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_servicio_express, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_servicio_express_child, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_procesando, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_options_drawer, 31);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new one-element list on every call, holding the data-binding library's base
        // adapters mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.fragment_welcome maps to 22, so case 22 runs; a layout id not put in
        // the table reads as 0, skips the tag check entirely and ends in the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only for known layouts, so an unknown layout with an untagged view
            // returns null instead of throwing.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Binding class names do not follow the layout names, so which class serves a layout
            // must be read from its case.
            switch (localizedLayoutId) {
                // Number 1 is activity_home; equals is called on the literal, so a tag of any
                // non-String type simply fails the match and reaches the throw.
                case  1: {
                    if ("layout/activity_home_0".equals(tag)) {
                        return new MainDrawerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for activity_home is invalid. Received: ", tag));
                }
                // Number 2 is activity_terms, served by TermsToolbarBindingImpl; the _0 suffix is
                // part of the exact string, so a tag with any other suffix is rejected.
                case  2: {
                    if ("layout/activity_terms_0".equals(tag)) {
                        return new TermsToolbarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for activity_terms is invalid. Received: ", tag));
                }
                // Number 3 is actualiza_datos_aqui, whose binding class is OpEditBindingImpl.
                case  3: {
                    if ("layout/actualiza_datos_aqui_0".equals(tag)) {
                        return new OpEditBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for actualiza_datos_aqui is invalid. Received: ", tag));
                }
                // Number 4 is datos_contacto_fragment, bound by DatosContactoBinding.
                case  4: {
                    if ("layout/datos_contacto_fragment_0".equals(tag)) {
                        return new DatosContactoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for datos_contacto_fragment is invalid. Received: ", tag));
                }
                // Number 5 is dialog_update_complete; its binding is CardActionBinding, not a
                // class named after the layout.
                case  5: {
                    if ("layout/dialog_update_complete_0".equals(tag)) {
                        return new CardActionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_update_complete is invalid. Received: ", tag));
                }
                // Number 6 is edicion_datos_contacto_fragment, bound by EditDataBinding.
                case  6: {
                    if ("layout/edicion_datos_contacto_fragment_0".equals(tag)) {
                        return new EditDataBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for edicion_datos_contacto_fragment is invalid. Received: ", tag));
                }
                // Number 7 is fragment_afiliacion_digital, bound by AfiliacionDigitalBinding.
                case  7: {
                    if ("layout/fragment_afiliacion_digital_0".equals(tag)) {
                        return new AfiliacionDigitalBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_afiliacion_digital is invalid. Received: ", tag));
                }
                // Number 8 is fragment_aporte_voluntario, bound by ApvWebViewBinding.
                case  8: {
                    if ("layout/fragment_aporte_voluntario_0".equals(tag)) {
                        return new ApvWebViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_aporte_voluntario is invalid. Received: ", tag));
                }
                // Number 9 is fragment_datos_identidad, bound by InformacionEspecialBindingImpl.
                case  9: {
                    if ("layout/fragment_datos_identidad_0".equals(tag)) {
                        return new InformacionEspecialBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_datos_identidad is invalid. Received: ", tag));
                }
                // Number 10 is fragment_datos_personales, bound by InformacionNormalBindingImpl; a
                // view tagged layout/fragment_datos_identidad_0 still throws here, since each case
                // accepts only its own tag.
                case  10: {
                    if ("layout/fragment_datos_personales_0".equals(tag)) {
                        return new InformacionNormalBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_datos_personales is invalid. Received: ", tag));
                }
                // Number 11 is fragment_dialog_cambios, bound by ActionCardBindingImpl.
                case  11: {
                    if ("layout/fragment_dialog_cambios_0".equals(tag)) {
                        return new ActionCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_dialog_cambios is invalid. Received: ", tag));
                }
                // Number 12 is fragment_dialog_contrasena, bound by PersonalDataFormBinding.
                case  12: {
                    if ("layout/fragment_dialog_contrasena_0".equals(tag)) {
                        return new PersonalDataFormBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_dialog_contrasena is invalid. Received: ", tag));
                }
                // Number 13 is fragment_edicion_datos_personales_root, bound by
                // PersonalDataEditBinding.
                case  13: {
                    if ("layout/fragment_edicion_datos_personales_root_0".equals(tag)) {
                        return new PersonalDataEditBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_edicion_datos_personales_root is invalid. Received: ", tag));
                }
                // Number 14 is fragment_edicion_identidad_root, bound by IdentityEditBindingImpl.
                case  14: {
                    if ("layout/fragment_edicion_identidad_root_0".equals(tag)) {
                        return new IdentityEditBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_edicion_identidad_root is invalid. Received: ", tag));
                }
                // Number 15 is fragment_express_services_menu, bound by ContentExpressBindingImpl.
                case  15: {
                    if ("layout/fragment_express_services_menu_0".equals(tag)) {
                        return new ContentExpressBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_express_services_menu is invalid. Received: ", tag));
                }
                // Number 16 is fragment_historial_laboral, bound by PdfViewBindingImpl.
                case  16: {
                    if ("layout/fragment_historial_laboral_0".equals(tag)) {
                        return new PdfViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_historial_laboral is invalid. Received: ", tag));
                }
                // Number 17 is fragment_identidad_edicion_docs, bound by ToggleButtonBinding.
                case  17: {
                    if ("layout/fragment_identidad_edicion_docs_0".equals(tag)) {
                        return new ToggleButtonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_identidad_edicion_docs is invalid. Received: ", tag));
                }
                // Number 18 is fragment_identidad_edicion_informacion, bound by
                // IdentidadEditBinding.
                case  18: {
                    if ("layout/fragment_identidad_edicion_informacion_0".equals(tag)) {
                        return new IdentidadEditBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_identidad_edicion_informacion is invalid. Received: ", tag));
                }
                // Number 19 is fragment_my_profile, bound by NupFormBinding.
                case  19: {
                    if ("layout/fragment_my_profile_0".equals(tag)) {
                        return new NupFormBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_my_profile is invalid. Received: ", tag));
                }
                // Number 20 is fragment_normal_documentos, bound by NormalDocumentsBinding.
                case  20: {
                    if ("layout/fragment_normal_documentos_0".equals(tag)) {
                        return new NormalDocumentsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_normal_documentos is invalid. Received: ", tag));
                }
                // Number 21 is fragment_normal_personales, bound by NormalInfoFormBinding.
                case  21: {
                    if ("layout/fragment_normal_personales_0".equals(tag)) {
                        return new NormalInfoFormBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_normal_personales is invalid. Received: ", tag));
                }
                // Number 22 is fragment_welcome, bound by HomeBinding; traced example: layout id
                // R.layout.fragment_welcome with tag layout/fragment_welcome_0 returns a newly
                // built HomeBinding on each call.
                case  22: {
                    if ("layout/fragment_welcome_0".equals(tag)) {
                        return new HomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_welcome is invalid. Received: ", tag));
                }
                // Number 23 is item_dato_faltante, bound by SingleTextBindingImpl.
                case  23: {
                    if ("layout/item_dato_faltante_0".equals(tag)) {
                        return new SingleTextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for item_dato_faltante is invalid. Received: ", tag));
                }
                // Number 24 is item_datos_editados, bound by TwoTextBindingImpl.
                case  24: {
                    if ("layout/item_datos_editados_0".equals(tag)) {
                        return new TwoTextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for item_datos_editados is invalid. Received: ", tag));
                }
                // Number 25 is item_docs, bound by CaptureDocumentsBinding.
                case  25: {
                    if ("layout/item_docs_0".equals(tag)) {
                        return new CaptureDocumentsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for item_docs is invalid. Received: ", tag));
                }
                // Number 26 is item_edicion_informacion, bound by ImagePreviewBinding.
                case  26: {
                    if ("layout/item_edicion_informacion_0".equals(tag)) {
                        return new ImagePreviewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for item_edicion_informacion is invalid. Received: ", tag));
                }
                // Number 27 is item_express_menu, bound by ItemSummaryBindingImpl.
                case  27: {
                    if ("layout/item_express_menu_0".equals(tag)) {
                        return new ItemSummaryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for item_express_menu is invalid. Received: ", tag));
                }
                // Number 28 is item_servicio_express, bound by ChildContentBindingImpl.
                case  28: {
                    if ("layout/item_servicio_express_0".equals(tag)) {
                        return new ChildContentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for item_servicio_express is invalid. Received: ", tag));
                }
                // Number 29 is item_servicio_express_child, bound by ValuesListBindingImpl; the
                // tag test is exact, so the tag layout/item_servicio_express_0 does not match here
                // and throws.
                case  29: {
                    if ("layout/item_servicio_express_child_0".equals(tag)) {
                        return new ValuesListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for item_servicio_express_child is invalid. Received: ", tag));
                }
                // Number 30 is layout_procesando, bound by LoadingBinding.
                case  30: {
                    if ("layout/layout_procesando_0".equals(tag)) {
                        return new LoadingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for layout_procesando is invalid. Received: ", tag));
                }
                // Number 31 is nav_options_drawer, bound by OptionsMenuBinding, and is the last
                // entry of the table.
                case  31: {
                    if ("layout/nav_options_drawer_0".equals(tag)) {
                        return new OptionsMenuBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for nav_options_drawer is invalid. Received: ", tag));
                }
            }
        }
        // Reached only when the layout id is not in the table; known layouts always return a
        // binding or throw before this point.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only the first view's tag is checked, and only for known layouts; a missing tag throws,
        // and in every other case no binding is built and the method returns null.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
