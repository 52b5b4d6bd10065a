// Stand-in for the coroutine library's internal ThreadState, which ThreadContext.kt uses: each thread
// context element and the value it replaced, in update order.
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField val values = arrayOfNulls<Any>(n)
    @JvmField val elements = Elements(n)
    @JvmField var index = 0

    class Elements(n: Int) {
        private val array = arrayOfNulls<ThreadContextElement<*>>(n)
        val size get() = array.size

        @Suppress("UNCHECKED_CAST")
        operator fun get(i: Int) = array[i] as ThreadContextElement<Any?>?

        operator fun set(i: Int, element: ThreadContextElement<*>) {
            array[i] = element
        }
    }
}
