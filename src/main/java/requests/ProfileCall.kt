/*
 * Gets the Profile of the signed-in customer, with no account involved.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Profile
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Fetches the profile of the customer.
 */
internal class ProfileCall(
    private val api: CyriTiaApi,
) : suspend () -> ApiResponse<Profile> {
    /**
     * customerUrl builds the path from the customer id that authenticated supplies. Only the
     * customer trace value is attached.
     */
    override suspend fun invoke(): ApiResponse<Profile> = api.authenticated { accessToken, customerId ->
        api.call(
            HttpMethod.Get,
            api.customerUrl(customerId, "profile"),
            Profile.serializer(),
            listOf(TraceValue.Customer(customerId.value)),
            accessToken,
        )
    }
}
