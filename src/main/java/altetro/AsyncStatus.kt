package altetro

/**
 * Estado de un AsyncResult con su código: 0 error, 2 completado.
 */
enum class AsyncStatus(val code: Int) {
    OnFailure(0),
    OnSuccess(2)
}
