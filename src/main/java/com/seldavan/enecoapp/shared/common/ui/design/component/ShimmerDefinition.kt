/*
 * Describes the shimmer component's style: start, center and end colors plus a border style and a
 * radius, exposed as a ComponentStyle.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.shared.common.ui.design.style.Radius
import com.seldavan.enecoapp.shared.common.util.SharedColor

/**
 * Holds no state; only Style carries values.
 */
object ShimmerDefinition : ComponentDefinition<ShimmerDefinition.Style>() {
    data class Style(
        val startColor: SharedColor,
        val centerColor: SharedColor,
        val endColor: SharedColor,
        val border: Border.Style,
        val radius: Radius
    ) : ComponentStyle
}
