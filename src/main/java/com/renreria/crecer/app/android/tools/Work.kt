/*
 * A WorkManager worker that, on each run, suspends for 30 seconds (30000 ms) without blocking a
 * thread and then returns success.
 */
package com.renreria.crecer.app.android.tools

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

class Work(appContext: Context, workerParams: WorkerParameters) :
        CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = coroutineScope {
        delay(30000L)
        Result.success()
    }
}
