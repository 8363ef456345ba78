package com.seldavan.enecoapp.shared.common.api.cyritia.perf

object UrlObfuscator {
    fun obfuscate(
        url: String,
        replacedValues: List<TraceValue> = listOf(),
    ): String {
        // The first path segment is kept as is; traced values are masked only in the rest of the URL.
        val delimiter = "/" + url.drop(1).substringBefore("/")
        // For "/api/accounts/42", the delimiter is "/api" and only "/accounts/42" is masked; a URL
        // without a leading slash loses its first character.
        return delimiter +
            url
                .substringAfter(delimiter)
                .replaceValues(replacedValues)
    }

    /**
     * Replacements run in list order, so an earlier value that contains a later one hides it.
     */
    private fun String.replaceValues(replacedValues: List<TraceValue>) =
        replacedValues.fold(this) { acc, traceValue ->
            acc.replace(traceValue.value, traceValue.name)
        }
}
