/*
 * Removes the "meterDataPrefs" preference entry, then asks the readings model to fetch readings,
 * passing cachedFetch through unchanged.
 */
package com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel

@Suppress("NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")
internal suspend inline fun clearAndFetchReadingsSuspend(viewModel: ViewMeterReadingsViewModel, cachedFetch: Boolean) =
    run {
        viewModel.sharedPreferences.edit().remove("meterDataPrefs").apply()
        viewModel.appModel.meterReadingsModel.fetchReadings(cachedFetch)
    }
