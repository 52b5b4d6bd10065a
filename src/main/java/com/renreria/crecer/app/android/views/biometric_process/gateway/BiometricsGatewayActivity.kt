package com.renreria.crecer.app.android.views.biometric_process.gateway

import androidx.appcompat.app.AppCompatActivity

/**
 * Entry of the biometric processes (survival check and enrollment), opened from the welcome
 * screen and the express menu.
 */
class BiometricsGatewayActivity : AppCompatActivity()
