/*
 * Draws the small sample line beside a legend label. The view itself has no drawing logic: onDraw
 * hands the canvas to whichever LegendPainter is set. One painter draws a solid rounded bar and
 * the other a dashed stroke. createPainter picks a painter from a comparison type and an energy
 * type.
 */
package com.seldavan.enecoapp.common.views.charts.regular.legend

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.common.extensions.domain.legendColor
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphComparisonType

class LegendLine(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var painter: LegendPainter? = null
        set(value) {
            field = value
            // This requests a redraw so that a newly set painter appears. Without it, the old
            // drawing stays until something else invalidates the view.
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no painter set, nothing is drawn beyond the default View drawing.
        painter?.draw(canvas)
    }

    abstract class LegendPainter(val context: Context) {
        /**
         * The corner radius is 4dp converted to pixels for the device density, and only the solid
         * painter uses it.
         */
        val radius: Float = 4f.toDip(context).toFloat()

        abstract fun draw(canvas: Canvas)
    }

    class SimpleLegendPainter(
        context: Context,
        @ColorInt lineColor: Int
    ) : LegendPainter(context) {
        private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = lineColor
        }

        override fun draw(canvas: Canvas) {
            // The bar fills the whole canvas, so its thickness and length come from this view's
            // size in the layout.
            canvas.drawRoundRect(
                0f,
                0f,
                canvas.width.toFloat(),
                canvas.height.toFloat(),
                radius,
                radius,
                linePaint
            )
        }
    }

    class DashedLineLegendPainter(
        context: Context,
        @ColorInt lineColor: Int
    ) : LegendPainter(context) {
        private val linePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = lineColor
            strokeWidth = 6f.toDip(context).toFloat()
            // The dash and the gap are each 3dp with no phase offset, so the line starts with a
            // dash.
            pathEffect = DashPathEffect(
                floatArrayOf(
                    3f.toDip(context).toFloat(),
                    3f.toDip(context).toFloat()
                ), 0f
            )
        }

        override fun draw(canvas: Canvas) {
            // Draws a horizontal line along the top edge across the full canvas width.
            canvas.drawLine(
                0f,
                0f,
                canvas.width.toFloat(),
                0f,
                linePaint
            )
        }
    }

    companion object {
        fun createPainter(
            view: GraphLegendView,
            energyType: UsageEnergyType,
            graphComparisonType: GraphComparisonType
        ): LegendPainter {
            return when (graphComparisonType) {
                // Budget is the only dashed case and takes the energy tab's text color. Every
                // other type gets a solid bar in its own legend color for that energy type.
                GraphComparisonType.BUDGET -> {
                    DashedLineLegendPainter(
                        view.context,
                        view.getColor(energyType.tabTextColor)
                    )
                }
                else -> {
                    SimpleLegendPainter(
                        view.context,
                        view.getColor(graphComparisonType.legendColor(energyType))
                    )
                }
            }
        }
    }
}
