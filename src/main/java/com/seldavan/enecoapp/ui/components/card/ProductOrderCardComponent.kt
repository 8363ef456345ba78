/*
 * Draws the body of a product order card. ProductOrderCardComponent wraps the definition in
 * ComponentLayout and delegates to ProductOrderCardContent, which calls Default or Loading
 * depending on the definition's type. Default shows the overline and, only when a title is
 * present, a titleSpacingTop gap followed by the title. Loading draws two text shimmers separated
 * by the same gap.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.ProductOrderCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.shimmer.TextShimmerComponent
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent

@Composable
internal fun <Event : AbstractEvent> Default(definition: ProductOrderCardDefinition.Default<Event>, style: ProductOrderCardDefinition.Style) {
    TextComponent(
        text = definition.overline,
        style = style.overlineTextStyle,
    )
    // Copied into a local so the null check smart-casts it to a non-null value for TextComponent.
    val title = definition.title
    if (title != null) {
        SpacingComponent(height = style.titleSpacingTop)
        TextComponent(
            text = title,
            style = style.titleTextStyle,
        )
    }
}

/**
 * Follows the same overline, gap, title sequence as Default. Placeholder heights come from font
 * tokens rather than the style's text styles.
 */
@Composable
internal fun Loading(style: ProductOrderCardDefinition.Style) {
    TextShimmerComponent(token = FontToken.HEADING_OVERLINE)
    SpacingComponent(height = style.titleSpacingTop)
    TextShimmerComponent(token = FontToken.HEADING_XS)
}

/**
 * Unlike the preset card, the default style comes straight from appStyling's component style
 * provider rather than from the definition.
 */
@Composable
fun <Event : AbstractEvent> ProductOrderCardComponent(
    definition: ProductOrderCardDefinition<Event>,
    modifier: Modifier = Modifier,
    style: ProductOrderCardDefinition.Style = appStyling.componentStyleProvider.productOrderCardStyle,
) {
    ComponentLayout(
        modifier = modifier,
        properties = definition,
    ) {
        ProductOrderCardContent(style = style, definition = definition)
    }
}
