/*
 * Groups the look of a toast: foreground and background colors, a border style and an optional
 * icon, with no behaviour attached.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.shared.common.util.SharedColor

object Toast {

    data class Style(
        val foregroundColor: SharedColor,
        val backgroundColor: SharedColor,
        val borderStyle: Border.Style,
        val icon: Image?
    )
}
