/*
 * Reads one account's stukjezon offer with an authenticated GET to products/stukjezon/offer,
 * tracing customer and account.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.StukjeZonOffer
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.nullable

/**
 * Fetches the piece-of-sun offer, if there is one.
 */
internal class StukjeZonOfferCall(
    private val api: CyriTiaApi,
    private val accountId: String,
) : suspend () -> ApiResponse<StukjeZonOffer?> {
    /**
     * The nullable serializer lets a JSON null body decode to a null offer instead of a decoding
     * error, which is why the result type can hold null.
     */
    override suspend fun invoke(): ApiResponse<StukjeZonOffer?> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            api.accountUrl(customerId, accountId, "products/stukjezon/offer"),
            StukjeZonOffer.serializer().nullable,
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
        )
    }
}
