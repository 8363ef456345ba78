package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.graphics.Color
import com.seldavan.enecoapp.shared.common.ui.design.component.DayBarDefinition

/**
 * This class implements the animation that takes place when
 * a day bar is selected and vice versa.
 */
internal class DayBarColorAnimation(
    private val animatable: Animatable<Color, AnimationVector4D>,
    private val definition: DayBarDefinition<*>,
    private val selectedColor: Color,
    private val unselectedColor: Color
) {
    /**
     * Suspends until the animation finishes or is cancelled, such as by a newer animateTo call on
     * the same animatable.
     */
    suspend fun run() {
        // The target comes from definition.selected as it is when run is called.
        val definitionColor = if (definition.selected) selectedColor else unselectedColor
        animatable.animateTo(definitionColor)
    }
}
