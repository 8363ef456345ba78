/*
 * Adapts the self-service screen's callbacks, activity bridge, context, URI handler, view and view
 * model into one object that can be passed wherever an Action handler function is expected. Each
 * invocation hands all of them, plus the incoming action, to handleAction.
 */
package com.seldavan.enecoapp.ui.screens.selfservice

import android.content.Context
import android.view.View
import androidx.compose.ui.platform.UriHandler
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.NewSelfServiceViewModel
import com.seldavan.enecoapp.ui.bridge.ActivityBridge

class HandleActionReference(
    private val onBack: () -> Unit,
    private val bridge: ActivityBridge,
    private val context: Context,
    private val onNavigate: () -> Unit,
    private val uriHandler: UriHandler,
    private val onRefresh: () -> Unit,
    private val view: View,
    private val onDismiss: () -> Unit,
    private val viewModel: NewSelfServiceViewModel,
    private val onRetry: () -> Unit,
) : (NewSelfServiceViewModel.Action) -> Unit {
    /**
     * Arguments are passed by position, so their order must stay in step with handleAction's
     * parameter list, with the action last.
     */
    override fun invoke(it: NewSelfServiceViewModel.Action): Unit = handleAction(
        onBack,
        bridge,
        context,
        onNavigate,
        uriHandler,
        onRefresh,
        view,
        onDismiss,
        viewModel,
        onRetry,
        it
    )
}
