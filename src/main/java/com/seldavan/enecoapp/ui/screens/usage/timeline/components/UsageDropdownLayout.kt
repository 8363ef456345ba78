/*
 * Draws a centered dropdown trigger on the primary background: the selected item's icon, its text
 * and a chevron, with the menu placed in the same Box. Expansion lives in a MutableState<Boolean>
 * owned by the caller. Tapping the trigger goes through onExpand, which sets the state to true and
 * reports the expand analytics. The menu's dismiss callback goes through onDismiss, which only
 * sets it back to false. The menu reads the current value on each recomposition, together with the
 * definition's menu items and select callback.
 */
package com.seldavan.enecoapp.ui.screens.usage.timeline.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageDropdownMenuDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.layout.PaddedLayout
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.extensions.token.toDp

@Composable
fun UsageDropdownLayout(
    modifier: Modifier,
    analytics: AnalyticsHandler,
    dropdownDefinition: UsageDropdownMenuDefinition<*>,
    expandedState: MutableState<Boolean>,
) {

    PaddedLayout(
        modifier = modifier.background(
            ColorToken.BACKGROUND_PRIMARY.toColor(),
        )
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
        ) {
            // Groups the trigger row and the menu in one container so the menu is laid out
            // alongside the trigger rather than elsewhere in the column.
            Box {
                Row(
                    modifier = Modifier
                        .clickable(
                            onClick = remember(analytics, dropdownDefinition) {
                                {
                                    onExpand(
                                        handler = analytics,
                                        definition = dropdownDefinition,
                                        expandedState = expandedState
                                    )
                                }
                            }
                        )
                        .padding(SpacingToken.X.toDp()),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ImageComponent(
                        properties = dropdownDefinition.selectedItem.icon,
                    )
                    // Spacing sits between icon and text only; the chevron follows the text
                    // directly.
                    SpacingComponent(SpacingToken.X_2.toDp())
                    AttributedTextComponent(
                        text = dropdownDefinition.selectedItem.text,
                        modifier = Modifier.padding(top = 2.dp),
                    )
                    ImageComponent(
                        properties = dropdownDefinition.selectedItem.chevron,
                    )
                }
                UsageDropdownMenu(
                    dropdownDefinition.menuItems,
                    dropdownDefinition.onSelectItem,
                    expandedState.value,
                    remember { { onDismiss(expandedState) } },
                )
            }
        }
    }
}

private fun onExpand(
    handler: AnalyticsHandler,
    definition: UsageDropdownMenuDefinition<*>,
    expandedState: MutableState<Boolean>,
) {
    // Setting the flag first makes the next recomposition pass true to UsageDropdownMenu; the
    // analytics event is sent afterwards in the same call.
    expandedState.value = true
    handler.handle(definition.onExpandAnalytics)
}

private fun onDismiss(expandedState: MutableState<Boolean>) {
    // Dismissal only clears the flag; no analytics are reported here.
    expandedState.value = false
}
