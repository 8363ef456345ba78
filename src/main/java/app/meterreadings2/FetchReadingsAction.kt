/*
 * Internal action that delegates to the model's getReadings for an account, rather than calling
 * the root API directly.
 */
package app.meterreadings2

import com.seldavan.enecoapp.shared.common.model.submitmeterreadings.MeterReadingsCyriTiaModelImpl

internal class FetchReadingsAction(
    private val model: MeterReadingsCyriTiaModelImpl
) {
    suspend operator fun invoke(accountId: String) = model.getReadings(accountId)
}
