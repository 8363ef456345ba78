/*
 * Asks the view model's flows to refresh by setting its trigger.
 */
package com.seldavan.enecoapp.shared.common.viewmodel

import com.seldavan.enecoapp.shared.common.util.flow.FlowRefreshTrigger
import kotlinx.coroutines.yield

// Yields once, then triggers a refresh.
suspend inline fun AbstractViewModel<*, *, *>.refreshFlow() {
    // Yielding first lets other ready coroutines run before the trigger changes.
    yield()
    flowRefreshTrigger.value = FlowRefreshTrigger.Refresh()
}
