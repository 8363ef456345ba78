/*
 * Holds the start, center and end colors, border and corner radius that style a shimmer; it has
 * values only, no behavior.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.shared.common.ui.design.style.Radius
import com.seldavan.enecoapp.shared.common.util.SharedColor

object Shimmer {
    data class Style(
        val startColor: SharedColor,
        val centerColor: SharedColor,
        val endColor: SharedColor,
        val border: Border.Style,
        val radius: Radius,
    )
}
