/*
 * Runs the given suspending block on the main dispatcher and returns once it completes.
 */
package app.tools

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun launchCoroutine(coroutine: suspend () -> Unit) =
    withContext(Dispatchers.Main) {coroutine()}
