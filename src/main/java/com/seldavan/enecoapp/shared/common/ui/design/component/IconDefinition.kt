/*
 * Describes an icon as an image with an optional color and size, plus a style of state color,
 * padding and size, where padding defaults to Padding() and size to Dimension(0, 0).
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.util.StateColor

data class IconDefinition(
    val image: Image,
    val color: SharedColor?,
    val size: Dimension? = null,
) : ComponentDefinition<IconDefinition.Style>() {

    data class Style(
        val color: StateColor,
        val padding: Padding = Padding(),
        val size: Dimension = Dimension(0, 0)
    ) : ComponentStyle
}
