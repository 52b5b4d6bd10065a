package biometric.login

/**
 * The document may not prove its survival now (Supervivencias answered another codigo than 1):
 * the login shows it as the user being out of time.
 */
typealias SurvivalCheckException = OutOfTimeException
