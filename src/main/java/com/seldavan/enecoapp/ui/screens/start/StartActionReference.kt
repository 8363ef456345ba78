/*
 * Adapts navigation to a plain function type: each StartViewModel.Action passed to invoke is
 * forwarded, with the stored activity bridge and context, to the handleAction extension on the
 * NavHostController.
 */
package com.seldavan.enecoapp.ui.screens.start

import android.content.Context
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModel
import com.seldavan.enecoapp.ui.bridge.ActivityBridge

internal class StartActionReference(
    private val navController: NavHostController,
    private val activityBridge: ActivityBridge,
    private val context: Context,
) : ((StartViewModel.Action) -> Unit) {
    override fun invoke(action: StartViewModel.Action) {
        navController.handleAction(
            activityBridge = activityBridge,
            context = context,
            action = action
        )
    }
}
