/*
 * Swaps thread-local state for each ThreadContextElement of a coroutine context in and back out.
 * updateThreadContext counts elements by folding the context and returns a marker for none, the
 * lone element's previous value for one, or a ThreadState of previous values for several;
 * restoreThreadContext must receive that return value as oldState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ACTUAL_WITHOUT_EXPECT", "NOT_A_MULTIPLATFORM_COMPILATION")

package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.Symbol

/**
 * Matched by identity in restoreThreadContext when nothing was installed.
 */
private val noThreadElements = Symbol("NO_THREAD_ELEMENTS")

// Counts thread context elements; a single element is returned as itself
private val countOrElementFn = { countOrElement: Any?, element: CoroutineContext.Element ->
    if (element is ThreadContextElement<*>) {
        // A non-Int accumulator means one element was already seen: with two elements the fold
        // goes 0, then the element, then 2.
        val count = countOrElement as? Int ?: 1
        if (count == 0) element else count + 1
    } else {
        countOrElement
    }
}

// Keeps the first thread context element found in the context
private val findElementFn = { n: ThreadContextElement<*>?, element: CoroutineContext.Element ->
    n ?: element as? ThreadContextElement<*>
}

// Updates each element and stores its previous value in the state
private val updateStateFn = { state: ThreadState, element: CoroutineContext.Element ->
    if (element is ThreadContextElement<*>) {
        val oldValue = element.updateThreadContext(state.context)
        state.values[state.index] = oldValue
        state.elements[state.index++] = element
    }
    state
}

actual fun restoreThreadContext(
    context: CoroutineContext, oldState: Any?
) {
    when {
        oldState === noThreadElements -> return
        oldState is ThreadState -> {
            // Undoes the elements in reverse of install order.
            for (i in oldState.elements.size - 1 downTo 0) {
                oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
            }
        }
        else -> {
            // Here oldState is the lone element's previous value, so that element is found again
            // by folding the context.
            @Suppress("UNCHECKED_CAST") val element =
                context.fold(null, findElementFn) as ThreadContextElement<Any?>
            element.restoreThreadContext(context, oldState)
        }
    }
}

actual fun updateThreadContext(
    context: CoroutineContext, oldState: Any?
): Any? {
    // A non-null oldState is reused as an earlier count or element instead of folding again.
    val threadStateToRestore = if (oldState == null) context.fold(0, countOrElementFn)!! else oldState
    return when {
        threadStateToRestore == 0 -> noThreadElements  // very fast path -- nothing to do
        threadStateToRestore is Int -> context.fold(ThreadState(context, threadStateToRestore), updateStateFn)
        else -> (threadStateToRestore as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
