package com.renreria.crecer.app.android.views.welcome.register.terms_conditions

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.clicks.ClickDispatcher
import com.google.android.material.appbar.MaterialToolbar
import com.renreria.crecer.app.android.R

/**
 * The terms and conditions page, opened from the register check box. Its toolbar's back arrow
 * closes it.
 */
class Terms : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms)
        findViewById<MaterialToolbar>(R.id.termsToolbar)?.setNavigationOnClickListener(ClickDispatcher(this))
    }
}
