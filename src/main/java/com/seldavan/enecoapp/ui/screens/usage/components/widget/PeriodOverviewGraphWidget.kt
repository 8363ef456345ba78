/*
 * Renders a usage card whose content is a PeriodOverviewGraphCard inside BaseUsageWidget, drawing
 * the graph with PeriodOverviewGraphContent and a style that the content resolves from appStyling.
 * Tapping the info icon sets a remembered flag. On the next composition, a LaunchedEffect opens
 * ComposeActivity at the header's showInfo route and then clears the flag.
 */
package com.seldavan.enecoapp.ui.screens.usage.components.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.PeriodOverviewGraphCard
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCardDefinition
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.navigation.route
import com.seldavan.enecoapp.ui.extensions.token.toDp

//region PeriodOverviewGraphWidget
@Composable
fun PeriodOverviewGraphWidget(card: UsageCardDefinition<out AbstractEvent, out ComponentStyle>) {
    // Any other content type makes the widget emit nothing at all, not even the header.
    val content = card.content as? PeriodOverviewGraphCard<*> ?: return
    val showInfoDialog = remember { mutableStateOf(false) }
    val periodOverviewGraphStyle = content.provideStyle(appStyling)

    // The flag is reset by the same effect that launches the activity, so each tap opens the info
    // screen once; the recomposition after the reset skips this block.
    if (showInfoDialog.value) {
        val context = LocalContext.current
        LaunchedEffect(Unit) {
            // When the header has no showInfo, the flag is still cleared, so a tap just does
            // nothing.
            card.header.showInfo?.let {
                context.startActivity(ComposeActivity.createIntent(context, it.route()))
            }
            showInfoDialog.value = false
        }
    }

    BaseUsageWidget(
        modifier = Modifier.fillMaxWidth(),
        header = card.header,
        message = card.noDataMessage,
        onInfoIconClick = remember { { showInfoDialog.value = true } },
        belowHeaderSpacing = SpacingToken.X_3.toDp(),
        widgetContent = { PeriodOverviewGraphContent(content, periodOverviewGraphStyle) }
    )
}
//endregion
