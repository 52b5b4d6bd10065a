package app.tools

import altetro.AsyncStatus

/**
 * Resultado de una operación con código, valor y error
 *
 * Códigos: 0 error, 1 en curso, 2 completado. `status` y `data` son los mismos `code` y `value`
 * con los nombres que usan otras pantallas.
 * */
data class AsyncResult<T>(
    @JvmField val code: Int,
    @JvmField val value: T? = null,
    @JvmField val error: Exception? = null
) {

    @JvmField
    val status: Int = code

    @JvmField
    val data: T? = value

    /* Util para cuando no necesitas error*/
    // error is null whatever is passed, and mask is not read.
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(code: Int, value: Any?, error: Exception?, mask: Int) : this(code, value as T?)

    constructor(code: Int, data: T?) : this(code, data, null)

    constructor(status: Status, value: T? = null, exception: Exception? = null) :
            this(status.code, value, exception)

    constructor(status: AsyncStatus, value: T? = null, error: Exception? = null) :
            this(status.code, value, error)

    fun getData(): T? = value

    enum class Status(val code: Int) {
        ERROR(0),
        LOADING(1),
        SUCCESS(2)
    }

    companion object {
        const val ERROR = 0
        const val LOADING = 1
        const val COMPLETED = 2
    }
}
