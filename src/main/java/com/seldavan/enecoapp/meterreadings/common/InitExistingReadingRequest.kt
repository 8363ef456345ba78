/*
 * Asks the meter readings model for the meter data needed to modify an existing reading.
 */
package com.seldavan.enecoapp.meterreadings.common

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Reading

suspend fun initExistingReadingRequest(
    model: BaseSubmitMeterReadingsViewModel,
    reading: Reading
) = model.appModel.meterReadingsModel.getMeterDataForModifyReading(reading)
