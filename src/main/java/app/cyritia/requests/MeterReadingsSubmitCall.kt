/*
 * Binds account and meter data so a submission runs as a no-argument suspend call through
 * api.authenticated.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.MeterData
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

/**
 * Submits meter readings for a specific customer/account.
 */
class MeterReadingsSubmitCall(
    private val api: CyriTiaApi,
    private val accountNumber: String,
    private val meterData: MeterData,
) {
    /**
     * A new MeterReadingsSubmit is created on each invocation.
     */
    suspend operator fun invoke() =
        api.authenticated(MeterReadingsSubmit(api, accountNumber, meterData))
}
