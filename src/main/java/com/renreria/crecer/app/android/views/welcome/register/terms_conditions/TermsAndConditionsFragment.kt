package com.renreria.crecer.app.android.views.welcome.register.terms_conditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.clicks.ClickDispatcher
import com.google.android.material.appbar.MaterialToolbar
import com.renreria.crecer.app.android.R

/**
 * The terms and conditions, from the register screen's link: in the welcome graph, or in
 * fragments_container inside the biometric process. Its toolbar closes it.
 */
class TermsAndConditionsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_terms_conditions, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<MaterialToolbar>(R.id.termsConditionsToolbar).setNavigationOnClickListener(ClickDispatcher(this))
    }
}
