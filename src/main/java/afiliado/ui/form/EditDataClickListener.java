/*
 * Handles two kinds of click on the NormalPersonalFragment personal-data form, and actionId picks
 * which one runs. The comparison path validates the text layouts and compares each edited field in
 * fragment.informacionNormal with the copy stored in ItemHolder.item. It collects a label and the
 * edited value for every field that differs, wraps them in a Bundle and passes that to
 * fragment.showDialog. The other path reads the edited birth date, opens a DatePickerDialog at
 * that date within the fragment's minBirthDate and maxBirthDate, and hands the choice to a
 * DatePickerListener. Both paths read fragment fields and ItemHolder data filled elsewhere, and a
 * null value there skips the step that needs it.
 */
package afiliado.ui.form;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.models.afiliado.InformacionNormalDTO;
import com.renreria.crecer.app.android.models.afiliado.ItemDTO;
import com.renreria.crecer.app.android.models.afiliado.ItemDiferentes;
import com.renreria.crecer.app.android.models.afiliado.normal.DiferenciaDatos;
import com.renreria.crecer.app.android.models.estadoFamiliar.EstadoFamiliarDTO;
import com.renreria.crecer.app.android.models.estadoFamiliar.ListaEstadoFamiliarDTO;
import com.renreria.crecer.app.android.models.nacionalidades.ListaNacionalidadesDTO;
import com.renreria.crecer.app.android.models.nacionalidades.NacionalidadesDTO;
import com.renreria.crecer.app.android.tools.ExtensionsKt;

import app.afiliado.form.DatePickerListener;
import session.ItemHolder;
import kotlin.jvm.internal.Intrinsics;
import ze.c_2;
import ze.d_2;
import ze.k_2;
import ze.o_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The constructor takes the fragment and an actionId, and onClick branches on that id, so one
 * class can be registered on two different views with different behaviour.
 */
