/*
 * Draws a banner card inside ComponentLayout. It builds a BannerCardWrapper from the style and
 * definition, then calls it with the modifier ComponentLayout passes in.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.BannerCardDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

@Composable
fun <Event : AbstractEvent> BannerCardComponent(
    definition: BannerCardDefinition<out Event>,
    modifier: Modifier = Modifier,
    style: BannerCardDefinition.Style = definition.provideStyle(appStyle = appStyling),
) {
    ComponentLayout(modifier = modifier, properties = definition) {
        // The wrapper is invoked as a function right after it is constructed. Through its `out`
        // bound, the definition accepts any subtype of Event.
        BannerCardWrapper(style, definition)(it)
    }
}
