/*
 * Drives the screen that edits an affiliate's normal personal data. onCreateView inflates the
 * binding; onViewCreated fills it from the shared ItemHolder.item, keeps a parcelable copy in
 * informacionNormal as the edit target, sets the gender radios, fills the nationality and
 * family-status dropdowns, computes the allowed birth-date range, and wires per-field watchers and
 * listeners that write back into that copy. Dialog callbacks either advance the FormViewModel step
 * and post the combined edits, or leave the screen with a COMPLETE=false result. The watcher
 * classes read binding and informacionNormal directly, so both fields must keep their public,
 * mutable form.
 */
package afiliado.ui.form;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import app.biometric.observers.ChangesDialogFragment;
import app.clicks.InactivityMonitorFragment;
import app.datetime.DateParser;
import app.model.combined.CombinedNormalEdits;
import app.tools.CheckChangeDispatcher;
import app.tools.DateSeparatorWatcher;
import app.binding.NormalInfoBindingBase;
import com.renreria.crecer.app.android.views.home.interfaces.EventActNormalAbstract;
import collections.CollectionSizes;
import com.renreria.crecer.app.android.models.afiliado.InformacionEspecialDTO;
import com.renreria.crecer.app.android.models.afiliado.InformacionNormalDTO;
import com.renreria.crecer.app.android.models.afiliado.ItemDTO;
import com.renreria.crecer.app.android.models.afiliado.normal.DiferenciaDatos;
import com.renreria.crecer.app.android.models.estadoFamiliar.EstadoFamiliarDTO;
import com.renreria.crecer.app.android.models.estadoFamiliar.ListaEstadoFamiliarDTO;
import com.renreria.crecer.app.android.models.nacionalidades.ListaNacionalidadesDTO;
import com.renreria.crecer.app.android.models.nacionalidades.NacionalidadesDTO;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import extensions.BundleBuilder;
import extensions.Compat;
import extensions.FragmentResults;
import jvm.Intrinsics;
import session.ItemHolder;
import stdlib.KeyValue;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;
import strings.StringEquality;
import strings.StringTrimming;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.joda.time.MutableDateTime;

public final class NormalPersonalFragment extends InactivityMonitorFragment implements EventActNormalAbstract {
   /**
    * Null until onCreateView runs; every use re-reads it and checks for null before touching a
    * view.
    */
   public NormalInfoBindingBase binding;
   /**
    * Editable copy of the item's data; the binding shows the original object, while watchers and
    * listeners write only into this copy.
    */
   public InformacionNormalDTO informacionNormal;
   /**
    * Earliest allowed birth date, 130 years before today; stays null if the current date string is
    * unavailable.
    */
   public Date minBirthDate;
   /**
    * Latest allowed birth date, 15 years before today for CMI documents and 18 years otherwise.
    */
   public Date maxBirthDate;
   /**
    * Resolved on the first getViewModel call; LazyThreadSafetyMode.NONE means no locking, so it
    * must only be used from one thread, as UI callbacks are.
    */
   public final Lazy viewModelLazy;
   /**
    * Rebuilt in each onViewCreated with the ten text layouts of the form.
    */
   public ArrayList<Object> textLayouts;
   /**
    * Captured from ItemHolder when the fragment is constructed, so a later change to
    * ItemHolder.estadoFamiliar is not seen by this instance.
    */
   public List<ListaEstadoFamiliarDTO> estadosFamiliares;
   public static final int INITIAL_STATE = 0;

