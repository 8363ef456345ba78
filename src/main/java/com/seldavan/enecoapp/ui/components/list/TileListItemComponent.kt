package com.seldavan.enecoapp.ui.components.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.list.TileListItemDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

/**
 * Composable entry point for a Tile List Item component.
 *
 * When no [style] is passed, the style is obtained from the app's tile list item
 * style provider for the definition's style token.
 * Renders the [TileListItemContent] within a [ComponentLayout].
 *
 * @param definition Component definition to render.
 * @param modifier Modifier applied to the component layout.
 * @param style Style of the component. Defaults to the style provided for
 *              [TileListItemDefinition.styleToken].
 * @param Event Event type of the definition.
 */
@Composable
internal fun <Event : AbstractEvent> TileListItemComponent(
    definition: TileListItemDefinition<Event>,
    modifier: Modifier = Modifier,
    style: TileListItemDefinition.Style =
        appStyling.tileListItemStyleProvider.style(definition.styleToken),
) {
    // The same modifier reaches both the layout and the content, so padding, size or click
    // modifiers passed by callers are applied at both levels.
    ComponentLayout(modifier = modifier, properties = definition) {
        TileListItemContent(
            style = style,
            modifier = modifier,
            definition = definition
        )
    }
}
