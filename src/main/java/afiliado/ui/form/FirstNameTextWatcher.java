/*
 * Copies the first-name field into the fragment's editable InformacionNormalDTO after each text
 * change, but only when ExtensionsKt.validateField accepts the layout. It reads the binding and
 * informacionNormal fields that NormalPersonalFragment sets up, so it is attached only in
 * onViewCreated, after onCreateView has filled binding; only afterTextChanged does any work.
 */
package afiliado.ui.form;

import android.text.Editable;
import android.text.TextWatcher;

import com.renreria.crecer.app.android.models.afiliado.InformacionNormalDTO;
import com.renreria.crecer.app.android.tools.ExtensionsKt;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.NormalInfoBindingBase;
import jvm.Intrinsics;

public final class FirstNameTextWatcher implements TextWatcher {
      public final NormalPersonalFragment form;

      public FirstNameTextWatcher(NormalPersonalFragment form) {
         this.form = form;
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
         // The binding is read from the fragment on every change rather than being captured once,
         // so the watcher always sees the fragment's current binding.
         NormalInfoBindingBase binding = this.form.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         TextInputLayout primerNombreLayout = binding.normalPrimerNombre;
         // When validation fails, the DTO keeps the last accepted value, so invalid text never
         // reaches the edited copy.
         if (ExtensionsKt.validateField(primerNombreLayout)) {
            InformacionNormalDTO informacionNormal = this.form.informacionNormal;
            // informacionNormal stays null when ItemHolder held no item, and in that case the
            // typed name is dropped without error.
            if (informacionNormal != null) {
               NormalInfoBindingBase currentBinding = this.form.binding;
               if (currentBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
               }

               TextInputLayout layout = currentBinding.normalPrimerNombre;
               // The value is read back from the layout through getTextValue, not from the
               // Editable passed in, so both paths must stay on the same field.
               informacionNormal.setPrimerNombre(ExtensionsKt.getTextValue(layout));
            }
         }

      }
   }
