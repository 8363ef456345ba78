package com.seldavan.enecoapp.ui.components.navigation

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.Surface
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.ui.extensions.toRoundedCornerShape
import com.seldavan.enecoapp.ui.extensions.token.toColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler
import com.seldavan.enecoapp.shared.common.ui.design.component.TabSwitchDefinition

/**
 * Wraps the tab surface so its content has no ripple (a null ripple configuration).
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
        CompositionLocalProvider(LocalRippleConfiguration provides null) {
            TabSwitchSurface(style, componentLayoutModifier, selectedState, modifier, definition, handler)
        }
    }
}

/**
 * The surface takes its shape, background colour and size from the style (a fixed width when one
 * is set, otherwise the full width) and cross-fades the tab row when the selection changes. The
 * size modifier applies to the surface only, the content modifier to the inner row.
 */
@Composable
private fun TabSwitchSurface(
    style: TabSwitchDefinition.Style,
    sizeModifier: Modifier,
    selectedState: MutableState<String?>,
    contentModifier: Modifier,
    definition: TabSwitchDefinition<*>,
    handler: AnalyticsHandler,
) {
    val width = style.width
    val surfaceModifier = if (width != null) {
        Modifier.size(width.dp, style.height.dp).then(sizeModifier)
    } else {
        Modifier.fillMaxWidth().height(style.height.dp).then(sizeModifier)
    }
    Surface(
        modifier = surfaceModifier,
        shape = style.borderRadius.toRoundedCornerShape(),
        color = style.backgroundColor.toColor(),
    ) {
        Crossfade(targetState = selectedState.value, label = "switch") { selectedTabId ->
            TabSwitchRow(contentModifier, style, definition, handler, selectedState)(selectedTabId)
        }
    }
}
