/*
 * A WorkManager worker that does no work and returns success as soon as it runs.
 */
package com.renreria.crecer.app.android.tools

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.coroutineScope

class WorkDialog(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = coroutineScope {
        Result.success()
    }
}
