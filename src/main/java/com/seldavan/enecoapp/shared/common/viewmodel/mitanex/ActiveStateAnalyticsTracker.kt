/*
 * Reads the widget view model's first output and sends a single analytics event, active or rest; a
 * null output counts as rest.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex

import com.seldavan.enecoapp.shared.common.util.sendEvent
import kotlinx.coroutines.flow.first

class ActiveStateAnalyticsTracker constructor(
    private val viewModel: MitaNexWidgetViewModelImpl,
) {

    suspend operator fun invoke() {
        when(viewModel.output.first()?.isActive == true) {
            true -> sendEvent("hp_widget_home_active")
            false -> sendEvent("hp_widget_home_rest")
        }
    }
}
