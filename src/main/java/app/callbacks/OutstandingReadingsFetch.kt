/*
 * Wraps a single suspend call to fetchOutstandingMeterReadings on the meter readings model,
 * passing false.
 */
package app.callbacks

import com.seldavan.enecoapp.common.widgets.OutstandingMeterReadingViewModel

class OutstandingReadingsFetch(val viewModel: OutstandingMeterReadingViewModel) {

    suspend fun fetch() =
        viewModel.appModel.meterReadingsModel.fetchOutstandingMeterReadings(false)

}
