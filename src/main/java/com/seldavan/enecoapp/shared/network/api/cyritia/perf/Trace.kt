/*
 * Wraps an optional Firebase HttpMetric; calls do nothing while it is null, and stop records the
 * response code before stopping.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia.perf

import com.google.firebase.perf.metrics.HttpMetric

class Trace {
    var httpMetric: HttpMetric? = null

    fun start() {
        httpMetric?.start()
    }

    fun stop(responseCode: Int) {
        httpMetric?.setHttpResponseCode(responseCode)
        httpMetric?.stop()
    }
}
