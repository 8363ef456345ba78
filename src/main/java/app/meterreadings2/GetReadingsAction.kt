/*
 * Fetches readings for the account id fixed at construction. On success, it runs the data through
 * mergeCounters and wraps the result in a new Success of List<Meter>. Any other response is
 * returned exactly as it came back from the API.
 */
package app.meterreadings2

import com.seldavan.enecoapp.shared.common.model.submitmeterreadings.MeterReadingsCyriTiaModelImpl
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.mergeCounters

internal class GetReadingsAction(
    private val model : MeterReadingsCyriTiaModelImpl,
    private val accountId: String) {

    suspend operator fun invoke(): ApiResponse<List<Meter>> {
        val apiResponse = model.root.api.getReadings(accountId)
        return when (apiResponse) {
            is Success -> {
                val fixedMeters =  mergeCounters(apiResponse.data)

                Success(fixedMeters)
            }
            else -> apiResponse
        }
    }

}
