package biometric.login

/** A failed biometric login or survival registration: the one exception the enrollment catches. */
typealias BiometricLoginException = auth.LoginException
