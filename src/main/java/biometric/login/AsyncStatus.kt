package biometric.login

/** The same status as the password-recovery screen uses. */
typealias AsyncStatus = altetro.AsyncStatus
