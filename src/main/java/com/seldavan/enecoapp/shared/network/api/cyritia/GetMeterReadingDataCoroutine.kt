/*
 * Entry point for a meter reading. It binds the meter id and house number into
 * FetchMeterReadingCoroutine, hands that to api.authenticated and returns its result unchanged.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.domain.meterreadings.MeterData

internal class GetMeterReadingDataCoroutine(
    private val api: CyriTiaApi,
    private val meterId: String,
    private val houseNumber: Int,
) : suspend () -> ApiResponse<MeterData> {
    override suspend operator fun invoke(): ApiResponse<MeterData> {
        return api.authenticated(FetchMeterReadingCoroutine(api, meterId, houseNumber))
    }
}
