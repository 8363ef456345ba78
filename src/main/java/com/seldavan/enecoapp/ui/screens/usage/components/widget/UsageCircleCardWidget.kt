/*
 * Shows a UsageCircleCard inside BaseUsageWidget and, on an info-icon tap, opens the route taken
 * from the card header's showInfo. Any other content type renders nothing. The click handler only
 * sets a remembered flag, and a LaunchedEffect reads it to start ComposeActivity and then resets
 * it.
 */
package com.seldavan.enecoapp.ui.screens.usage.components.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCardDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCircleCard
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.navigation.route

@Composable
fun UsageCircleCardWidget(
    modifier: Modifier = Modifier,
    card: UsageCardDefinition<out AbstractEvent, out ComponentStyle>
) {
    // Content of another type returns before any state is created or anything is drawn.
    val content = card.content as? UsageCircleCard ?: return
    val redirectToInfo = remember { mutableStateOf(false) }

    // A tap sets the flag and an effect after the following composition opens the info route, so
    // navigation runs once per tap.
    if (redirectToInfo.value) {
        val context = LocalContext.current
        LaunchedEffect(Unit) {
            // When showInfo is null the tap opens nothing. The flag is still cleared below, so
            // later taps follow the same path.
            card.header.showInfo?.let {
                context.startActivity(ComposeActivity.createIntent(context, it.route()))
            }
            // Clearing the flag drops the effect from composition, which lets the next tap start a
            // fresh one.
            redirectToInfo.value = false
        }
    }
    BaseUsageWidget(
        header = card.header,
        message = card.noDataMessage,
        onInfoIconClick = { redirectToInfo.value = true }
    ) {
        UsageCircleContent(
            card = content
        )
    }
}
