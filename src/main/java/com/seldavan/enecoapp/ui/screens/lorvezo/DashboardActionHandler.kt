/*
 * Wraps the bridge, context, back and support callbacks in a function object that forwards each
 * dashboard action to handleAction, so it can be passed wherever an action lambda is expected.
 */
package com.seldavan.enecoapp.ui.screens.lorvezo

import android.content.Context
import com.seldavan.enecoapp.shared.common.viewmodel.lorvezo.LorveZoDashboardViewModel
import com.seldavan.enecoapp.ui.bridge.ActivityBridge

class DashboardActionHandler(
    private val bridge: ActivityBridge,
    private val context: Context,
    private val onBack: () -> Unit,
    private val onSupport: () -> Unit,
) : (LorveZoDashboardViewModel.Action) -> Unit {
    override fun invoke(action: LorveZoDashboardViewModel.Action) =
        handleAction(bridge, context, onBack, onSupport, action)
}
