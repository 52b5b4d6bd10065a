package biometric.login

/** The face registration was rejected: the enrollment catches it as a facial mismatch. */
typealias BiometricRejectedException = biometric.FacialMatchException
