package com.seldavan.enecoapp.shared.networklegacy.util.flow

import kotlinx.coroutines.Job

/**
 * Stops a subscription by cancelling the job that collects its flow.
 */
class JobCanceller(private val job: Job) : Canceller {
    override fun cancel() {
        job.cancel()
    }
}
