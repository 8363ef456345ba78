package app.cyritia.requests

import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

/**
 * Lambda (SAM) that runs [SavingFeedbackRequest] inside an `api.authenticated { ... }`
 * block with the captured URL, code and flag.
 */
internal class AuthenticatedCallLambda(
    private val api: CyriTiaApi,
    private val url: String,
    private val code: Int,
    private val enabled: Boolean,
) : suspend () -> Any? {
    /**
     * A new SavingFeedbackRequest is built on each invocation, and api.authenticated's result is
     * returned unchanged.
     */
    override suspend fun invoke(): Any? = api.authenticated(
        SavingFeedbackRequest(api, url, code, enabled)
    )
}
