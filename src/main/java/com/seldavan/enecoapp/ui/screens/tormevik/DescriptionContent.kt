/*
 * Draws a header description through IconTextComponent with the header style's description style;
 * on HOME screens StatusHeaderContent uses it to place the description between the title and the
 * image.
 */
package com.seldavan.enecoapp.ui.screens.tormevik

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.ui.design.component.IconTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.tormevik.TormeVikStatusHeaderDefinition
import com.seldavan.enecoapp.ui.components.text.IconTextComponent

class DescriptionContent(
    private val style: TormeVikStatusHeaderDefinition.Style
) {
    @Composable
    operator fun invoke(data: IconTextDefinition) {
        IconTextComponent(data, style = style.descriptionStyle)
    }
}
