/*
 * Lays out all tabs of a tab switch side by side in one padded row, giving each tab an equal-width
 * Surface that hosts a TabItem. The selected id is passed in as a parameter rather than read from
 * selectedState. Because Crossfade calls this with its own target value, the fading-out and
 * fading-in frames each highlight their own tab. The selected tab gets the active background, a
 * border and elevation from the style. The other tabs get the container background, no border and
 * zero elevation. The TabItems share selectedState, so a click there feeds back into the next
 * crossfade.
 */
package com.seldavan.enecoapp.ui.components.navigation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler
import com.seldavan.enecoapp.shared.common.ui.design.component.TabSwitchDefinition
import com.seldavan.enecoapp.ui.extensions.toRoundedCornerShape
import com.seldavan.enecoapp.ui.extensions.token.toBrush
import com.seldavan.enecoapp.ui.extensions.token.toColor

internal class TabSwitchRow(
    private val modifier: Modifier,
    private val style: TabSwitchDefinition.Style,
    private val definition: TabSwitchDefinition<*>,
    private val handler: AnalyticsHandler,
    private val selectedState: MutableState<String?>
) {

    @Composable
    operator fun invoke(selectedTabId: String?) {
        val paddingValues = style.padding
        Row(
            modifier = modifier
                .fillMaxSize()
                .padding(
                    paddingValues.leading.dp,
                    paddingValues.top.dp,
                    paddingValues.trailing.dp,
                    paddingValues.bottom.dp
                )
        ) {
            // weight(1f) splits the padded width evenly. For example, three tabs in a 300dp
            // content area get 100dp each.
            definition.tabs.forEach { tab ->
                val isTabSelected = tab.id == selectedTabId
                Surface(
                    modifier = Modifier.fillMaxHeight(1f).weight(1f),
                    shape = style.activeItemBorder.radius.toRoundedCornerShape(),
                    color = if (isTabSelected) {
                        // The chosen colour is composited over the container background, so a
                        // translucent active colour shows as a blend with it. For an opaque
                        // background, the unselected tabs keep that same colour.
                        style.activeItemBackgroundColor
                    } else {
                        style.backgroundColor
                    }.toColor().compositeOver(style.backgroundColor.toColor()),
                    border = if (isTabSelected) {
                        BorderStroke(
                            style.activeItemBorder.thickness.dp,
                            style.activeItemBorder.color.toBrush()
                        )
                    } else {
                        null
                    },
                    elevation = if (isTabSelected) {
                        // The style's elevation number is converted to float and then to dp, for
                        // example 2 becomes 2.dp, while unselected tabs stay flat at 0.dp.
                        style.activeItemElevation.elevation.toFloat()
                    } else {
                        0f
                    }.dp,
                    content = {
                        TabItem(tab, handler, selectedState, style)(Modifier.fillMaxSize())
                    }
                )
            }
        }
    }
}
