/*
 * Sends a Bank value as a PUT through api.client to a url and token built by the caller.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.Bank
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

class PutBank(private val api: CyriTiaApi, private val url: String, private val accessToken: AccessToken, private val data: Bank) {
    /**
     * The Bank goes straight to PutBankRequest rather than being wrapped in a DataHolder.
     */
    suspend operator fun invoke() = api.client.put(PutBankRequest(url, api, accessToken, data, 0))
}
