/*
 * Public entry for modifying meter readings: authenticated supplies the token and customer id to
 * meterReadingsFetcher.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.domain.meterreadings.MeterData

@Suppress("kotlin:S4144")
suspend fun CyriTiaApi.modifyMeterReadings(accountId: String, data: MeterData) =
    authenticated { token, customerId -> meterReadingsFetcher(token, customerId, accountId, data) }
