package com.seldavan.enecoapp.ui.components.navigation

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.BottomNavigationDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.analytics.event.NavigateHeader
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigationDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.ui.LocalAnalytics
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.extensions.toHandler
import com.seldavan.enecoapp.ui.getAnalyticsHandler
import com.seldavan.enecoapp.ui.rememberScaffoldStateManager

/**
 * Bottom navigation bar built from its definition; the scaffold manager defaults to a remembered
 * instance.
 */
@Composable
fun <Event : AbstractEvent> BottomNavigationComponent(
    properties: BottomNavigationDefinition<Event>,
    modifier: Modifier = Modifier,
    style: BottomNavigationDefinition.Style = properties.provideStyle(
        appStyling,
    ),
    manager: ScaffoldStateManager = rememberScaffoldStateManager(),
) {
    // Target alpha for the selection indicator, starting hidden at 0; the layout writes it through
    // indicatorAlphaState.
    val indicatorAlpha = remember { mutableStateOf(0f) }

    // The layout draws with this animated value, so changes to the target fade in and out instead
    // of jumping.
    val animatedAlpha by animateFloatAsState(
        targetValue = indicatorAlpha.value,
    )

    // In dark theme, no bottom padding is added; otherwise the
    // padding equals the material bottom navigation elevation.
    val bottomPadding = if (isSystemInDarkTheme()) 0.dp else BottomNavigationDefaults.Elevation

    ComponentLayout(
        modifier = modifier,
        properties = properties,
    ) {
        BottomNavigationLayout(
            style = style,
            bottomPadding = bottomPadding,
            indicatorAlpha = animatedAlpha,
            definition = properties,
            indicatorAlphaState = indicatorAlpha,
        )
    }
}

@Composable
private fun <Event : AbstractEvent> Item(
    rowScope: RowScope,
    modifier: Modifier,
    item: BottomNavigationDefinition.Item,
    style: BottomNavigationDefinition.Style,
    enabled: Boolean,
    onClick: (BottomNavigationDefinition.Item) -> Event,
    onItemClick: (BottomNavigationDefinition.Item) -> NavigateHeader,
) {
    // The item's event is built and wrapped as a click handler on each composition of this item.
    val clickCallback = onClick(item).toHandler()
    // Analytics inside the item are scoped to the item's own screen name, so events it emits are
    // attributed to that screen rather than the enclosing one.
    CompositionLocalProvider(
        LocalAnalytics provides getAnalyticsHandler(ScreenProperties(item.screenName), null),
    ) {
        BottomNavigationItemContent(
            modifier = modifier,
            style = style,
            rowScope = rowScope,
            enabled = enabled,
            item = item,
            onClick = clickCallback,
            onItemClick = onItemClick,
        )
    }
}
