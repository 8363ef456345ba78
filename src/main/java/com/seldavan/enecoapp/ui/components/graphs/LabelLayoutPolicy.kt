/*
 * Measures each child with the incoming constraints and claims the full maximum width and height.
 * It places every child at the point determineLabelPosition derives from the label's angle, the
 * anchor position and the child's measured size, truncated to whole pixels. renderContent supplies
 * the anchor from calculatePositions, and placeLabels receives it under the parameter name
 * boxCenter.
 */
package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import com.seldavan.enecoapp.shared.common.ui.design.component.CompositeCircleGraph

internal class LabelLayoutPolicy(
    private val label: CompositeCircleGraph.Label,
    private val position: Offset
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val placeables = measurables.map {
            it.measure(constraints)
        }

        // The layout size is taken from the max constraints, not from the children, so placement
        // coordinates are relative to the whole available area.
        val width = constraints.maxWidth
        val height = constraints.maxHeight
        return layout(width, height) {
            placeLabels(placeables, label, position)
        }
    }

    private fun Placeable.PlacementScope.placeLabels(
        placeables: List<Placeable>,
        label: CompositeCircleGraph.Label,
        boxCenter: Offset
    ) {
        placeables.forEach {
            val elementSize = IntSize(it.width, it.height)
            val labelPosition = determineLabelPosition(
                label.degrees,
                boxCenter,
                elementSize.toSize()
            )
            it.place(
                labelPosition.x.toInt(),
                labelPosition.y.toInt()
            )
        }
    }
}
