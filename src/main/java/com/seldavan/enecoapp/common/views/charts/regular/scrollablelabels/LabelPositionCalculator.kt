/*
 * Places chart labels in the gaps between divider items. The public calculateLabelPositions
 * collects the distinct labels of the given items and measures them. It adds edge dividers when
 * the first or last item isn't one, and pairs each gap between consecutive dividers with the label
 * of the same index. It then centres every label in its gap, with adjustments near the edges.
 */
package com.seldavan.enecoapp.common.views.charts.regular.scrollablelabels

import android.content.Context
import app.interval.Interval
import app.interval.LabelInfo
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.hasItemFor
import com.seldavan.enecoapp.common.views.charts.regular.items.GraphRecyclerItem
import kotlin.math.roundToInt

class LabelPositionCalculator(
        context: Context,
        private val labelMargin: Int,
        private val labelFunction: LabelFunction
) {

        /**
         * The same dimension sets the separator view's width; here it offsets the added edge
         * dividers.
         */
        private val dividerWidth = context.resources.getDimensionPixelSize(R.dimen.usage_vertical_separator_width)
        
        fun calculateLabelPositions(
                positions: List<Pair<GraphRecyclerItem, Int>>,
                viewWidth: Int
        ): List<LabelAndPosition>{
                // Items without a label are skipped and distinct keeps first occurrences in order,
                // so the nth label goes to the gap after the nth divider.
                val labels = positions.mapNotNull { labelFunction.getLabel(it.first) }.distinct()
                val info = labels.map { LabelInfo(it, labelFunction.getWidth(it)) }
                val labelsAndPositions = getIntervalsOfDividers(
                        positions = addDividersBeforeFirstAndAfterLastItem(positions, viewWidth),
                        labelInfos = info
                )
                return calculateLabelPositions(labelsAndPositions)
        }

        private fun getIntervalsOfDividers(
                positions: List<Pair<Boolean, Int>>,
                labelInfos: List<LabelInfo>
        ): List<Interval> {
                // With no dividers or no labels there is nothing to place.
                if (positions.isEmpty() || labelInfos.isEmpty()) return emptyList()

                return positions
                        .mapIndexed { index, it ->
                                if (positions.hasItemFor(index + 1) && labelInfos.hasItemFor(index)) {
                                        // Spans from this divider's x to the next divider's x.
                                        Interval(
                                                it.second..positions[index + 1].second,
                                                it.second,
                                                labelInfos[index]
                                        )
                                } else null
                        }
                        .filterNotNull()
        }

        /**
         * Calculates the position for the labels for each interval between dividers
         */
        private fun calculateLabelPositions(labelsAndIntervals: List<Interval>): List<LabelAndPosition> {
                return labelsAndIntervals.map {
                        val iw = it.interval.last - it.interval.first
                        val labelWidth = it.labelInfo.width
                        val label = it.labelInfo.label

                        // Centres the label; e.g. gap 100..300 with width 60 gives 100 - 30 + 100
                        // = 170, so the label covers 170..230.
                        var x = (iw / 2f).roundToInt() - (labelWidth / 2) + it.interval.first
                        // In a gap that starts at or left of 0, a label reaching the gap's right
                        // end with its margin is right-aligned inside the gap instead.
                        if ((x + labelWidth + labelMargin) >= it.interval.last && it.interval.first <= 0) {
                                x = it.interval.last - labelWidth - labelMargin
                        } else if (x - labelWidth <= it.interval.first) {
                                // E.g. gap 100..200, width 60, margin 8: centred x is 120, and 120
                                // - 60 <= 100, so x becomes 100 + 24 = 124.
                                x = it.interval.first + (labelMargin * 3)
                        }

                        LabelAndPosition(label, x)
                }
        }

        /**
         * Adds dividers before the first and after the last item, if those aren't dividers
         */
        private fun addDividersBeforeFirstAndAfterLastItem(positions: List<Pair<GraphRecyclerItem, Int>>, viewWidth: Int): List<Pair<Boolean, Int>> {
                // first() and last() throw on an empty list, so at least one position is required.
                val isFirstADivider = positions.first().first.isDivider
                val isLastADivider = positions.last().first.isDivider


                var newPositions = positions

                // The added left divider sits one divider width left of 0, and the right one two
                // divider widths past viewWidth.
                if (!isFirstADivider) newPositions = listOf(GraphRecyclerItem.createSeparator() to 0 - dividerWidth) + newPositions
                if (!isLastADivider) newPositions = newPositions + listOf(
                        GraphRecyclerItem.createSeparator() to viewWidth + dividerWidth + dividerWidth
                )

                // Only divider x positions are kept, in input order; item positions between them
                // are dropped.
                return newPositions
                        .map { it.first.isDivider to it.second }
                        .filter { it.first }
        }
}
