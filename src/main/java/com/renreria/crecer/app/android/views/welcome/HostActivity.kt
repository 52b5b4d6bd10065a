package com.renreria.crecer.app.android.views.welcome

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renreria.crecer.app.android.R

/**
 * Host of the welcome screens (welcome, login, register, terms, password recovery and the two
 * web pages), through the welcome navigation graph.
 */
class HostActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_host)
    }
}
