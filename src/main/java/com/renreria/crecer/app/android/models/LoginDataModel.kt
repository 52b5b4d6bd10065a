/*
 * Pairs an email with a password for login; neither has a default.
 */
package com.renreria.crecer.app.android.models

import androidx.annotation.Keep

@Keep
data class LoginDataModel(
    val email: String,
    val password: String,
)
