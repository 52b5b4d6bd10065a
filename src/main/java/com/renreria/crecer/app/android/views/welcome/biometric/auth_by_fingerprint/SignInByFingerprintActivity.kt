package com.renreria.crecer.app.android.views.welcome.biometric.auth_by_fingerprint

import androidx.appcompat.app.AppCompatActivity

/**
 * Sign-in with the fingerprint, for users who enabled it at login ("has_fingerprint"): it asks
 * for the fingerprint, then logs in with the stored credentials ("access").
 */
class SignInByFingerprintActivity : AppCompatActivity()
