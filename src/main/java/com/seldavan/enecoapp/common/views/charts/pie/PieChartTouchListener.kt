/*
 * Turns a finished touch on the pie chart into a selection of the slice under the finger. On
 * ACTION_UP the touch point is rotated 90 degrees around the view centre, and its angle is turned
 * into degrees in the range [0, 360). The first data item whose start angle and sweep contain that
 * angle becomes the only selected item, and each item's old state is kept in previousSelected. The
 * chart then animates and the click listener gets the item, while every other action is consumed
 * with no effect.
 */
package com.seldavan.enecoapp.common.views.charts.pie

import android.graphics.Matrix
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2

class PieChartTouchListener(private val pieChart: PieChart) : View.OnTouchListener {
    /**
     * The range is half-open, so an angle exactly at startAngle + sweep belongs to the next slice
     * and a boundary touch matches one slice only.
     */
    private fun isPieTipSelected(degrees: Double, pieChartDataItem: PieChartDataItem<*>): Boolean {
        return (degrees >= pieChartDataItem.startAngle
                && degrees < pieChartDataItem.startAngle + pieChartDataItem.sweep)
    }

    /*
    Rotates the point (x, y) by 90 degrees around (cx, cy) before the touch angle is calculated.
     */
    private fun rotatePoints(cx: Float, cy: Float, x: Float, y: Float): Pair<Float, Float> {
        val m = Matrix()
        m.setRotate(90f, cx, cy)
        val p = FloatArray(2)
        // mapPoints writes the rotated coordinates of the source point into p.
        m.mapPoints(p, floatArrayOf(x, y))
        return p[0] to p[1]
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                val x = event.x
                val y = event.y
                val cx = view.width / 2f
                val cy = view.height / 2f
                rotatePoints(cx, cy, x, y).let {
                    val radians = atan2(it.second.toDouble() - cy, it.first.toDouble() - cx)
                    // atan2 returns radians in (-π, π]; adding 360 and taking the remainder maps,
                    // for example, -90° to 270° and keeps 90° at 90°.
                    val degrees = ((radians * 180 / Math.PI) + 360) % 360
                    // With no data, or with no slice covering the angle, the selection stays as it
                    // was but the event is still consumed.
                    val pieChartData = pieChart.data ?: return true
                    val pieChartDataItem = pieChartData.items.firstOrNull {
                        isPieTipSelected(degrees, it)
                    } ?: return true
                    // The old state is copied into previousSelected before it is cleared, and
                    // clearing every item first leaves exactly one selected.
                    pieChartData.items.forEach {
                        it.previousSelected = it.selected
                        it.selected = false
                    }
                    pieChartDataItem.selected = true
                    pieChart.animateSelected()
                    pieChart.onItemClickListener?.invoke(pieChartDataItem)
                    return true
                }
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_MOVE -> {

            }
            else -> {

            }
        }
        // Returning true also for ACTION_DOWN keeps this listener receiving the rest of the
        // gesture, including the ACTION_UP handled above.
        return true
    }
}
