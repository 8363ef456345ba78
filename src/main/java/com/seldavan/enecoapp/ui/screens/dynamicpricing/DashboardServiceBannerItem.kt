/*
 * Draws a service banner card for the dashboard as one lazy list entry. It holds the banner
 * definition from construction and passes it to the card component on each invocation.
 */
package com.seldavan.enecoapp.ui.screens.dynamicpricing

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.ServiceBannerCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.card.ServiceBannerCardComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp

class DashboardServiceBannerItem(
    val definition: ServiceBannerCardDefinition<*>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The box is aligned top-start and padded X_5 on start, end and bottom, the same spacing
        // as the add-item and consent card entries in this package.
        Box(
            modifier =
                Modifier
                    .padding(
                        start = SpacingToken.X_5.toDp(),
                        end = SpacingToken.X_5.toDp(),
                        bottom = SpacingToken.X_5.toDp(),
                    ),
            contentAlignment = Alignment.TopStart,
        ) {
            ServiceBannerCardComponent(
                properties = definition,
            )
        }
    }
}
