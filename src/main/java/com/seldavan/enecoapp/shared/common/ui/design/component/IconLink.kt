/*
 * Holds the data for a clickable link made of text and an icon: Properties carries the content and
 * click handler, and Style sets its font, color and icon size.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.util.SharedColor

object IconLink {

    /**
     * onClick defaults to an empty lambda, so a link can be built without a handler.
     */
    data class Properties(
        val text: String,
        val icon: Image,
        val onClick: () -> Unit = {}
    )

    data class Style(
        val font: Text.Font,
        val color: SharedColor,
        val iconSize: Dimension

    )
}
