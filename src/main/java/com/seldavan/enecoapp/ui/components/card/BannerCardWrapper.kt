package com.seldavan.enecoapp.ui.components.card

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.BannerCardDefinition
import com.seldavan.enecoapp.ui.components.layout.CardLayout

/**
 * Wraps BannerCard content with card layout.
 */
class BannerCardWrapper(
    val style: BannerCardDefinition.Style,
    val definition: BannerCardDefinition<*>
) {
    /**
     * The tag modifier is placed before the height, so any tags or test markers it holds stay on
     * the outer card.
     */
    @Composable
    operator fun invoke(tagModifier: Modifier) {
        // IntrinsicSize.Max sets the card height to the tallest child's natural height, so the
        // text column decides how tall the image can be.
        CardLayout(
            // Intrinsic height so the image box can fill the card height
            modifier = tagModifier.height(IntrinsicSize.Max),
            style = style.cardStyle,
            content = { BannerCardContent(definition, style)(this) }
        )
    }
}
