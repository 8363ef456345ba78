package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.perf

import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue

object UrlObfuscator {
    /**
     * Keeps the first path segment and swaps each trace value's literal text for its name in the
     * rest, in list order.
     */
    fun obfuscate(url: String, replacedValues: List<TraceValue> = emptyList()): String {
        // The first path segment is kept as is, values are only replaced in the remainder
        val firstSegment = "/${url.drop(1).substringBefore("/")}"
        // For "/api/users/42" with value "42" named "{id}", the result is "/api/{id}".
        var obfuscatedUrl = url.removePrefix(firstSegment)
        for (traceValue in replacedValues) {
            obfuscatedUrl = obfuscatedUrl.replace(traceValue.value, traceValue.name)
        }
        return firstSegment + obfuscatedUrl
    }
}
