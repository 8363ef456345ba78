/*
 * Sends one analytics event from the view model's first output. Active outputs report the
 * remaining time and other outputs report the remaining hours, and missing values are sent as
 * empty strings.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex

import com.seldavan.enecoapp.shared.common.util.sendEvent
import kotlinx.coroutines.flow.first

class OpenScreenAnalyticsTracker constructor(
    private val viewModel: MitaNexWidgetViewModelImpl,
) {

    suspend operator fun invoke() {
        val output = viewModel.output.first()
        when(output?.isActive == true) {
            true -> sendEvent("hp_widget_home_active_open", mapOf("remaining_time" to (output?.remainingTime ?: "")))
            false -> sendEvent("hp_widget_home_rest_open", mapOf("remaining_hours" to (output?.hoursRemaining?.toString() ?: "")))
        }
    }
}
