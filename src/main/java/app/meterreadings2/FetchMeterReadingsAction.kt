/*
 * Fetches meter reading data for an account from the model's root API. It maps the response
 * through MeterData's companion splitDeliveryAndRedelivery, so callers receive an
 * ApiResponse<MeterData>.
 */
package app.meterreadings2

import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.common.model.submitmeterreadings.MeterReadingsCyriTiaModelImpl
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.map
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.MeterData

internal class FetchMeterReadingsAction(
    private val model: MeterReadingsCyriTiaModelImpl

) {
    suspend operator fun invoke(accountId: String, accountData: AccountData) : ApiResponse<MeterData> {
        val response = model.root.api.getMeterReadingData(accountId)

        // A companion function reference is used here so the split can be passed straight to map.
        return response.map(MeterData.Companion::splitDeliveryAndRedelivery)

    }
}
