/*
 * Fetches the monthly usage summary for the widget without forcing a refresh.
 */
package app.usage

import com.seldavan.enecoapp.home.usagewidget.viewmodel.UsageWidgetViewModel

suspend fun UsageWidgetViewModel.fetchUsageSummary() = appModel.usage.fetchMonthSummary(forceRefresh = false)
