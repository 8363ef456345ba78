/*
 * Public action with no parameters that returns the root API's outstanding meter readings result
 * without changing it.
 */
package app.meterreadings2

import com.seldavan.enecoapp.shared.common.model.submitmeterreadings.MeterReadingsCyriTiaModelImpl

class FetchOutstandingMeterReadingsFlowAction(
    private val model: MeterReadingsCyriTiaModelImpl
) {
    suspend operator fun invoke() =
        model.root.api.getOustandingMeterReadings()
}
