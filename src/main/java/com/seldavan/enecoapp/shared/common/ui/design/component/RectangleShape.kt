/*
 * Plain shape value with a corner radius, size and fill colour; only the colour has to be given,
 * and the rest default to zero.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.style.PxRadius
import com.seldavan.enecoapp.shared.common.ui.design.style.Radius
import com.seldavan.enecoapp.shared.common.util.SharedColor

data class RectangleShape(
    val radius: Radius = PxRadius(0),
    override val width: Int = 0,
    override val height: Int = 0,
    override val backgroundColor: SharedColor
) : GeneralShape
