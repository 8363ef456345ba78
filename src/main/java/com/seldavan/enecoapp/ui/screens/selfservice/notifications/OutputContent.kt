/*
 * Maps a view model output to the composable that draws it, taking the style from the view model;
 * the Default output goes to Content together with that style.
 */
package com.seldavan.enecoapp.ui.screens.selfservice.notifications

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.notifications.NotificationSettingsViewModel

internal class OutputContent(
    private val model: NotificationSettingsViewModel,
) {
    @Composable
    internal operator fun invoke(output: NotificationSettingsViewModel.Output) {
        when (output) {
            is NotificationSettingsViewModel.Output.Default -> Content(
                content = output,
                style = model.style,
            )
        }
    }
}
