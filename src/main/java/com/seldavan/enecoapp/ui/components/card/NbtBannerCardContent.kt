/*
 * Wraps the banner body in a CardLayout whose card and close-button settings come from the
 * definition and style, with the body column placed in the card's content.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.NbtBannerDefinition
import com.seldavan.enecoapp.ui.components.layout.CardLayout

class NbtBannerCardContent(
    val definition: NbtBannerDefinition<*>,
    val style: NbtBannerDefinition.Style
) {
    @Composable
    fun render(
        modifier: Modifier,
    ) {
        // The card properties and the close button each pair a part of the definition with the
        // matching part of the style; the caller's modifier goes to the card itself.
        CardLayout(
            modifier = modifier,
            definition = definition.cardProperties,
            style = style.cardStyle,
            headerActionDefinition = definition.closeButtonProperties,
            headerActionStyle = style.closeButtonStyle
        ) {
            // `with` supplies the body instance as receiver, so its `ColumnScope.render` can be
            // called from the column's scope.
            Column {
                with(NbtBannerBodyContent(style = style, definition = definition)) { render() }
            }
        }
    }
}
