/*
 * Loads reading data for one meter and batch reading, both fixed at construction, using the
 * meter-and-batch form of getMeterReadingData. It maps the response through MeterData's
 * splitDeliveryAndRedelivery and returns an ApiResponse<MeterData>.
 */
package app.meterreadings2

import com.seldavan.enecoapp.shared.common.model.submitmeterreadings.MeterReadingsCyriTiaModelImpl
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.map
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.MeterData

internal class ModifyMeterReadingsAction(
    private val model: MeterReadingsCyriTiaModelImpl,
    private val meterId : String, private val batchReadingId : Int
) {

    suspend operator fun invoke() : ApiResponse<MeterData> {
        val fetchResponse = model.root.api.getMeterReadingData(meterId, batchReadingId)

        return fetchResponse.map(MeterData.Companion::splitDeliveryAndRedelivery)
    }

}
