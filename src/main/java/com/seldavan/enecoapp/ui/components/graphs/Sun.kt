/*
 * Carries the color and the dp stroke width that SunComponent draws with.
 */
package com.seldavan.enecoapp.ui.components.graphs

import com.seldavan.enecoapp.shared.common.util.SharedColor

object Sun {
    data class Properties(
        val color: SharedColor,
        val strokeWidth: Int,
    )
}
