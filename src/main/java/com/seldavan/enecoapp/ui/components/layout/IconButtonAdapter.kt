/*
 * Draws an icon button pinned to the top-end corner of an enclosing Box. It reaches Box's align
 * modifier through the BoxScope captured at construction.
 */
package com.seldavan.enecoapp.ui.components.layout

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.ui.components.button.IconButtonComponent

internal class IconButtonAdapter(private val modifierFactory: BoxScope) {
    @Composable
    fun render(props: IconButtonDefinition<*>, style: IconButtonDefinition.Style) =
        IconButtonComponent(
            definition = props,
            modifier = modifierFactory.run { Modifier.align(Alignment.TopEnd) },
            style = style,
        )
}
