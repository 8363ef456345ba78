/*
 * Wraps a shared border style as a callable that decorates a Compose modifier, drawing a border
 * whose width in dp, color and corner shape come from the style's thickness, color and radius.
 */
package com.seldavan.enecoapp.ui.extensions

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.ui.extensions.token.toColor

class BorderModifier(val style: Border.Style) {
    // A zero thickness leaves the modifier untouched
    @Composable
    operator fun invoke(composed: Modifier): Modifier {
        return if (style.thickness != 0) {
            // The thickness number is used directly as dp, so a thickness of 2 draws a 2.dp
            // border.
            composed.border(
                width = style.thickness.dp,
                color = style.color.toColor(),
                shape = style.radius.toRoundedCornerShape()
            )
        } else {
            composed
        }
    }
}
