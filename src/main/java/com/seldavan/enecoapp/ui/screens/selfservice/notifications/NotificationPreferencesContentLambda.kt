package com.seldavan.enecoapp.ui.screens.selfservice.notifications

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.token.ListToken
import com.seldavan.enecoapp.shared.common.viewmodel.notifications.NotificationSettingsViewModel

/**
 * Only the Default output is rendered; any other output draws nothing. The list style is the
 * notification list style the view model's style also gives.
 */
internal val notificationPreferencesContentLambda: @Composable (NotificationSettingsViewModel.Output) -> Unit = {
    if (it is NotificationSettingsViewModel.Output.Default) {
        Content(it, NotificationSettingsViewModel.Style(appStyling.listStyleProvider.listStyle(ListToken.NOTIFICATION)))
    }
}
