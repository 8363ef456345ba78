package com.seldavan.enecoapp.shared.networklegacy.util.flow

import kotlinx.coroutines.Job

/**
 * Stops a flow by cancelling the job that collects it.
 */
class JobCanceller(private val job: Job) : Canceller {
    override fun cancel() {
        job.cancel()
    }
}
