/*
 * Shows a redelivery card inside the shared usage widget frame and opens the solar explanation
 * screen when the header's info icon is tapped. It renders only when the card content is a
 * RedeliveryCard. A remembered flag carries the tap from the click handler to a LaunchedEffect,
 * which starts the activity and then clears the flag.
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
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.RedeliveryCard
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCardDefinition
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes

@Composable
fun RedeliveryWidget(
    modifier: Modifier = Modifier,
    card: UsageCardDefinition<out AbstractEvent, out ComponentStyle>
) {
    // The safe cast and early return make any other content type produce an empty composition, so
    // the frame, header and no-data message are skipped as well.
    val content = card.content as? RedeliveryCard ?: return
    // remember keeps the flag across recompositions, but it starts again as false if the widget
    // leaves composition and comes back.
    val redirectToInfo = remember { mutableStateOf(false) }

    // The button only sets a flag; an effect after the next composition launches the solar
    // explanation screen and clears the flag, so each tap opens one activity.
    if (redirectToInfo.value) {
        val context = LocalContext.current
        // Keyed on Unit, the effect runs once while this branch is composed; clearing the flag
        // removes the branch, so a later tap composes it again and launches anew.
        LaunchedEffect(Unit) {
            context.startActivity(ComposeActivity.createIntent(context, NavigationRoutes.solarExplanation))
            redirectToInfo.value = false
        }
    }
    BaseUsageWidget(
        header = card.header,
        message = card.noDataMessage,
        onInfoIconClick = { redirectToInfo.value = true }
    ) {
        // The caller's modifier is applied to the inner content, not to the BaseUsageWidget frame.
        RedeliveryContent(
            card = content,
            modifier = modifier
        )
    }
}
