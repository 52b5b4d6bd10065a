package com.renreria.crecer.app.android.views.welcome.register;

import androidx.fragment.app.Fragment;

/**
 * Only an empty placeholder so the biometric outcome screen (its register button) compiles: the
 * registration issue writes it, with its arguments documentType and documentNumber.
 */
public class RegisterFragment extends Fragment {
}
