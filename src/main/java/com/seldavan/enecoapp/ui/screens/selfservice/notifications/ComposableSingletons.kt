/*
 * Exposes the notification preferences content lambda through a nested singleton object, giving
 * every caller one shared instance that renders NotificationSettingsViewModel output.
 */
package com.seldavan.enecoapp.ui.screens.selfservice.notifications

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.notifications.NotificationSettingsViewModel

internal object ComposableSingletons {
    object NotificationPreferencesScreenKt {
        internal val lambda_1: @Composable (NotificationSettingsViewModel.Output) -> Unit =
            notificationPreferencesContentLambda
    }
}
