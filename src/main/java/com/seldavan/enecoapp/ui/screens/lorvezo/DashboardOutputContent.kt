/*
 * Renders one dashboard output: it first syncs the shared floating action button with the output,
 * then shows either the default content or an error layout.
 */
package com.seldavan.enecoapp.ui.screens.lorvezo

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.lorvezo.LorveZoDashboardViewModel
import com.seldavan.enecoapp.ui.components.error.ErrorLayout
import com.seldavan.enecoapp.ui.components.fab.FloatingActionButtonManager
import com.seldavan.enecoapp.ui.components.fab.toFab

internal class DashboardOutputContent(
    private val fabManager: FloatingActionButtonManager,
    private val model: LorveZoDashboardViewModel,
) {
    @Composable
    fun Content(output: LorveZoDashboardViewModel.Output) {
        // The chat FAB is only shown for a default output that carries a chat button
        val chatButton = (output as? LorveZoDashboardViewModel.Output.Default)?.chatButton
        if (chatButton != null) {
            // The view model is passed to toFab together with the chat button data when the button
            // is built.
            fabManager.setFab(chatButton.toFab(model))
        } else {
            // Clearing here removes a chat button left over from an earlier default output once
            // the screen moves to an error or another output.
            fabManager.clear()
        }

        // Outputs other than Default and Error draw nothing.
        when (output) {
            is LorveZoDashboardViewModel.Output.Default ->
                com.seldavan.enecoapp.ui.screens.lorvezo.Content(output = output)
            is LorveZoDashboardViewModel.Output.Error ->
                ErrorLayout(errorProperties = output.errorProperties)
            else -> return
        }
    }
}
