/*
 * Creates Firebase Performance HTTP metrics for Ktor requests and returns each one inside a Trace
 * that has not been started yet.
 */
@file:JvmName("TraceKt")

package com.seldavan.enecoapp.shared.networkcore.api.perf

import io.ktor.http.HttpMethod
import com.google.firebase.perf.FirebasePerformance

/**
 * Any other method, such as Head, is reported as GET.
 */
private fun HttpMethod.getMethod(): String {
	return when (this) {
		HttpMethod.Get -> "GET"
		HttpMethod.Put -> "PUT"
		HttpMethod.Post -> "POST"
		HttpMethod.Delete -> "DELETE"
		HttpMethod.Patch -> "PATCH"
		else -> "GET"
	}
}

fun newHttpTrace(url: String, method: HttpMethod): Trace {
	val httpMetric = FirebasePerformance.getInstance().newHttpMetric(url, method.getMethod()).apply {
		// The url must be absolute, because java.net.URL rejects a string without a protocol.
		putAttribute("path", java.net.URL(url).path)
	}
	val trace = Trace()
	trace.httpMetric = httpMetric
	return trace
}
