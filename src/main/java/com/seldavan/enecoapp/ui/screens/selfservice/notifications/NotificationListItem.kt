/*
 * Draws the default output's items as one list component inside a lazy list item, styled with the
 * view model's list style.
 */
package com.seldavan.enecoapp.ui.screens.selfservice.notifications

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.notifications.NotificationSettingsViewModel
import com.seldavan.enecoapp.ui.components.list.ListComponent

internal class NotificationListItem(
    private val output: NotificationSettingsViewModel.Output.Default,
    private val style: NotificationSettingsViewModel.Style,
) {
    @Composable
    internal fun LazyItemScope.invoke() {
        // The output's items go straight through as the list properties, with no filtering or
        // mapping here.
        ListComponent(
            properties = output.items,
            style = style.listStyle,
        )
    }
}
