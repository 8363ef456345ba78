/*
 * Turns pinch gestures into a chart zoom level: each scale event shifts the graph's current scale
 * factor by the detector's change, clamps it to 0.3..3 and applies it to the graph items.
 */
package com.seldavan.enecoapp.common.views.charts.regular.scaling

import android.view.ScaleGestureDetector
import com.seldavan.enecoapp.common.views.charts.regular.GraphRecyclerView

class ScaleListener(private val graphRecyclerView: GraphRecyclerView) :
        ScaleGestureDetector.OnScaleGestureListener {

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        // Returning false leaves the event unhandled, so the detector keeps accumulating span
        // until a usable factor arrives.
        if (detector.scaleFactor.isNaN() || detector.scaleFactor.isInfinite()) {
            return false
        }

        val scaleFactor = graphRecyclerView.graphContext.scaleFactor
        if (detector.scaleFactor >= 0) {
            val increasedFactor = detector.scaleFactor - 1
            val decreasedFactor = 1 - detector.scaleFactor
            // Both branches equal current + detector - 1; e.g. current 2.0 with detector 1.1 gives
            // 2.1, while 0.35 with 0.9 gives 0.25, clamped to 0.3.
            val newScaleFactor = when {
                detector.scaleFactor > 1 -> scaleFactor + increasedFactor
                else -> scaleFactor - decreasedFactor
            }.coerceIn(0.3f, 3f)

            graphRecyclerView.applyScaleFactorToItems(newScaleFactor)
        }
        return true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean = true

    override fun onScaleEnd(detector: ScaleGestureDetector) {
    }
}
