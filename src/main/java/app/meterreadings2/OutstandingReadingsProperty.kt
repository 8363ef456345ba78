/*
 * Refers to ModelData's outstandingMeterReadings property, usable as a getter on any ModelData.
 */
package app.meterreadings2

import com.seldavan.enecoapp.shared.common.domain.ModelData

val outstandingReadingsProperty = ModelData::outstandingMeterReadings
