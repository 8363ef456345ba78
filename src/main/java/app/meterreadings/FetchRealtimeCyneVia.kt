/*
 * Calls fetchRealtimeCyneVia on the view model's meterReadingsModel, passing the meter's readingId
 * converted to a string, and returns that call's result.
 */
package app.meterreadings

import com.seldavan.enecoapp.meterreadings.submit.official.viewmodel.SubmitOfficialMeterReadingsViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.MeterData

suspend fun fetchRealtimeCyneVia(viewModel: SubmitOfficialMeterReadingsViewModel, meterData: MeterData) =
  viewModel.appModel.meterReadingsModel.fetchRealtimeCyneVia(meterData.readingId.toString())