   public NormalPersonalFragment() {
      // The owner producer hands the lookup the activity's ViewModelStore, so FormViewModel is
      // scoped to the activity rather than to this fragment.
      StoreOwnerProvider storeOwnerProvider = new StoreOwnerProvider(this);
      this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelResolver(this, null, null, storeOwnerProvider, null));
      this.textLayouts = new ArrayList<>();
      EstadoFamiliarDTO estadoFamiliar = ItemHolder.estadoFamiliar;
      this.estadosFamiliares = estadoFamiliar == null ? null : estadoFamiliar.getListaEstadoFamiliar();
   }

   @Override
   public void onCancelNormalEdit() {
   }

   @Override
   public void onShowNormalDifferences(DiferenciaDatos datosActualizados) {
      if (datosActualizados != null) {
         Integer paso = (Integer) this.getViewModel().getStep().getValue();
         if (paso != null) {
            // The step goes up by one, e.g. from 2 to 3, through setValue, which notifies
            // observers at once, while the edits below are delivered later through postValue, so
            // observers of the step can run before the new edits arrive.
            this.getViewModel().getStep().setValue(paso.intValue() + 1);
            ((MutableLiveData) this.getViewModel().editedData.getValue())
                  .postValue(new CombinedNormalEdits(this.informacionNormal, datosActualizados.getCamposEditados()));
         }
      }
   }

   @Override
   public void onConfirmNormalEdit() {
   }

   @Override
   public void onDiscardNormalEdit() {
   }

   @Override
   public void onCloseSession(Boolean action) {
   }

   /**
    * Triggers ViewModelResolver on the first call and returns the same instance afterwards.
    */
   public final FormViewModel getViewModel() {
      return (FormViewModel) this.viewModelLazy.getValue();
   }

   /**
    * isError decides whether the user can dismiss the dialog: error dialogs are cancelable, others
    * are not.
    */
   public final void showDialog(Bundle message, boolean isError) {
      ChangesDialogFragment changesDialogFragment = new ChangesDialogFragment();
      changesDialogFragment.setCancelable(isError);
      // A DialogFragment has no Dialog until it is shown, so this is usually null here and the
      // fragment-level setCancelable above is what applies.
      Dialog dialog = changesDialogFragment.getDialog();
      if (dialog != null) {
         dialog.setCancelable(isError);
      }

      changesDialogFragment.setArguments(message);
      // Dialog callbacks such as onShowNormalDifferences and onCloseNormalDialog come back to this fragment.
      changesDialogFragment.listener = this;
      // The random UUID suffix gives each dialog a distinct tag, so showing several in a row does
      // not reuse a tag.
      changesDialogFragment.show(this.getParentFragmentManager(), Intrinsics.stringPlus("Dialog_", UUID.randomUUID()));
   }

   @Override
   public void onMessageDefault() {
   }

   @Override
   public void onError() {
   }

   @Override
   public void onSuccess() {
   }

   @Override
   public void onCloseNormalDialog() {
      // Hides the keyboard first, while this fragment's view is still attached.
      ExtensionsKt.hideKeyboard(this);
      NavHostFragment.findNavController(this).popBackStack();
      // Publishes COMPLETE=false under "KEY", so the destination returned to knows the edit was
      // closed without completing.
      FragmentResults.setResult(this, "KEY", BundleBuilder.bundleOf(new KeyValue[]{new KeyValue<>("COMPLETE", Boolean.FALSE)}));
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflates with the fragment's own inflater and no container; the returned root is attached
      // by the fragment machinery.
      NormalInfoBindingBase binding = NormalInfoBindingBase.inflate(this.getLayoutInflater());
      this.binding = binding;
      return binding.getRoot();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      ArrayList<Object> textLayouts = this.textLayouts;
      NormalInfoBindingBase binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // Clearing first keeps the list at ten entries when the view is created again for the same
      // fragment instance.
      textLayouts.clear();
      textLayouts.addAll(Compat.listOf(new TextInputLayout[]{
            binding.normalPrimerNombre,
            binding.layoutPrimerApellido,
            binding.layoutSegundoNombre,
            binding.layoutSegundoApellido,
            binding.layoutApellidoCasada,
            binding.layoutConocidoPor,
            binding.normalFechaNac,
            binding.layoutIsss,
            binding.layoutInpep,
            binding.normalNit}));
      // Without an item, or without its normal information, the form stays empty, but the
      // listeners below are still attached.
      ItemDTO item = ItemHolder.item;
      if (item != null) {
         InformacionNormalDTO informacionNormal = item.getInformacionNormal();
         if (informacionNormal != null) {
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // The binding displays the original object, and the parcelable copy becomes the edit
            // target, so the original stays untouched for comparison.
            binding.setInformacionNormal(informacionNormal);
            InformacionNormalDTO copia = ExtensionsKt.copyParcelable(informacionNormal);
            this.informacionNormal = copia;
            if (copia != null) {
               // Records the family status before the married-surname branch below may overwrite
               // it with "C".
               copia.setBeforeEdoFamiliar(informacionNormal.getEstadoFamiliar());
            }

            // Comparison ignores case, so "f" also selects female; any other value, including
            // null, falls to the masculine branch.
            if (StringEquality.equals(informacionNormal.getGenero(), "F", true)) {
               binding = this.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
               }

               binding.setFemale(Boolean.TRUE);
               binding = this.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
               }

               binding.normalFemenino.setChecked(true);
               String apellidoCasada = informacionNormal.getApellidoCasada();
               // An empty or null married surname leaves the radios clickable and the family
               // status as loaded.
               if (apellidoCasada != null && apellidoCasada.length() != 0) {
                  // With an apellido de casada the gender radios are locked and the estado familiar is set to "C"
                  binding = this.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                  }

                  RadioButton femenino = binding.normalFemenino;
                  femenino.setClickable(false);
                  femenino.setSelected(false);
                  binding = this.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                  }

                  RadioButton masculino = binding.normalMasculino;
                  masculino.setClickable(false);
                  masculino.setSelected(false);
                  InformacionNormalDTO datos = this.informacionNormal;
                  if (datos != null) {
                     datos.setEstadoFamiliar("C");
                  }

                  InformacionNormalDTO datosActuales = this.informacionNormal;
                  // Shows the forced "C" status in the dropdown text even though its adapter may
                  // not be set yet.
                  this.selectEstadoFamiliar(datosActuales == null ? null : datosActuales.getEstadoFamiliar());
               }
            } else {
               binding = this.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
               }

               binding.normalMasculino.setChecked(true);
               binding = this.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
               }

               binding.setFemale(Boolean.FALSE);
            }

            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // An adapter that is already attached is left alone, and the list is not rebuilt.
            if (binding.dropdownNacionalidad.getAdapter() == null) {
               NacionalidadesDTO nacionalidades = ItemHolder.nacionalidades;
               if (nacionalidades != null) {
                  List<ListaNacionalidadesDTO> listaNacionalidades = nacionalidades.getListaNacionalidades();
                  if (listaNacionalidades != null) {
                     // The size is only an initial capacity hint: the list's own size, or 10 when
                     // the size is unknown.
                     List<String> spinnerData = new ArrayList<>(CollectionSizes.sizeOrDefault(listaNacionalidades, 10));
                     for (ListaNacionalidadesDTO nacionalidad : listaNacionalidades) {
                        spinnerData.add(nacionalidad.getNombrePais());
                     }

                     Context context = this.requireContext();
                     ArrayAdapter<String> adapter = new ArrayAdapter<>(context,
                           com.renreria.crecer.app.android.R.layout.support_simple_spinner_dropdown_item, spinnerData);
                     binding = this.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                     }

                     binding.dropdownNacionalidad.setAdapter(adapter);

                     ListaNacionalidadesDTO defaultNacionalidad = null;
                     for (ListaNacionalidadesDTO nacionalidad : listaNacionalidades) {
                        String codigoPais = nacionalidad.getCodigoPais();
                        // Codes are compared as integers, so "07" matches "7"; a non-numeric code
                        // makes parseInt throw NumberFormatException and aborts onViewCreated.
                        Integer pais = codigoPais == null ? null : Integer.valueOf(Integer.parseInt(codigoPais));
                        String codigoNacionalidad = informacionNormal.getCodigoNacionalidad();
                        Integer codigo = codigoNacionalidad == null ? null : Integer.valueOf(Integer.parseInt(codigoNacionalidad));
                        if (Intrinsics.areEqual(pais, codigo)) {
                           defaultNacionalidad = nacionalidad;
                           break;
                        }
                     }

                     binding = this.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                     }

                     // Passing false to setText keeps the AutoCompleteTextView from filtering and
                     // popping up its list; with no matching country the text is cleared.
                     binding.dropdownNacionalidad.setText(defaultNacionalidad == null ? null : defaultNacionalidad.getNombrePais(), false);
                  }
               }
            }

            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            if (binding.dropdownEdoFamiliar.getAdapter() == null) {
               List<ListaEstadoFamiliarDTO> estados = this.estadosFamiliares;
               if (estados != null) {
                  List<String> estadoFamiliarList = new ArrayList<>(CollectionSizes.sizeOrDefault(estados, 10));
                  for (ListaEstadoFamiliarDTO estado : estados) {
                     String estadoFamiliar = estado.getEstadoFamiliar();
                     // Names are trimmed so that selectEstadoFamiliar, which trims the same way,
                     // sets text identical to an adapter entry.
                     estadoFamiliarList.add(estadoFamiliar == null ? null : StringTrimming.trim(estadoFamiliar).toString());
                  }

                  Context context = this.requireContext();
                  ArrayAdapter<String> adapter = new ArrayAdapter<>(context,
                        com.renreria.crecer.app.android.R.layout.support_simple_spinner_dropdown_item, estadoFamiliarList);
                  binding = this.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                  }

                  binding.dropdownEdoFamiliar.setAdapter(adapter);
                  // Prefers the copy's value, which may already be "C" from the married-surname
                  // branch, and uses the original only when the copy failed.
                  this.selectEstadoFamiliar(this.informacionNormal == null ? informacionNormal.getEstadoFamiliar() : this.informacionNormal.getEstadoFamiliar());
               }
            }
         }
      }

      // The birth-date bounds are set only when a current date string is available; otherwise both
      // stay null.
      String today = ExtensionsKt.getCurrentDateString();
      if (today != null) {
         ItemDTO itemActual = ItemHolder.item;
         InformacionEspecialDTO informacionEspecial;
         String tipoDocumento;
         if (itemActual != null && (informacionEspecial = itemActual.getInformacionEspecial()) != null) {
            tipoDocumento = informacionEspecial.getTipoDocumento();
         } else {
            tipoDocumento = null;
         }

         // Latest allowed birth date: 15 years back for CMI documents, 18 otherwise
         int minAge = StringEquality.equals(tipoDocumento, "CMI", true) ? 15 : 18;
         // The date string must be in dd/MM/yyyy for DateParser to read it; each bound is built
         // from its own parse, so changing one MutableDateTime does not affect the other.
         MutableDateTime maxDate = new MutableDateTime(DateParser.parse(today, "dd/MM/yyyy"));
         // For a date in year Y this gives the same day in Y-18, or Y-15 for CMI.
         maxDate.addYears(-minAge);
         this.maxBirthDate = maxDate.toDate();
         // Earliest allowed birth date: 130 years back
         MutableDateTime minDate = new MutableDateTime(DateParser.parse(today, "dd/MM/yyyy"));
         minDate.addYears(-130);
         this.minBirthDate = minDate.toDate();
      }

      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      EditText editText = binding.normalPrimerNombre.getEditText();
      Intrinsics.checkNotNull(editText);
      // Each field gets its own watcher that writes its value into the copy in informacionNormal.
      editText.addTextChangedListener(new FirstNameTextWatcher(this));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      editText = binding.layoutSegundoNombre.getEditText();
      Intrinsics.checkNotNull(editText);
      editText.addTextChangedListener(new SegundoNombreWatcher(this));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      editText = binding.layoutPrimerApellido.getEditText();
      Intrinsics.checkNotNull(editText);
      editText.addTextChangedListener(new PrimerApellidoWatcher(this));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      editText = binding.layoutSegundoApellido.getEditText();
      Intrinsics.checkNotNull(editText);
      editText.addTextChangedListener(new SegundoApellidoWatcher(this));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      editText = binding.layoutApellidoCasada.getEditText();
      Intrinsics.checkNotNull(editText);
      editText.addTextChangedListener(new ApellidoCasadaWatcher(this));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      editText = binding.layoutConocidoPor.getEditText();
      Intrinsics.checkNotNull(editText);
      editText.addTextChangedListener(new ConocidoPorWatcher(this));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      editText = binding.normalFechaNac.getEditText();
      Intrinsics.checkNotNull(editText);
      editText.addTextChangedListener(new FechaNacWatcher(this));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      editText = binding.layoutIsss.getEditText();
      Intrinsics.checkNotNull(editText);
      editText.addTextChangedListener(new IsssWatcher(this));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      editText = binding.layoutInpep.getEditText();
      Intrinsics.checkNotNull(editText);
      editText.addTextChangedListener(new InpepWatcher(this));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      editText = binding.normalNit.getEditText();
      Intrinsics.checkNotNull(editText);
      editText.addTextChangedListener(new NitTextWatcher(this));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // A checked-change listener on the masculine radio is registered alongside the group
      // listener below, so a gender change reaches both.
      binding.normalMasculino.setOnCheckedChangeListener(new CheckChangeDispatcher(this));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // The same listener class serves both dropdowns, distinguished by the 0 and 1 arguments.
      binding.dropdownEdoFamiliar.setOnItemClickListener(new EditDataItemClickListener(this, 0));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      binding.dropdownNacionalidad.setOnItemClickListener(new EditDataItemClickListener(this, 1));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      binding.groupSexo.setOnCheckedChangeListener(new GenderCheckListener(this));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      MaterialTextView label = binding.textView36;
      // Adds the required-field mark to the label text, and it is repeated for each required
      // field's label.
      ExtensionsKt.appendRequiredMark(label);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      label = binding.textView38;
      ExtensionsKt.appendRequiredMark(label);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      label = binding.textView43;
      ExtensionsKt.appendRequiredMark(label);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      label = binding.textView44;
      ExtensionsKt.appendRequiredMark(label);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      label = binding.textView48;
      ExtensionsKt.appendRequiredMark(label);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      label = binding.textView50;
      ExtensionsKt.appendRequiredMark(label);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // The continue button and the date field's end icon share one click-listener class,
      // distinguished by 0 and 1.
      binding.buttonContinuar.setOnClickListener(new EditDataClickListener(this, 0));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      EditText fechaNacEditText = binding.normalFechaNac.getEditText();
      Intrinsics.checkNotNull(fechaNacEditText);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      TextInputLayout fechaNacLayout = binding.normalFechaNac;
      // TextView invokes watchers in the order they were added, so FechaNacWatcher runs before
      // this separator watcher on each change.
      fechaNacEditText.addTextChangedListener(new DateSeparatorWatcher(fechaNacLayout));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      binding.normalFechaNac.setEndIconOnClickListener(new EditDataClickListener(this, 1));
   }

   /**
    * Matches edoFamiliar against each entry's particula, upper-casing both with Locale.ROOT and
    * trimming, so " c" matches "C "; Locale.ROOT keeps the result independent of the device
    * language. Nothing happens if the family-status list is null.
    */
   public final void selectEstadoFamiliar(String edoFamiliar) {
      List<ListaEstadoFamiliarDTO> estados = this.estadosFamiliares;
      if (estados != null) {
         // Match by particula, ignoring case and surrounding blanks
         ListaEstadoFamiliarDTO defaultEstado = null;
         for (ListaEstadoFamiliarDTO estado : estados) {
            String particula = estado.getParticula();
            String particulaNormalizada;
            if (particula == null) {
               particulaNormalizada = null;
            } else {
               particulaNormalizada = StringTrimming.trim(particula.toUpperCase(Locale.ROOT)).toString();
            }

            String buscado;
            if (edoFamiliar == null) {
               buscado = null;
            } else {
               buscado = StringTrimming.trim(edoFamiliar.toUpperCase(Locale.ROOT)).toString();
            }

            if (Intrinsics.areEqual(particulaNormalizada, buscado)) {
               defaultEstado = estado;
               break;
            }
         }

         NormalInfoBindingBase binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         AutoCompleteTextView dropdown = binding.dropdownEdoFamiliar;
         String texto = null;
         // With no match the text is set to null, clearing the dropdown.
         if (defaultEstado != null) {
            String estadoFamiliar = defaultEstado.getEstadoFamiliar();
            if (estadoFamiliar != null) {
               texto = StringTrimming.trim(estadoFamiliar).toString();
            }
         }

         // false again suppresses filtering, so setting the text does not open the suggestion
         // list.
         dropdown.setText(texto, false);
      }
   }
}
