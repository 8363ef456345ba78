package com.seldavan.enecoapp.ui.components.navigation

import Q.b1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler
import com.seldavan.enecoapp.shared.common.ui.design.component.TabSwitchDefinition

/**
 * Wraps the tab surface so its content sees a null value for the b1_2.a composition local.
 */
internal class TabSwitchContainer(
    private val style: TabSwitchDefinition.Style,
    private val selectedState: MutableState<String?>,
    private val modifier: Modifier,
    private val definition: TabSwitchDefinition<*>,
    private val handler: AnalyticsHandler
) {

    @Composable
    operator fun invoke(componentLayoutModifier: Modifier) {
        // The provided null applies only to content composed inside this block, not to callers
        // outside it.
        CompositionLocalProvider(b1_2.a provides null) {
            TabSwitchSurface(style, componentLayoutModifier, selectedState, modifier, definition, handler)
        }
    }
}
