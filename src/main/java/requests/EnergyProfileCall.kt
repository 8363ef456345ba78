/*
 * Fetches an account's energy profile with an authenticated GET. A missing profile is represented
 * as null.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ElmeVel
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.nullable

/**
 * Fetches the energy profile, if the customer filled one in.
 */
internal class EnergyProfileCall(
    private val api: CyriTiaApi,
    private val accountId: String,
) : suspend () -> ApiResponse<ElmeVel?> {
    /**
     * The serializer is made nullable, so a JSON null body decodes to a null ElmeVel instead of a
     * decoding error. Callers must handle the null case even when the response is a success.
     */
    override suspend fun invoke(): ApiResponse<ElmeVel?> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            api.accountUrl(customerId, accountId, "usages/elmevel"),
            ElmeVel.serializer().nullable,
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
            accessToken,
        )
    }
}
