/*
 * Adapts Compose's background modifier into a reusable function object that paints a colour behind
 * content in a rectangular shape.
 */
package com.seldavan.enecoapp.ui.components.text

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

class BackgroundModifierFunction : (Modifier, Color) -> Modifier {
    override fun invoke(modifier: Modifier, color: Color): Modifier = modifier.background(color, RectangleShape)
    companion object {
        // One shared instance serves every caller, as the class holds no state.
        val instance =  BackgroundModifierFunction()
    }
}
