package app.biometric2

/** The name the enrollment's last two requests give EnrollmentViewModel. */
typealias BiometricsEnrollmentViewModel = EnrollmentViewModel
