/*
 * Shows the finished output full screen and tints the status bar to match its hero background.
 */
package com.seldavan.enecoapp.ui.screens.lorvezo

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.viewmodel.lorvezo.LorveZoFinishedViewModel
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.google.accompanist.systemuicontroller.SystemUiController

internal class FinishedOutputContent(
    private val systemUiController: SystemUiController,
) {
    @Composable
    fun Content(output: LorveZoFinishedViewModel.Output) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The status bar takes the hero background colour with dark icons requested, so the
            // bar blends into the hero area above the content.
            systemUiController.setStatusBarColor(
                color = output.heroContent.backgroundColor.toColor(),
                darkIcons = true,
            )

            com.seldavan.enecoapp.ui.screens.lorvezo.Content(output = output)
        }
    }
}
