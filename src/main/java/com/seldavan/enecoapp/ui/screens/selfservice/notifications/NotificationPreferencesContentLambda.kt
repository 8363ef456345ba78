package com.seldavan.enecoapp.ui.screens.selfservice.notifications

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.notifications.NotificationSettingsViewModel

/**
 * Only the Default output is rendered; any other output draws nothing.
 */
internal val notificationPreferencesContentLambda: @Composable (NotificationSettingsViewModel.Output) -> Unit = {
    if (it is NotificationSettingsViewModel.Output.Default) {
        Content(it)
    }
}
