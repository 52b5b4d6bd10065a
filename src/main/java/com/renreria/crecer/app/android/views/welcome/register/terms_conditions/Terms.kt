package com.renreria.crecer.app.android.views.welcome.register.terms_conditions

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.MaterialToolbar
import com.renreria.crecer.app.android.R

/**
 * The terms and conditions page, opened from the register check box. Its toolbar's back arrow
 * closes it.
 */
class Terms : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activity_terms is read through TermsToolbarBinding, and the arrow goes through
        // ClickDispatcher(this); both are outside the build for now, so the view is set and the
        // arrow finishes the screen here.
        setContentView(R.layout.activity_terms)
        findViewById<MaterialToolbar>(R.id.termsToolbar)?.setNavigationOnClickListener { finish() }
    }
}
