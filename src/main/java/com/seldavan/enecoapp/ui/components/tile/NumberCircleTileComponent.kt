/*
 * Builds a centred tile that stacks a title, a subtitle, one number circle and a footer, with
 * loaded, error and loading versions. The loaded tile goes through ComponentLayout and takes its
 * style from the definition. The error and loading versions fill the available space in a plain
 * column. The loading version keeps the loaded order, swapping each text for a text shimmer and
 * the circle for its loading twin.
 */
package com.seldavan.enecoapp.ui.components.tile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NumberCircleTileDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ErrorToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.error.ErrorComponent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.shimmer.TextShimmerComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent

@Composable
fun <Event : AbstractEvent> NumberCircleTileComponent(
    properties: NumberCircleTileDefinition<Event>,
    style: NumberCircleTileDefinition.Style = properties.provideStyle(appStyling)
) {
    // ComponentLayout hands back the modifier the column must use, so the tile's outer layout
    // comes from there.
    ComponentLayout(Modifier, properties) { modifier ->
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TextComponent(
                text = properties.title,
                style = style.titleStyle
            )
            TextComponent(
                text = properties.subtitle,
                style = style.subtitleStyle
            )
            // The circle uses its own style, not this tile's. If that style is null, nothing is
            // drawn and the footer sits right under the subtitle.
            NumberCircleComponent(properties.numberCircle)
            TextComponent(
                text = properties.footer,
                style = style.footerStyle
            )
        }
    }
}

@Composable
fun <Event : AbstractEvent> NumberCircleTileErrorComponent(properties: ErrorComponentDefinition<Event>) {
    Column(
        modifier = Modifier.fillMaxSize(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only the error view is shown, with the small error token, pinned to the top of the
        // filled space.
        ErrorComponent(properties, token = ErrorToken.SMALL)
    }
}

/**
 * This default style is read straight from componentStyleProvider instead of
 * properties.provideStyle. A definition that picks a different style therefore does not get it
 * while loading.
 */
@Composable
fun <Event : AbstractEvent> NumberCircleTileLoadingComponent(
    properties: NumberCircleTileDefinition<Event>,
    style: NumberCircleTileDefinition.Style = appStyling.componentStyleProvider.numberCircleTileStyle
) {
    Column(
        modifier = Modifier.fillMaxSize(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TextShimmerComponent(
            style = style.titleStyle,
            text = properties.title
        )
        TextShimmerComponent(
            style = style.subtitleStyle,
            text = properties.subtitle
        )
        NumberCircleLoadingComponent(properties.numberCircle)
        TextShimmerComponent(
            style = style.footerStyle,
            text = properties.footer
        )
    }
}
