package com.seldavan.enecoapp.ui.components.dashboard.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.BannerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.WidgetDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.extensions.token.toColor

@Composable
fun <Event : AbstractEvent> BannerWidgetComponent(
    properties: WidgetDefinition<Event>,
    modifier: Modifier = Modifier,
) {
    // The card gets zero padding and zero for the second style value, so the state bar can reach
    // the card's edge; inner spacing comes from the banner style's own padding.
    WidgetComponent(
        properties = properties,
        style = WidgetDefinition.Style(
            Padding(0),
            0,
            appStyling.homeWidgetStyleProvider.bannerComponentStyle.cardStyle,
        ),
    ) { definition: BannerDefinition<Event> ->
        Content(definition)
    }
}

@Composable
internal fun <Event : AbstractEvent> Content(
    definition: BannerDefinition<Event>,
    style: BannerDefinition.Style = appStyling.homeWidgetStyleProvider.bannerComponentStyle,
) {
    ComponentLayout(properties = definition) {
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            Box(
                modifier = Modifier.fillMaxHeight()
            ) {
                // Without a state bar the Box stays empty and takes no width, so the description
                // starts at the left edge.
                definition.stateBar?.apply {
                    // The empty Column exists only to paint a vertical strip of the state bar's
                    // color, stateBarWidth wide and as tall as the row.
                    Column(
                        modifier = Modifier
                            .width(style.stateBarWidth)
                            .fillMaxHeight()
                            .background(this.color.toColor())
                    ) {
                        // Leave empty
                    }
                }
            }
            Box(
                modifier = with(style.padding) { Modifier.paddingModifier(bottom, leading, top, trailing) }
            ) {
                // When there is no description, the padded Box is still laid out but shows
                // nothing.
                definition.description?.apply {
                    Label(definition = this)
                }
            }
        }
    }
}
