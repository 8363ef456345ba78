/*
 * Draws a dashboard banner widget by handing its definition to the generic WidgetComponent, framed
 * with zero padding and the banner card style from appStyling. The content block receives the
 * definition typed as BannerDefinition and forwards it to Content. Content wraps it in
 * ComponentLayout and builds the banner body with BannerWidgetLayout.
 */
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
    // Padding(0) means the frame adds no inner inset, so the banner's own layout sets all spacing.
    WidgetComponent(
        properties = properties,
        style = WidgetDefinition.Style(
            Padding(0),
            0,
            appStyling.homeWidgetStyleProvider.bannerComponentStyle.cardStyle,
        ),
        modifier = modifier,
    ) { definition: BannerDefinition<Event> ->
        Content(definition)
    }
}

/**
 * The default style is the same bannerComponentStyle whose cardStyle frames the widget, so a
 * caller passing another style can make body and frame disagree.
 */
@Composable
internal fun <Event : AbstractEvent> Content(
    definition: BannerDefinition<Event>,
    style: BannerDefinition.Style = appStyling.homeWidgetStyleProvider.bannerComponentStyle,
) {
    ComponentLayout(properties = definition) {
        // BannerWidgetLayout returns a callable, which is invoked at once with the value
        // ComponentLayout passes into this block.
        BannerWidgetLayout(style, definition)(it)
    }
}
