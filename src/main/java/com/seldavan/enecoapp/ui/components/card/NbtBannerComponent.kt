/*
 * Entry point for the banner: it resolves a style from the app styling unless one is passed, and
 * renders NbtBannerCardContent inside ComponentLayout with the modifier that ComponentLayout
 * supplies. Unlike NbaBannerComponent, it reads no composition locals and sends no analytics.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.NbtBannerDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

@Composable
fun <Event : AbstractEvent> NbtBannerComponent(
    definition: NbtBannerDefinition<Event>,
    modifier: Modifier = Modifier,
    style: NbtBannerDefinition.Style = definition.provideStyle(appStyling)
) {
    ComponentLayout(
        modifier = modifier,
        properties = definition
    ) { modifier ->
        NbtBannerCardContent(
            definition = definition,
            style = style
        ).render(modifier = modifier)
    }
}
