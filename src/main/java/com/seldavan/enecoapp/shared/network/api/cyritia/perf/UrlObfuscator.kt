package com.seldavan.enecoapp.shared.network.api.cyritia.perf

import ui.q_2
import ui.u_2
import ui.x_2

object UrlObfuscator {

    /**
     * @param replacedValues String items to be replaced with [TraceValue.name] from [TraceValue.value]
     * @return returns a url string with the context path and obfuscated values
     * */
    fun obfuscate(
        url: String,
        replacedValues: List<TraceValue> = emptyList(),
    ): String {
        // Context path
        val contextPath =
            "/" + u_2.a0(x_2.g0(1, url), "/")

        // Takes the part of the url after the context path; if the context path is not found, the
        // whole url is kept.
        var obfuscated = u_2.W(url, contextPath, url)// Part after the contextPath

        // Values are replaced in list order, so a value contained in an earlier one may already be
        // masked.
        replacedValues
            .forEach { v -> obfuscated = q_2.r(obfuscated, v.value, v.name) }

        return contextPath + obfuscated // Add the contextPath back
    }
}
