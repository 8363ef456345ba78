/*
 * If a day is selected, builds that day's usage request and loads usages; a null day does nothing.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

private suspend fun UsageCarouselViewModelImpl.loadSelectedDayUsage(selectedDay: Int?) {
    selectedDay?.let { day ->
        val request = getUsageRequestModel(day)
        loadUsages(request)
    }
}
