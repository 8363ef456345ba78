/*
 * Renders a bottom navigation bar whose item taps send a screen event and, optionally, an
 * analytics header. BottomNavigationComponent owns an indicator alpha state and its animated copy,
 * and hands both to BottomNavigationLayout inside a ComponentLayout. Each Item installs a
 * per-screen analytics handler, maps the item's enabled flag onto the Material selected state and
 * routes taps through onItemSelected, which acts only for items that are not already enabled.
 * ItemLabel turns the design font into a Compose TextStyle.
 */
@file:JvmName("BottomNavigationComponentKt")

package com.seldavan.enecoapp.ui.components.navigation

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Text
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler
import com.seldavan.enecoapp.shared.common.ui.design.component.Text as DesignText
import com.seldavan.enecoapp.ui.MaterialThemeProvider
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor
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

@Composable
fun <Event : AbstractEvent> BottomNavigationComponent(
    properties: BottomNavigationDefinition<Event>,
    modifier: Modifier = Modifier,
    style: BottomNavigationDefinition.Style = properties.provideStyle(
        appStyling,
    ),
    manager: ScaffoldStateManager = rememberScaffoldStateManager(),
) {
    // Starts at 0f and is passed below as widthState, so whatever BottomNavigationLayout writes
    // here becomes the new animation target.
    val indicatorAlpha = remember { mutableStateOf(0f) }

    // Smoothly follows indicatorAlpha, so moving the target from 0f to 1f animates through
    // intermediate values instead of jumping.
    val animatedAlpha = animateFloatAsState(
        targetValue = indicatorAlpha.value,
    )

    // In dark theme, no bottom padding is added; otherwise the
    // padding equals the material bottom navigation elevation.
    val bottomPadding = if (isSystemInDarkTheme()) 0.dp else BottomNavigationDefaults.Elevation

    ComponentLayout(
        modifier = modifier,
        properties = properties,
    ) {
        // BottomNavigationLayout returns a function that receives the value ComponentLayout passes
        // into this lambda.
        BottomNavigationLayout(
            style = style,
            padding = bottomPadding,
            indicatorState = animatedAlpha,
            definition = properties,
            widthState = indicatorAlpha,
        )(it)
    }
}

@Composable
internal fun <Event : AbstractEvent> Item(
    rowScope: RowScope,
    modifier: Modifier,
    item: BottomNavigationDefinition.Item,
    style: BottomNavigationDefinition.Style,
    enabled: Boolean,
    onClick: (BottomNavigationDefinition.Item) -> Event,
    onItemClick: ((BottomNavigationDefinition.Item) -> NavigateHeader?)?,
) {
    // The event is rebuilt from onClick on every recomposition and converted to a callback, which
    // is one of the keys for onSelect below.
    val clickCallback = onClick(item).toHandler()
    // Overrides LocalAnalytics for this item only, so the handler read below reports against the
    // item's own screen name rather than the enclosing screen.
    CompositionLocalProvider(
        LocalAnalytics provides getAnalyticsHandler(ScreenProperties(item.screenName), null),
    ) {
        val analyticsHandler = LocalAnalytics.current
        val selectedColor = style.contentColor.selected.toColor()
        val activeColor = style.contentColor.active.toColor()
        // Remembered click callback, recreated when one of its inputs changes
        val onSelect = remember(enabled, clickCallback, onItemClick, item, analyticsHandler) {
            { onItemSelected(enabled, clickCallback, onItemClick, item, analyticsHandler) }
        }
        with(rowScope) {
            // selected mirrors enabled, so an enabled item is drawn with the selected color and
            // tapping it does nothing.
            BottomNavigationItem(
                selected = enabled,
                onClick = onSelect,
                icon = { ImageComponent(item.getImageProperties(enabled, style)) },
                // Adds top padding equal to the indicator height.
                modifier = modifier.padding(top = style.indicatorSize.height.dp),
                label = { ItemLabel(item, style) },
                alwaysShowLabel = true,
                selectedContentColor = selectedColor,
                unselectedContentColor = activeColor,
            )
        }
    }
}

/**
 * Dispatches a tap: the screen event runs first, then any NavigateHeader returned by onItemClick
 * goes to analytics; a null onItemClick or a null header skips analytics.
 */
private fun onItemSelected(
    enabled: Boolean,
    onClick: (() -> Unit)?,
    onItemClick: ((BottomNavigationDefinition.Item) -> NavigateHeader?)?,
    item: BottomNavigationDefinition.Item,
    analyticsHandler: AnalyticsHandler,
) {
    // An item that is already enabled ignores the tap, so a repeat tap does not send the event
    // again.
    if (!enabled) {
        onClick?.invoke()
        onItemClick?.invoke(item)?.let { analyticsHandler.handle(it) }
    }
}

/**
 * Draws an item label with a text style built from the design font.
 */
@Composable
private fun ItemLabel(item: BottomNavigationDefinition.Item, style: BottomNavigationDefinition.Style) {
    // Size, letter spacing and line height are taken as sp values directly from the font
    // definition.
    val textFont = style.textFont
    Text(
        text = item.body,
        style = TextStyle(
            fontSize = textFont.size.sp,
            // Only the four listed weights are supported.
            fontWeight = when (textFont.weight) {
                // The when has no else branch, so a new weight in the design enum stops
                // compilation here until it gets a mapping.
                DesignText.Font.Weight.FONT_WEIGHT_700 -> FontWeight.Bold
                DesignText.Font.Weight.FONT_WEIGHT_500 -> FontWeight.Medium
                DesignText.Font.Weight.FONT_WEIGHT_400 -> FontWeight.Normal
                DesignText.Font.Weight.FONT_WEIGHT_300 -> FontWeight.Light
            },
            fontFamily = MaterialThemeProvider.provideFontFamily(textFont.family),
            letterSpacing = textFont.letterSpacing.sp,
            // Without a line height the unspecified text unit is used
            lineHeight = textFont.lineHeight?.sp ?: TextUnit.Unspecified,
        ),
    )
}
