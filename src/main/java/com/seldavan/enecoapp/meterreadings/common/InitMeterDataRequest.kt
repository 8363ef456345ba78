/*
 * Serves cached meter data as a Success while it is still within its TTL, and otherwise fetches
 * readings from the meter readings model.
 */
package com.seldavan.enecoapp.meterreadings.common

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success

suspend fun initMeterDataRequest(
    model: BaseSubmitMeterReadingsViewModel,
    meterId: String?,
    pageSize: Int?
): ApiResponse<*> {

    // Serve cached meter data while it is still within its time-to-live
    val cachedMeterDataObservable = model.meterDataCache
    if (cachedMeterDataObservable?.notExpired(BaseSubmitMeterReadingsViewModel.METER_DATA_TTL_MILLIS, model.timeProvider) == true) {
        return Success(cachedMeterDataObservable.item)
    }

    return if (meterId != null) {
        // Whenever meterId is given, pageSize must be non-null, or the !! throws.
        model.appModel.meterReadingsModel.fetchMeterReadings(meterId, pageSize!!)
    } else {
        // Without a meter id, the model's no-argument fetch is used.
        model.appModel.meterReadingsModel.fetchMeterReadings()
    }
}
