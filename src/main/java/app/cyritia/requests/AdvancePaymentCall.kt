package app.cyritia.requests

import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

/**
 * Fetches the advance payment information for the given account.
 */
class AdvancePaymentCall(
    private val api: CyriTiaApi,
    private val accountNumber: String,
) {
    /**
     * api.authenticated supplies the token and customer id for this account's advance payment
     * read.
     */
    suspend operator fun invoke() =
        api.authenticated(AdvancePaymentFetch(api, accountNumber))
}
