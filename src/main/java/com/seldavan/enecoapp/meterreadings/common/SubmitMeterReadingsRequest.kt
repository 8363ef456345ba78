/*
 * Hands meter data to the view model, which builds and submits it.
 */
package com.seldavan.enecoapp.meterreadings.common

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.MeterData

suspend fun submitMeterReadingsRequest(
    model: BaseSubmitMeterReadingsViewModel, meterData: MeterData
) = model.createMeterDataAndSubmit(meterData)
