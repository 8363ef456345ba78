package app.cyritia.requests

import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

/**
 * Lambda (SAM) that runs [FetchTraceCoroutine] inside an `api.authenticated { ... }` block
 * with the given URL and a [String] argument captured from the call site.
 */
internal class AuthenticatedStringLambda(
    private val api: CyriTiaApi,
    private val url: String,
    private val value: String,
) : suspend () -> Any? {
    /**
     * A new FetchTraceCoroutine is built on each invocation, and api.authenticated's result is
     * returned unchanged.
     */
    override suspend fun invoke(): Any? = api.authenticated(
        FetchTraceCoroutine(api, url, value)
    )
}
