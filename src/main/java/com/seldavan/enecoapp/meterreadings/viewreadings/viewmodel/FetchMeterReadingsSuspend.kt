/*
 * Forwards to the readings model's meter-reading fetch through the view model and returns its
 * result unchanged.
 */
package com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel

@Suppress("NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")
internal suspend inline fun fetchMeterReadingsSuspend(viewModel: ViewMeterReadingsViewModel) =
    viewModel.appModel.meterReadingsModel.fetchMeterReadings()
