package biometric.token

import androidx.lifecycle.ViewModel
import app.api.BiometricApi

/**
 * The biometric token's own view model: BiometricMasterActivity refreshes the token through it.
 */
class ProfileViewModel(@JvmField val api: BiometricApi) : ViewModel()

/** The name RefreshTokenCoroutine gives the same view model. */
typealias BiometricAccessTokenViewModel = ProfileViewModel
