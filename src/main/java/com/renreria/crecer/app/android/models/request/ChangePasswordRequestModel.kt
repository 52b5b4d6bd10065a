/*
 * Carries a password change with the user's names and old and new passwords.
 */
package com.renreria.crecer.app.android.models.request

import androidx.annotation.Keep

@Keep
data class ChangePasswordRequestModel(
    val FullName: String = "",
    val Username: String = "",
    val NewPassword: String = "",
    val OldPassword: String = ""
)
