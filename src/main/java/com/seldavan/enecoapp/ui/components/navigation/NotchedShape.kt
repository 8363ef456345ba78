package com.seldavan.enecoapp.ui.components.navigation

import s0.I_2
import s0.L_2
import s0.O_2
import s0.U_2

/**
 * Outline whose top edge rises in a curved bump centred at [cutoutCenter].
 */
class NotchedShape(
    val gapWidth: Float,
    val cutoutDepth: Float,
    val cutoutCenter: Float,
) : U_2 {
    /**
     * Builds the outline in pixels; gapWidth and cutoutDepth are converted from dp, while
     * cutoutCenter is used as a pixel x position unchanged.
     */
    override fun createOutline_Pq9zytI(size: Long, layoutDirection: h1.k_2, density: h1.b_2): L_2 {
        val curveWidth = density.k0(gapWidth)
        val curveDepth = density.k0(cutoutDepth)

        val center = cutoutCenter
        val halfCurveWidth = curveWidth / 2
        val cutoutLeftStart = center - halfCurveWidth
        val cutoutRightEnd = curveWidth + cutoutLeftStart
        // Control points are placed in hundredths of half the curve width
        val step = halfCurveWidth / 100
        val halfWay = step * 50

        val path = O_2.h().apply {
            // The flat top edge sits at curveDepth, so only the bump reaches y = 0; everything
            // above curveDepth outside the bump is left uncovered.
            k(0f, curveDepth)
            j(cutoutLeftStart, curveDepth)
            // Left half of the bump: rises from the edge at cutoutLeftStart to its peak at the
            // centre.
            h(
                25 * step + cutoutLeftStart, curveDepth,
                halfWay + cutoutLeftStart, 0f,
                center, 0f,
            )
            // Right half mirrors the left, descending back to the edge at cutoutRightEnd.
            h(
                halfWay + center, 0f,
                step * 75 + center, curveDepth,
                cutoutRightEnd, curveDepth,
            )
            j(cutoutRightEnd, curveDepth)
            // The rest of the rectangle uses the full size's width and height, so the bump is
            // never clipped horizontally by this path alone.
            j(r0.e_2.d(size), curveDepth)
            j(r0.e_2.d(size), r0.e_2.b(size))
            j(0f, r0.e_2.b(size))
            j(0f, curveDepth)
            g()
        }
        return I_2(path)
    }
}
