/*
 * Passes edited meter data to the meter readings model's modify call and returns its result.
 */
package com.seldavan.enecoapp.meterreadings.common

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.MeterData

suspend fun modifyMeterReadingsRequest(
    model: BaseSubmitMeterReadingsViewModel,
    meterData: MeterData
) = model.appModel.meterReadingsModel.modifyMeterReadings(meterData)
