/*
 * Wraps one service banner card definition as a lazy list item, shown by
 * ServiceBannerCardComponent inside a box padded on start, end and bottom with the X_5 spacing
 * token.
 */
package com.seldavan.enecoapp.ui.screens.dynamicpricing

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.ServiceBannerCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.card.ServiceBannerCardComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp

internal class ServiceBannerCardItem(
    val definition: ServiceBannerCardDefinition<*>,
) {
    @Composable
    fun LazyItemScope.Content() {
        // The padding sits on the wrapping Box rather than being passed to the component, so the
        // spacing around the card is set here.
        Box(
            modifier =
                Modifier.padding(
                    start = SpacingToken.X_5.toDp(),
                    end = SpacingToken.X_5.toDp(),
                    bottom = SpacingToken.X_5.toDp(),
                ),
        ) {
            ServiceBannerCardComponent(definition)
        }
    }
}
