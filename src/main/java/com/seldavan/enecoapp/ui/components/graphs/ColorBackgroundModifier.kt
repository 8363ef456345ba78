/*
 * A function object that appends a rectangular background of the given colour to the given
 * modifier, so it fits wherever a (Modifier, Color) -> Modifier is expected.
 */
package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

object ColorBackgroundModifier : (Modifier, Color) -> Modifier {
    override fun invoke(
        modifier: Modifier,
        color: Color
    ): Modifier {
        return modifier.background(
            color = color,
            shape = RectangleShape
        )
    }
}
