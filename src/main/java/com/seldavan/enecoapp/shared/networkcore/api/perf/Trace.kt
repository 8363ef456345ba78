/*
 * Adapts a Firebase Performance HttpMetric to HttpTrace, and each call does nothing while
 * httpMetric is null.
 */
package com.seldavan.enecoapp.shared.networkcore.api.perf

import com.google.firebase.perf.metrics.HttpMetric

class Trace : HttpTrace {
	var httpMetric: HttpMetric? = null
	override fun start() {
		httpMetric?.start()
	}

	override fun stop(responseCode: Int) {
		httpMetric?.setHttpResponseCode(responseCode)
		httpMetric?.stop()
	}

}
