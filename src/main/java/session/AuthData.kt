package session

/**
 * The signed-in user: the affiliate's nup, the e-mail of the account and, once the affiliate
 * record is loaded, the affiliate's state (the work history is offered only to "ACTIVO").
 */
data class AuthData @JvmOverloads constructor(
    @JvmField var nup: String,
    @JvmField var email: String,
    @JvmField var nombreEstado: String? = null
)
