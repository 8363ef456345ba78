/*
 * Gets the list of banks from the public payments endpoint, using only the public API key.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.Bank
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.ListSerializer

/**
 * Fetches the banks that can be paid through.
 */
internal class RetrieveBanksCall(
    private val api: CyriTiaApi,
) : suspend () -> ApiResponse<List<Bank>> {
    /**
     * There is no authenticated wrapper, and no trace values are passed. The body is a JSON array
     * of Bank, so an empty array gives an empty list.
     */
    override suspend fun invoke(): ApiResponse<List<Bank>> =
        api.call(
            HttpMethod.Get,
            api.publicUrl("financials/payments/banks"),
            ListSerializer(Bank.serializer()),
            apiKey = api.apiConfiguration.apiKeyPublic,
        )
}
