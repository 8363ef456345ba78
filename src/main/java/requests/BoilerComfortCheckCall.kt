/*
 * Sends the boiler description as a JSON body in an authenticated POST to the account's
 * ketelcomfort offer path. The reply is decoded as a list of BoilerComfortOffer, so one check can
 * return several offers, or none.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortCheck
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOffer
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.ListSerializer

/**
 * Asks which boiler comfort offers fit the boiler described.
 */
internal class BoilerComfortCheckCall(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val check: BoilerComfortCheck,
) : suspend () -> ApiResponse<List<BoilerComfortOffer>> {
    /**
     * The body is encoded with the shared jsonParser and BoilerComfortCheck's serializer before
     * sending. The path is the same one BoilerComfortOfferCall reads with GET; only the method and
     * the reply type differ.
     */
    override suspend fun invoke(): ApiResponse<List<BoilerComfortOffer>> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Post,
            api.accountUrl(customerId, accountId, "products/ketelcomfort/offer"),
            ListSerializer(BoilerComfortOffer.serializer()),
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
            body = jsonParser.encodeToString(BoilerComfortCheck.serializer(), check),
        )
    }
}
