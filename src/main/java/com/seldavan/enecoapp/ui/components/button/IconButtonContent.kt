/*
 * Wraps an icon button's definition, click handler and style so it can be invoked later with only
 * a modifier, which passes everything on to InternalIconButtonComponent.
 */
package com.seldavan.enecoapp.ui.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition

class IconButtonContent(
    private val definition: IconButtonDefinition<*>,
    private val onClick: () -> Unit,
    private val style: IconButtonDefinition.Style,
) {
    @Composable
    operator fun invoke(componentModifier: Modifier) {
        InternalIconButtonComponent(
            definition,
            componentModifier,
            onClick = onClick,
            style = style,
        )
    }
}
