/*
 * Holds a content card's style and definition so that calling the object with a modifier draws the
 * card.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.card.ContentCardDefinition
import com.seldavan.enecoapp.ui.components.layout.CardLayout

class ContentCardLayoutLambda(
    val style: ContentCardDefinition.Style,
    val definition: ContentCardDefinition<*>
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        // wrapContentHeight comes after the caller's modifier, so the card measures at its
        // content's height even when given a larger minimum height.
        CardLayout(
            modifier = modifier.wrapContentHeight(),
            style = style.cardStyle,
        ) {
            ContentCardContent(definition, style)
        }
    }
}
