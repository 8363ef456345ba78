/*
 * Wraps the service banner content in a CardLayout whose height is set from its content's
 * intrinsic height.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.ServiceBannerCardDefinition
import com.seldavan.enecoapp.ui.components.layout.CardLayout

class ServiceBannerCardRenderer(
    private val style: ServiceBannerCardDefinition.Style,
    private val definition: ServiceBannerCardDefinition<*>,
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        // IntrinsicSize.Max sets the card's height to the largest intrinsic height its content
        // reports. The Column supplies the ColumnScope that the content's invoke requires.
        CardLayout(
            style = style.cardStyle,
            modifier = modifier.height(IntrinsicSize.Max),
            content = { Column { ServiceBannerCardContent(style, definition)(this) } },
        )
    }
}
