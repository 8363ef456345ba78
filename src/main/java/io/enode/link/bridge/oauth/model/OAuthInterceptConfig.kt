package io.enode.link.bridge.oauth.model

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

import java.util.regex.Pattern

/**
 *  Request intercept OAuth config
 */
@Serializable
// Keep for proguard
@Keep
data class OAuthInterceptConfig(
    val headers: List<Header>? = null
) {
    // Headers of the first entry whose regex matches the whole url, with the user agent split out
    fun getCustomHeaders(url: String): CustomHeaders {
        headers?.forEach {
            val re = it.regex
            if (re != null) {
                // An invalid regex throws PatternSyntaxException, aborting the lookup.
                val p = Pattern.compile(re)
                // Copy with lowercased keys
                val set = it.set?.let { set ->
                    set.entries.associateTo(mutableMapOf()) { e ->
                        e.key.lowercase() to e.value
                    }
                }
                // matches() needs the whole url to match; the first matching entry wins and later
                // entries are ignored.
                if (p.matcher(url).matches()) {
                    // Return custom headers
                    // Get/pop user agent
                    val ua = set?.get("user-agent")
                    // Removed so the user agent comes back only as userAgent, not also in headers.
                    set?.remove("user-agent")
                    return CustomHeaders(ua, set)
                }
            }
        }
        // No list or no match gives both fields null.
        return CustomHeaders(null, null)
    }

    @Serializable
    // Keep for proguard
    @Keep
    data class Header(
        val regex: String? = null,
        val set: Map<String, String>? = null
    )

    // Keep for proguard
    @Keep
    data class CustomHeaders(
        val userAgent: String?,
        val headers: Map<String, String>?
    )
}
