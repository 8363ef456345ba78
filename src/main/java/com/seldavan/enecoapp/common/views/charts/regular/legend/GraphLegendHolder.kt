/*
 * Builds a two-column grid of legend entries, adding one GraphLegendView per item from either a
 * GraphSettings list of comparison types or a list of LegendLineSpec. Each update call clears the
 * grid first and then adds entries in list order, so the grid fills row by row. Every entry gets a
 * painter for its sample line and a label. Both overloads repeat the same layout rules, so a
 * change to spacing or spanning must be made in both.
 */
package com.seldavan.enecoapp.common.views.charts.regular.legend

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.GridLayout
import com.seldavan.enecoapp.common.extensions.isEven
import com.seldavan.enecoapp.common.extensions.isLast
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.common.extensions.domain.stringResource
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphSettings

class GraphLegendHolder(context: Context, attrs: AttributeSet? = null) : GridLayout(context, attrs) {

    init {
        columnCount = NUMBER_OF_COLUMNS
    }

    /**
     * The painter and label text both depend on the energy type and on each comparison type.
     */
    fun update(energyType: UsageEnergyType, graphSettings: GraphSettings) {
        removeAllViews()

        graphSettings.graphComparisonTypes.forEachIndexed { index, graphComparisonType ->

            addView(GraphLegendView(context).apply {
                layoutParams = LayoutParams().apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    // The columns share the width, so a long label wraps in its own column.
                    columnSpec = spec(UNDEFINED, 1f)
                    // A width of 0 leaves the column width to the weight set above.
                    width = 0
                    marginEnd = 8f.toDip(context)

                    // The last item of an odd-sized list spans both columns
                    if (graphSettings.graphComparisonTypes.isLast(index) && index.isEven()) {
                        // This starts at column 0 and covers both columns, which puts the item on
                        // a row of its own.
                        columnSpec = spec(0, NUMBER_OF_COLUMNS)
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }
                painter = LegendLine.createPainter(this, energyType, graphComparisonType)


                update(
                    energyType,
                    graphComparisonType.stringResource(context, energyType),
                    graphSettings.graphComparisonTypes.isLast(index) && index.isEven()
                )
            })
        }
    }

    /**
     * This uses the same layout as the overload above, but the painter style, colors and label all
     * come from each spec.
     */
    fun update(specs: List<LegendLineSpec>) {
        removeAllViews()

        specs.forEachIndexed { index, graphComparisonTypeItem ->

            addView(GraphLegendView(context).apply {
                layoutParams = LayoutParams().apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    // The columns share the width, so a long label wraps in its own column.
                    columnSpec = spec(UNDEFINED, 1f)
                    width = 0
                    marginEnd = 8f.toDip(context)

                    // The last item of an odd-sized list spans both columns
                    if (specs.isLast(index) && index.isEven()) {
                        columnSpec = spec(0, NUMBER_OF_COLUMNS)
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }
                painter = LegendLineType.createPainter(context, graphComparisonTypeItem)
                update(graphComparisonTypeItem)
            })
        }
    }

    companion object {
        private const val NUMBER_OF_COLUMNS = 2
    }
}
