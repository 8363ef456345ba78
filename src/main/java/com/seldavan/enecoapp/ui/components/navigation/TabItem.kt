/*
 * Draws one tab of a tab switch as a full-size clickable box, holding the tab's text and, when
 * showNewIndicator is set, a small round dot beside it. On click, toHandler receives the tab's
 * onTabSelected together with a remembered lambda, and its result is given to
 * clickableWithOptional. That lambda calls onTabClicked, which reports the tab's analytics and
 * writes the tab id into selectedState. The same selectedState is shared with TabSwitchRow and
 * TabSwitchSurface, whose Crossfade reads it, so a click recomposes the whole row with the new
 * selection.
 */
package com.seldavan.enecoapp.ui.components.navigation

import androidx.compose.foundation.background
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler
import com.seldavan.enecoapp.shared.common.ui.design.component.TabSwitchDefinition
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.clickableWithOptional
import com.seldavan.enecoapp.ui.extensions.toHandler
import com.seldavan.enecoapp.ui.extensions.token.toColor

internal class TabItem(
    private val tab: TabSwitchDefinition.Tab<*>,
    private val analyticsHandler: AnalyticsHandler,
    private val selectedState: MutableState<String?>,
    private val style: TabSwitchDefinition.Style
) {

    @Composable
    operator fun invoke(modifier: Modifier) {
        renderTab(modifier)
    }

    @Composable
    private fun renderTab(modifier: Modifier) {
        // The lambda is keyed on tab and analyticsHandler, so it is rebuilt only when one of them
        // changes. Otherwise each recomposition reuses the same instance.
        val onTabSelected = tab.onTabSelected
        Box(
            modifier = modifier
                .fillMaxSize()
                .clickableWithOptional(
                    onTabSelected.toHandler(remember(tab, analyticsHandler) {
                        { onTabClicked(tab, analyticsHandler, selectedState) }
                    })
                ),
            contentAlignment = Alignment.Center
        ) {
            // The spacing puts a gap of indicatorOffset dp between the text and the dot. For
            // example, an offset of 4 leaves 4dp between them, and nothing extra appears when the
            // dot is absent.
            Row(horizontalArrangement = Arrangement.spacedBy(style.indicatorOffset.dp)) {
                TextComponent(
                    text = tab.text,
                    style = style.textStyle
                )
                if (tab.showNewIndicator) {
                    val padding = style.indicatorPadding
                    // Size fixes the dot's diameter in dp, and clipping to CircleShape before
                    // background makes the fill round rather than square.
                    Box(
                        modifier = Modifier
                            .size(style.indicatorSize.dp)
                            .clip(CircleShape)
                            .background(style.indicatorColor.toColor())
                            .padding(
                                padding.leading.dp,
                                padding.top.dp,
                                padding.trailing.dp,
                                padding.bottom.dp
                            )
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Kept in the companion so the click lambda captures only its three arguments. Analytics
         * are sent first and only when the tab has any. Then the id is stored, so a second click
         * on the same tab stores the same id again.
         */
        private fun onTabClicked(
            tab: TabSwitchDefinition.Tab<*>,
            analyticsHandler: AnalyticsHandler,
            selectedState: MutableState<String?>
        ) {
            tab.analytics?.let { analyticsHandler.handle(it) }
            selectedState.value = tab.id
        }
    }
}
