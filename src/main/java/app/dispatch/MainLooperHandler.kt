// kotlin.Result's Failure is internal to the Kotlin library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import app.gesture.failure
import kotlin.Result as Outcome

/** Creates [Handler]s for a [Looper]; on load it also tries to build the main looper dispatcher. */
internal object MainLooperHandler {

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Any Throwable from building the dispatcher is caught here, so loading this object does not
     * fail because of it.
     */
    init {
        val created = try {
            HandlerLooperDispatcher(createHandler(Looper.getMainLooper(), true), null, false)
        } catch (e: Throwable) {
            failure(e)
        }
        // The dispatcher is not kept; a failure just leaves it null
        @Suppress("UNUSED_VARIABLE")
        val mainDispatcher = (if (created !is Outcome.Failure) created else null) as LooperDispatcher?
    }

    /**
     * Uses reflection to call [Handler.createAsync] on API 28 and later,
     * otherwise the hidden async [Handler] constructor, falling back to a plain [Handler].
     */
    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (!async) {
            return Handler(looper)
        }

        // Errors from the reflective lookup or invoke are not caught in this branch and reach the
        // caller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val createAsyncMethod = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return createAsyncMethod.invoke(null, looper) as Handler
        }

        val asyncConstructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            )
        } catch (ignored: NoSuchMethodException) {
            // Before API 28, a missing hidden constructor falls back to a synchronous Handler.
            return Handler(looper)
        }
        // Passes a null callback and async = true.
        return asyncConstructor.newInstance(looper, null, true) as Handler
    }
}
