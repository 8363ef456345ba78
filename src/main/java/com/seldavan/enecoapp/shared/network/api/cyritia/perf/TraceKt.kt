/*
 * Builds Trace objects backed by Firebase Performance HTTP metrics, labelling each metric with its
 * request method name and the URL's path.
 */
@file:JvmName("TraceKt")

package com.seldavan.enecoapp.shared.network.api.cyritia.perf

import com.google.firebase.perf.FirebasePerformance
import io.ktor.http.HttpMethod
import io.ktor.http.Url

/**
* Note: methods other than GET, POST, DELETE, PUT and PATCH are reported as GET.
* */
private fun HttpMethod.getMethod(): String = when (value) {
    HttpMethod.Get.value -> "GET"
    HttpMethod.Post.value -> "POST"
    HttpMethod.Delete.value -> "DELETE"
    HttpMethod.Put.value -> "PUT"
    HttpMethod.Patch.value -> "PATCH"
    else -> "GET"
}

fun newHttpTrace(url: String, method: HttpMethod): Trace {
    // Firebase takes the method as a string, so the Ktor method is mapped first.
    val metric = FirebasePerformance.getInstance().newHttpMetric(url, method.getMethod())
    metric.putAttribute("path", Url(url).encodedPath)
    val trace = Trace()
    // The metric is attached but not started; callers must call start and later stop.
    trace.httpMetric = metric
    return trace
}