public final class EditDataClickListener implements View.OnClickListener {
    // 0: compare the edited data with the stored data and show the dialog; otherwise: open the birth date picker
    public final int actionId;
    /**
     * Fragment whose textLayouts, informacionNormal, minBirthDate, maxBirthDate and showDialog are
     * used; it is set once in the constructor and never reassigned.
     */
    public final NormalPersonalFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String codigoNacionalidad;
        String str;
        String estadoFamiliarEditado;
        switch (this.actionId) {
            case 0:
                NormalPersonalFragment fragment = this.fragment;
                int i = NormalPersonalFragment.INITIAL_STATE;
                // Kotlin null check on the captured fragment: a null fragment throws here, before
                // any field is read.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // When validateFields rejects the text layouts, the click ends here, with no
                // comparison and no dialog.
                if (ExtensionsKt.validateFields(fragment.textLayouts)) {
                    // z becomes DiferenciaDatos.esDiferente and is set by any check that finds a
                    // difference; arrayList gets one ItemDiferentes per differing field, in the
                    // order the checks run below.
                    boolean z = false;
                    ArrayList<ItemDiferentes> arrayList = new ArrayList<>();
                    ItemDTO itemDTO = ItemHolder.item;
                    // Stored data comes from the shared ItemHolder.item; if that or its
                    // informacionNormal is null, every check is skipped, z stays false and the
                    // no-changes dialog is shown.
                    InformacionNormalDTO informacionNormalDTO = itemDTO == null ? null : itemDTO.getInformacionNormal();
                    if (informacionNormalDTO != null) {
                        InformacionNormalDTO informacionNormal = fragment.informacionNormal;
                        // Each check pairs the edited value (null when fragment.informacionNormal
                        // is null) with the stored one; Intrinsics.areEqual counts two nulls as
                        // equal, so a field null on both sides is not reported. The entry holds
                        // the field's string-resource label and the edited value.
                        if (!Intrinsics.areEqual(informacionNormal == null ? null : informacionNormal.getPrimerNombre(), informacionNormalDTO.getPrimerNombre())) {
                            String b0 = fragment.getString(R.string.primer_nombre);
                            InformacionNormalDTO informacionNormal2 = fragment.informacionNormal;
                            arrayList.add(new ItemDiferentes(b0, informacionNormal2 == null ? null : informacionNormal2.getPrimerNombre()));
                            z = true;
                        }
                        InformacionNormalDTO informacionNormal3 = fragment.informacionNormal;
                        if (!Intrinsics.areEqual(informacionNormal3 == null ? null : informacionNormal3.getSegundoNombre(), informacionNormalDTO.getSegundoNombre())) {
                            String b02 = fragment.getString(R.string.segundo_nombre);
                            InformacionNormalDTO informacionNormal4 = fragment.informacionNormal;
                            arrayList.add(new ItemDiferentes(b02, informacionNormal4 == null ? null : informacionNormal4.getSegundoNombre()));
                            z = true;
                        }
                        InformacionNormalDTO informacionNormal5 = fragment.informacionNormal;
                        if (!Intrinsics.areEqual(informacionNormal5 == null ? null : informacionNormal5.getPrimerApellido(), informacionNormalDTO.getPrimerApellido())) {
                            String b03 = fragment.getString(R.string.primer_apellido);
                            InformacionNormalDTO informacionNormal6 = fragment.informacionNormal;
                            arrayList.add(new ItemDiferentes(b03, informacionNormal6 == null ? null : informacionNormal6.getPrimerApellido()));
                            z = true;
                        }
                        InformacionNormalDTO informacionNormal7 = fragment.informacionNormal;
                        if (!Intrinsics.areEqual(informacionNormal7 == null ? null : informacionNormal7.getSegundoApellido(), informacionNormalDTO.getSegundoApellido())) {
                            String b04 = fragment.getString(R.string.segundo_apellido);
                            InformacionNormalDTO informacionNormal8 = fragment.informacionNormal;
                            arrayList.add(new ItemDiferentes(b04, informacionNormal8 == null ? null : informacionNormal8.getSegundoApellido()));
                            z = true;
                        }
                        InformacionNormalDTO informacionNormal9 = fragment.informacionNormal;
                        if (!Intrinsics.areEqual(informacionNormal9 == null ? null : informacionNormal9.getApellidoCasada(), informacionNormalDTO.getApellidoCasada())) {
                            String b05 = fragment.getString(R.string.apellido_casada);
                            InformacionNormalDTO informacionNormal10 = fragment.informacionNormal;
                            arrayList.add(new ItemDiferentes(b05, informacionNormal10 == null ? null : informacionNormal10.getApellidoCasada()));
                            z = true;
                        }
                        InformacionNormalDTO informacionNormal11 = fragment.informacionNormal;
                        if (!Intrinsics.areEqual(informacionNormal11 == null ? null : informacionNormal11.getConocidoPor(), informacionNormalDTO.getConocidoPor())) {
                            String b06 = fragment.getString(R.string.conocido_por);
                            InformacionNormalDTO informacionNormal12 = fragment.informacionNormal;
                            arrayList.add(new ItemDiferentes(b06, informacionNormal12 == null ? null : informacionNormal12.getConocidoPor()));
                            z = true;
                        }
                        InformacionNormalDTO informacionNormal13 = fragment.informacionNormal;
                        // Birth date is compared as its formatted text, so two dates whose
                        // formatted text is identical count as unchanged.
                        if (!Intrinsics.areEqual(informacionNormal13 == null ? null : informacionNormal13.getFechaNacimientoFormateada(), informacionNormalDTO.getFechaNacimientoFormateada())) {
                            String b07 = fragment.getString(R.string.fecha_nacimiento);
                            InformacionNormalDTO informacionNormal14 = fragment.informacionNormal;
                            arrayList.add(new ItemDiferentes(b07, informacionNormal14 == null ? null : informacionNormal14.getFechaNacimientoFormateada()));
                            z = true;
                        }
                        InformacionNormalDTO informacionNormal15 = fragment.informacionNormal;
                        // Gender is not shown as the raw code: the value is the femenino string
                        // when k_2.j returns true for the edited gender and "F", and the masculino
                        // string otherwise.
                        if (!Intrinsics.areEqual(informacionNormal15 == null ? null : informacionNormal15.getGenero(), informacionNormalDTO.getGenero())) {
                            InformacionNormalDTO informacionNormal16 = fragment.informacionNormal;
                            arrayList.add(new ItemDiferentes(fragment.getString(R.string.sexo), fragment.getString(k_2.j(informacionNormal16 != null ? informacionNormal16.getGenero() : null, "F", true) ? R.string.femenino : R.string.masculino)));
                            z = true;
                        }
                        InformacionNormalDTO informacionNormal17 = fragment.informacionNormal;
                        if (!Intrinsics.areEqual(informacionNormal17 == null ? null : informacionNormal17.getNumeroIsss(), informacionNormalDTO.getNumeroIsss())) {
                            String b08 = fragment.getString(R.string.isss);
                            InformacionNormalDTO informacionNormal18 = fragment.informacionNormal;
                            arrayList.add(new ItemDiferentes(b08, informacionNormal18 == null ? null : informacionNormal18.getNumeroIsss()));
                            z = true;
                        }
                        InformacionNormalDTO informacionNormal19 = fragment.informacionNormal;
                        if (!Intrinsics.areEqual(informacionNormal19 == null ? null : informacionNormal19.getNumeroInpep(), informacionNormalDTO.getNumeroInpep())) {
                            String b09 = fragment.getString(R.string.inpep);
                            InformacionNormalDTO informacionNormal20 = fragment.informacionNormal;
                            arrayList.add(new ItemDiferentes(b09, informacionNormal20 == null ? null : informacionNormal20.getNumeroInpep()));
                            z = true;
                        }
                        InformacionNormalDTO informacionNormal21 = fragment.informacionNormal;
                        // NIT is compared through numberNit() on both objects, and the same method
                        // supplies the displayed value.
                        if (!Intrinsics.areEqual(informacionNormal21 == null ? null : informacionNormal21.numberNit(), informacionNormalDTO.numberNit())) {
                            String b010 = fragment.getString(R.string.nit);
                            InformacionNormalDTO informacionNormal22 = fragment.informacionNormal;
                            arrayList.add(new ItemDiferentes(b010, informacionNormal22 == null ? null : informacionNormal22.numberNit()));
                            z = true;
                        }
                        InformacionNormalDTO informacionNormal23 = fragment.informacionNormal;
                        // Both marital-status values pass through o_2.L before comparing; when
                        // they differ, the displayed value comes from the catalogue entry rather
                        // than the stored code.
                        String estadoFamiliarNuevo = (informacionNormal23 == null || (estadoFamiliarEditado = informacionNormal23.getEstadoFamiliar()) == null) ? null : o_2.L(estadoFamiliarEditado).toString();
                        String estadoFamiliar = informacionNormalDTO.getEstadoFamiliar();
                        if (!Intrinsics.areEqual(estadoFamiliarNuevo, estadoFamiliar == null ? null : o_2.L(estadoFamiliar).toString())) {
                            // Searches ItemHolder.estadoFamiliar for the first entry whose
                            // particula, passed through o_2.L the same way, equals the edited
                            // value; no match adds the entry with a null value, and a null
                            // catalogue or list adds no entry.
                            EstadoFamiliarDTO estadoFamiliarDTO = ItemHolder.estadoFamiliar;
                            if (estadoFamiliarDTO != null) {
                                Iterable<ListaEstadoFamiliarDTO> listaEstadoFamiliar = estadoFamiliarDTO.getListaEstadoFamiliar();
                                if (listaEstadoFamiliar != null) {
                                    ListaEstadoFamiliarDTO listaEstadoFamiliarDTO = null;
                                    Iterator<ListaEstadoFamiliarDTO> it = listaEstadoFamiliar.iterator();
                                    while (true) {
                                        if (!it.hasNext()) {
                                            break;
                                        }
                                        ListaEstadoFamiliarDTO next = it.next();
                                        String particula = next.getParticula();
                                        if (particula == null) {
                                            str = null;
                                        } else {
                                            str = o_2.L(particula).toString();
                                        }
                                        InformacionNormalDTO informacionNormal25 = fragment.informacionNormal;
                                        String estadoFamiliarActual;
                                        if (Intrinsics.areEqual(str, informacionNormal25 != null && (estadoFamiliarActual = informacionNormal25.getEstadoFamiliar()) != null ? o_2.L(estadoFamiliarActual).toString() : null)) {
                                            listaEstadoFamiliarDTO = next;
                                            break;
                                        }
                                    }
                                    arrayList.add(new ItemDiferentes(fragment.getString(R.string.estado_familiar), listaEstadoFamiliarDTO == null ? null : listaEstadoFamiliarDTO.getEstadoFamiliar()));
                                }
                            }
                            // z is set whenever the values differ, whether or not an entry was
                            // added above.
                            z = true;
                        }
                        InformacionNormalDTO informacionNormal26 = fragment.informacionNormal;
                        // Nationality codes are compared as integers, so "05" and "5" count as
                        // equal; a code that is not a plain integer makes Integer.parseInt throw
                        // NumberFormatException out of onClick.
                        Integer valueOf = (informacionNormal26 == null || (codigoNacionalidad = informacionNormal26.getCodigoNacionalidad()) == null) ? null : Integer.valueOf(Integer.parseInt(codigoNacionalidad));
                        String codigoNacionalidadGuardado = informacionNormalDTO.getCodigoNacionalidad();
                        if (!Intrinsics.areEqual(valueOf, codigoNacionalidadGuardado == null ? null : Integer.valueOf(Integer.parseInt(codigoNacionalidadGuardado)))) {
                            // Shows paisCompleto() of the first catalogue country whose codigoPais
                            // parses to the same integer as the edited code; no match gives a null
                            // value, and a null catalogue or list adds no entry.
                            NacionalidadesDTO nacionalidadesDTO = ItemHolder.nacionalidades;
                            if (nacionalidadesDTO != null) {
                                Iterable<ListaNacionalidadesDTO> listaNacionalidades = nacionalidadesDTO.getListaNacionalidades();
                                if (listaNacionalidades != null) {
                                    ListaNacionalidadesDTO listaNacionalidadesDTO = null;
                                    Iterator<ListaNacionalidadesDTO> it2 = listaNacionalidades.iterator();
                                    while (true) {
                                        if (!it2.hasNext()) {
                                            break;
                                        }
                                        ListaNacionalidadesDTO next2 = it2.next();
                                        String codigoPais = next2.getCodigoPais();
                                        Integer codigoPaisNumero = codigoPais == null ? null : Integer.valueOf(Integer.parseInt(codigoPais));
                                        InformacionNormalDTO informacionNormal28 = fragment.informacionNormal;
                                        String codigoActual;
                                        if (informacionNormal28 == null || (codigoActual = informacionNormal28.getCodigoNacionalidad()) == null) {
                                            codigoActual = null;
                                        }
                                        if (Intrinsics.areEqual(codigoPaisNumero, codigoActual == null ? null : Integer.valueOf(Integer.parseInt(codigoActual)))) {
                                            listaNacionalidadesDTO = next2;
                                            break;
                                        }
                                    }
                                    arrayList.add(new ItemDiferentes(fragment.getString(R.string.nacionalidad), listaNacionalidadesDTO == null ? null : listaNacionalidadesDTO.paisCompleto()));
                                }
                            }
                            z = true;
                        }
                    }
                    // When something differs, the Bundle asks showDialog for typeDialog 5 and
                    // carries the DiferenciaDatos as the parcelable "infoEdit".
                    DiferenciaDatos diferenciaDatos = new DiferenciaDatos(z, arrayList);
                    Bundle bundle = diferenciaDatos.getEsDiferente() ? new Bundle() : null;
                    if (bundle != null) {
                        bundle.putBoolean("closeSession", false);
                        bundle.putString("tipoEdicion", "NORMAL");
                        bundle.putInt("typeDialog", 5);
                        bundle.putBoolean("viewCancel", false);
                        bundle.putParcelable("infoEdit", diferenciaDatos);
                    }
                    // Reached only when nothing differed: same keys, but typeDialog 1 and no
                    // "infoEdit" entry.
                    if (bundle == null) {
                        bundle = new Bundle();
                        bundle.putBoolean("closeSession", false);
                        bundle.putString("tipoEdicion", "NORMAL");
                        bundle.putInt("typeDialog", 1);
                        bundle.putBoolean("viewCancel", false);
                    }
                    fragment.showDialog(bundle, true);
                    return;
                }
                return;
            default:
                NormalPersonalFragment fragment2 = this.fragment;
                int i2 = NormalPersonalFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // The picker opens at the edited birth date, so if there is no formatted date the
                // click does nothing.
                InformacionNormalDTO informacionNormalDTO2 = fragment2.informacionNormal;
                String fechaNacimientoFormateada = informacionNormalDTO2 == null ? null : informacionNormalDTO2.getFechaNacimientoFormateada();
                if (fechaNacimientoFormateada != null) {
                    // Any exception thrown while parsing the date or building and showing the
                    // picker is printed and swallowed, so the click just ends.
                    try {
                        Date date = fragment2.maxBirthDate;
                        // Both bounds are needed; if maxBirthDate or minBirthDate is null, no
                        // picker is shown.
                        if (date != null) {
                            Date date2 = fragment2.minBirthDate;
                            if (date2 != null) {
                                // find(0) takes the first d/m/yyyy-shaped run anywhere in the
                                // text, with a one- or two-digit day and month and a four-digit
                                // year; text with no such run shows no picker.
                                Pattern compile = Pattern.compile("(\\d{1,2})\\/(\\d{1,2})\\/(\\d{4})");
                                Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                                Matcher matcher = compile.matcher(fechaNacimientoFormateada);
                                Intrinsics.checkNotNullExpressionValue(matcher, "nativePattern.matcher(input)");
                                d_2 matchResult = !matcher.find(0) ? null : new d_2(matcher, fechaNacimientoFormateada);
                                if (matchResult != null) {
                                    c_2.a_2 destructured = matchResult.b();
                                    // Groups 1, 2 and 3 become day, month and year. For "7/3/1990"
                                    // the picker opens at year 1990, month index 2 and day 7,
                                    // because DatePickerDialog counts months from 0.
                                    String dia = (String) destructured.a.a().get(1);
                                    String mes = (String) destructured.a.a().get(2);
                                    String year = (String) destructured.a.a().get(3);
                                    // The chosen date goes to a DatePickerListener built on the
                                    // same fragment.
                                    DatePickerDialog datePickerDialog = new DatePickerDialog(fragment2.requireContext(), new DatePickerListener(fragment2), Integer.parseInt(year), Integer.parseInt(mes) - 1, Integer.parseInt(dia));
                                    // Selection is limited to minBirthDate through maxBirthDate,
                                    // both passed as epoch milliseconds from Date.getTime().
                                    datePickerDialog.getDatePicker().setMaxDate(date.getTime());
                                    datePickerDialog.getDatePicker().setMinDate(date2.getTime());
                                    datePickerDialog.show();
                                }
                            }
                        }
                        return;
                    } catch (Throwable th) {
                        th.printStackTrace();
                        return;
                    }
                }
                return;
        }
    }

    /**
     * actionId is fixed here and picks the branch in onClick.
     */
    public EditDataClickListener(NormalPersonalFragment normalPersonalFragment, int i) {
        this.actionId = i;
        this.fragment = normalPersonalFragment;
    }
}
