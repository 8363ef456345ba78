/*
 * Public action that delegates to the model's own getReadings for the given account id and returns
 * its result unchanged.
 */
package app.meterreadings2

import com.seldavan.enecoapp.shared.common.model.submitmeterreadings.MeterReadingsCyriTiaModelImpl

class FetchReadingsFlowAction(
    private val model: MeterReadingsCyriTiaModelImpl
) {
    suspend operator fun invoke(accountId: String) = model.getReadings(accountId)
}
