/*
 * Holds plain value types for an icon: Properties says what to draw and Style says how to draw it.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.util.StateColor

object Icon {

    /**
     * Only size has a default; color must be passed even when it is null.
     */
    data class Properties(val image: Image, val color: SharedColor?, val size: Dimension? = null)

    /**
     * Unless given, padding is a default Padding and size is Dimension(0, 0).
     */
    data class Style(
        val color: StateColor,
        val padding: Padding = Padding(),
        val size: Dimension = Dimension(0, 0)
    )
}
