/*
 * Public action that calls getMeters on the model's root API for the given account and returns its
 * result as is.
 */
package app.meterreadings2

import com.seldavan.enecoapp.shared.common.model.submitmeterreadings.MeterReadingsCyriTiaModelImpl

class FetchMetersFlowAction(
    private val model: MeterReadingsCyriTiaModelImpl

) {
    suspend operator fun invoke(accountId: String) = model.root.api.getMeters(accountId)
}
