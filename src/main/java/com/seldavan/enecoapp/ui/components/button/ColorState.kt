package com.seldavan.enecoapp.ui.components.button

import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.util.SharedColor

/**
 * A button's colours picked for its current component state (the [ButtonDefinition.Style]
 * StateColors and border resolved for active, pressed, focused, disabled...): the background
 * gradient, the label colour, the icon tint (null keeps the image's own colours) and the border.
 */
data class ColorState(
    val backgroundColor: SharedColor,
    val foregroundColor: SharedColor,
    val imageColor: SharedColor?,
    val borderColor: SharedColor,
)
