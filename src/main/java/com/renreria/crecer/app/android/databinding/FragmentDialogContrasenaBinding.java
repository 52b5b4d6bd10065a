package com.renreria.crecer.app.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.binding.ButtonInputBinding;

/**
 * The binding of fragment_dialog_contrasena as PasswordDialog and its listeners name it;
 * PersonalDataFormBinding, which the mapper builds for that layout, extends it. The password
 * field (textInputLayout12) and the continue button (button8) go by two names each.
 */
public abstract class FragmentDialogContrasenaBinding extends ButtonInputBinding {
    public final TextInputLayout inputLayout;
    public final TextInputLayout textInputLayout12;
    public final MaterialButton actionButton;
    public final MaterialButton button8;

    public FragmentDialogContrasenaBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton button2, AppCompatImageView icpepImage, TextInputLayout inputLayout2,
            MaterialTextView textView3) {
        super(bindingComponent, root, localFieldCount, button2, icpepImage, inputLayout2, textView3);
        this.inputLayout = inputLayout2;
        this.textInputLayout12 = inputLayout2;
        this.actionButton = button2;
        this.button8 = button2;
    }
}
