/*
 * Shows the header's main value text in a row and, when the definition has a target text, adds a
 * second text after a fixed gap.
 */
package com.seldavan.enecoapp.ui.screens.tormevik

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.ui.design.component.tormevik.TormeVikStatusHeaderDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp

class SocContent(
    private val style: TormeVikStatusHeaderDefinition.Style,
    private val definition: TormeVikStatusHeaderDefinition<*>
) {
    @Composable
    operator fun invoke(data: String) {
        Row {
            TextComponent(text = data, style = style.socTextStyle)
            // With a null target text only the main text is drawn and no spacer is added, so the
            // row has no trailing gap.
            definition.targetSocText?.let {
                SpacingComponent(SpacingToken.X_2.toDp())
                TextComponent(text = it, style = style.targetSocTextStyle)
            }
        }
    }
}
