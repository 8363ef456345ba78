/*
 * Collects the view model's notifications, turns each one into toast properties using the context,
 * and asks the scaffold state manager to show it as a toast. Invoking this suspends while
 * collection runs.
 */
package com.seldavan.enecoapp.ui.components.layout

import android.content.Context
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.extensions.toToastProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Coroutine wrapper for notification collection
class CollectNotificationsCoroutine(
    private val viewModel: AbstractViewModel<*, *, *>,
    private val scaffoldState: ScaffoldStateManager,
    private val context: Context,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the handling of an earlier notification if a newer one arrives
        // before it finishes.
        viewModel.notifications.collectLatest { notification ->
            scaffoldState.showToast(notification.toToastProperties(context))
        }
    }
}
