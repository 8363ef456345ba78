/*
 * Defines how one HTTP request is timed: it is started, then stopped with its response code.
 */
package com.seldavan.enecoapp.shared.networkcore.api.perf

interface HttpTrace {
	fun start()
	fun stop(responseCode: Int)
}
