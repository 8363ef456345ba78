/*
 * Builds an unauthenticated address lookup: the request goes to a public URL with the public api
 * key and no access token, and the reply is decoded as ResolvedAddress.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.ResolvedAddress
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Looks up the address of a postal code and house number.
 */
internal class AddressCall(
    private val api: CyriTiaApi,
    private val zipcode: String,
    private val housenumber: Int,
    private val suffix: String?,
) : suspend () -> ApiResponse<ResolvedAddress> {
    /**
     * Builds the query by string. Example: zipcode "1234ab", housenumber 10, suffix "A" gives
     * address?zipCode=1234AB&houseNumber=10&houseNumberSuffix=A; a null suffix leaves out the
     * whole houseNumberSuffix part.
     */
    override suspend fun invoke(): ApiResponse<ResolvedAddress> =
        api.call(
            HttpMethod.Get,
            api.publicUrl("address?zipCode=${zipcode.uppercase()}&houseNumber=$housenumber${suffix?.let { "&houseNumberSuffix=$it" } ?: ""}"),
            ResolvedAddress.serializer(),
            apiKey = api.apiConfiguration.apiKeyPublic,
        )
}
