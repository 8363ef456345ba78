/*
 * Internal action that asks the model's root API for outstanding meter readings and returns that
 * call's result directly as its own.
 */
package app.meterreadings2

import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.model.submitmeterreadings.MeterReadingsCyriTiaModelImpl

internal class FetchOutstandingMeterReadingsAction(
    private val model: MeterReadingsCyriTiaModelImpl
) {
    suspend operator fun invoke(modelData: ModelData) =
        model.root.api.getOustandingMeterReadings()
}
