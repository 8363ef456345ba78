/*
 * Internal action that forwards an account id to the root API's getMeters and returns that result
 * unchanged.
 */
package app.meterreadings2

import com.seldavan.enecoapp.shared.common.model.submitmeterreadings.MeterReadingsCyriTiaModelImpl

internal class FetchMetersAction(
    private val model: MeterReadingsCyriTiaModelImpl

) {
    suspend operator fun invoke(accountId: String) = model.root.api.getMeters(accountId)
}
