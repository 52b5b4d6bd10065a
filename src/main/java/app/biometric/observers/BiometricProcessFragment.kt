package app.biometric.observers

// StateObserver's name for the password dialog whose update it follows.
typealias BiometricProcessFragment = PasswordDialog
