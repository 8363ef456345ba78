/*
 * Resolves a Dutch-style zip code and house number to an address through the public endpoint. It
 * builds a query URL, fetches it without a token inside a GET trace, and unwraps
 * ApiSuccessHolder.data when the status is 2xx. Any other status goes to handleFailure.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiSuccessHolder
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.json.decodeFromHttpResponse
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.ResolvedAddress
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.isSuccess
import tracing.TraceCategory

suspend fun CyriTiaApi.resolveAddress(
    zipCode: String,
    houseNumber: Int,
    houseNumberExtension: String?
): ApiResponse<ResolvedAddress> {
    val baseUrl = apiConfiguration.baseUrl
    val label = apiConfiguration.label
    // The suffix parameter is added only when an extension is given, so a null extension adds
    // nothing to the URL.
    val houseExtensionString = houseNumberExtension?.let { "&houseNumberSuffix=$houseNumberExtension" } ?: ""
    // Example: "1234ab", 12 and "A" give "?zipCode=1234AB&houseNumber=12&houseNumberSuffix=A".
    val url =
        "$baseUrl/enecoapp/public/$label/address?zipCode=${zipCode.uppercase()}&houseNumber=$houseNumber$houseExtensionString"
    val response = trace(url, TraceCategory.GET) { fetchByUrl(url) }

    return if (response.status.isSuccess()) {
        val holder = jsonParser.decodeFromHttpResponse(
            ApiSuccessHolder.serializer(ResolvedAddress.serializer()),
            response
        )
        Success(holder.data)
    } else handleFailure(response)
}
