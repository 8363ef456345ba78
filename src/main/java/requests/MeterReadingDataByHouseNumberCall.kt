/*
 * Looks up a meter reading on the public endpoint, so no token is used, only the public API key.
 */
package requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.MeterData
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod

/**
 * Fetches a requested reading by its id and house number.
 */
internal class MeterReadingDataByHouseNumberCall(
    private val api: CyriTiaApi,
    private val readingId: String,
    private val housenumber: Int,
) : suspend () -> ApiResponse<MeterData> {
    /**
     * Both values go into the path text as they stand, so readingId "R1" and housenumber 12 give
     * readings/R1?houseNumber=12. The answer is decoded as MeterData.
     */
    override suspend fun invoke(): ApiResponse<MeterData> =
        api.call(
            HttpMethod.Get,
            api.publicUrl("readings/$readingId?houseNumber=$housenumber"),
            MeterData.serializer(),
            apiKey = api.apiConfiguration.apiKeyPublic,
        )
}
