/*
 * Shows a UsageIconCard inside BaseUsageWidget, with its look resolved from the app-wide styling.
 * It is generic over the event and style types, so any UsageCardDefinition can be passed, but only
 * UsageIconCard content is drawn. An info-icon tap sets a remembered flag, and a LaunchedEffect
 * then opens the header's showInfo route, if one is present, and resets the flag.
 */
package com.seldavan.enecoapp.ui.screens.usage.components.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCardDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageIconCard
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.navigation.route

@Composable
fun <Event : AbstractEvent, Style : ComponentStyle> UsageIconCardWidget(
    card: UsageCardDefinition<Event, Style>
) {
    // Non-icon content returns early, so the style lookup and the frame are skipped.
    val content = card.content as? UsageIconCard ?: return
    val redirectToInfo = remember { mutableStateOf(false) }

    // The style is resolved again on every composition from appStyling through the content's
    // provideStyle, and then passed down to UsageIconContent.
    val style = content.provideStyle(appStyling)

    // Navigation is deferred to an effect after the next composition; resetting the flag
    // afterwards stops repeated launches.
    if (redirectToInfo.value) {
        val context = LocalContext.current
        LaunchedEffect(Unit) {
            // A null showInfo makes the tap a no-op apart from clearing the flag.
            card.header.showInfo?.let {
                context.startActivity(ComposeActivity.createIntent(context, it.route()))
            }
            redirectToInfo.value = false
        }
    }
    BaseUsageWidget(
        header = card.header,
        message = card.noDataMessage,
        // The widget frame adds no horizontal padding of its own.
        onInfoIconClick = { redirectToInfo.value = true },
    ) {
        // UsageIconContent takes the style resolved above together with the cast content.
        UsageIconContent(
            style = style,
            card = content
        )
    }
}
