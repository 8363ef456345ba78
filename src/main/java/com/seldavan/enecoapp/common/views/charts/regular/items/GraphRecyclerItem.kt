/*
 * Models one column of a bar chart shown in a recycler list. A column is a regular bar column, a
 * divider or a loading placeholder, and each reports a distinct view type. The companion builds
 * divider and loading items and turns raw values into pixel heights. It first finds the value
 * range of each line-segment id across all items, then lets each item scale its own bars. Last, it
 * scales the line segments, and dividers get the average of their neighbours' values. Each step
 * returns copies, so callers must use the list that is returned.
 */
package com.seldavan.enecoapp.common.views.charts.regular.items

import android.content.Context
import com.seldavan.enecoapp.common.views.charts.regular.BarWidthSpec
import com.seldavan.enecoapp.shared.networkcore.legacy.recyclerview.RecyclerItem

/**
 * data holds any caller payload. selected, animated and scaleFactor are mutable, and they are
 * carried into every copy that the height steps make.
 */
data class GraphRecyclerItem(
    val labelData: LabelData,
    val barData: BarData,
    val barWidthSpec: BarWidthSpec,
    val data: Any,
    var selected: Boolean = false,
    var animated: Boolean = false,
    var scaleFactor: Float = 1.0f,
    val isDivider: Boolean = false,
    val loadingBarData: LoadingBarData? = null
) : RecyclerItem {

    companion object {

        /**
         * Produces an item of type 2 with empty label text in the given color, no bars and normal
         * width. Its LoadingBarData carries startLoading, maxLoading and color.
         */
        fun createLoadingItem(
            context: Context,
            startLoading: Long,
            maxLoading: Long,
            color: Int
        ): GraphRecyclerItem {
            return GraphRecyclerItem(
                labelData = LabelData(text = "", color = color),
                barData = BarData(),
                barWidthSpec = BarWidthSpec.normal(context),
                data = "Data",
                loadingBarData = LoadingBarData(startLoading, maxLoading, color)
            )
        }

        /**
         * Produces a divider of type 1 with zero bar width. Its line values are filled in later by
         * averaging its neighbours.
         */
        fun createSeparator(labelData: LabelData = LabelData("", 0)): GraphRecyclerItem {
            return GraphRecyclerItem(
                labelData = labelData,
                barData = BarData(),
                barWidthSpec = BarWidthSpec(0, 0),
                data = "data",
                isDivider = true
            )
        }

        /**
         * Calculates the heights of bars and line segments
         */
        fun calculateHeights(
            items: List<GraphRecyclerItem>,
            graphHeight: Int,
            max: Double,
            noValueHeight: Int
        ): List<GraphRecyclerItem> {

            // Ranges are taken from the items before any scaling. The original list is also passed
            // on, so divider averaging reads the raw neighbour values.
            val minMaxLineSegments = calculateMinMaxForLineSegments(items)
            return calculateLineSegmentsHeight(
                graphHeight,
                max,
                items.map { it.calculateHeights(graphHeight, minMaxLineSegments, max, noValueHeight) },
                minMaxLineSegments,
                items
            )
        }

        fun calculateUnit(
            graphHeight: Int,
            max: Double
        ): Double {
            // Gives pixels per value unit, e.g. 300 / 150.0 = 2.0. A max of 0.0 gives Infinity
            // under Double division.
            return graphHeight / max
        }

        private fun calculateLineSegmentsHeight(
            graphHeight: Int,
            max: Double,
            itemsWithBarHeightsmap: List<GraphRecyclerItem>,
            minMaxLineSegments: List<MinMax>,
            items: List<GraphRecyclerItem>
        ): List<GraphRecyclerItem> {
            val maxGraphHeightPerLineSegmentType = MinMax.calculateUnits(
                graphHeight, minMaxLineSegments
            ).toMutableMap()

            val item = items.firstOrNull()
            // Only the first item's bars are checked. Any line-segment id that equals a bar id is
            // switched to the bar scale graphHeight / max, so that line and bars share one axis.
            // An empty list skips this step.
            item?.barData?.bars?.forEach { barItem ->
                val height = calculateUnit(
                    graphHeight,
                    max
                )
                if (maxGraphHeightPerLineSegmentType.containsKey(barItem.id)) {
                    maxGraphHeightPerLineSegmentType[barItem.id] = height
                }
            }

            // Dividers take the average line value of their neighbours
            val itemsWithDividerValues = itemsWithBarHeightsmap.mapIndexed { index, item ->
                if (!item.isDivider) {
                    item
                } else {
                    val indexBefore = index - 1
                    val indexAfter = index + 1
                    val itemBefore = items.getOrNull(indexBefore)
                    val itemAfter = items.getOrNull(indexAfter)
                    // A divider at either end of the list keeps its own segments. Otherwise its
                    // segments are rebuilt from the previous item's list, e.g. values 4.0 before
                    // and 6.0 after give 5.0. Where the id is missing on the next item, the
                    // previous item's segment is kept as it is.
                    if (itemBefore != null && itemAfter != null) {
                        item.copy(barData = item.barData.copy(lineSegments = itemBefore.barData.lineSegments.map { segment ->
                            val valueBefore =
                                itemBefore.barData.lineSegments.firstOrNull { it.id == segment.id }?.value
                            val valueAfter =
                                itemAfter.barData.lineSegments.firstOrNull { it.id == segment.id }?.value
                            if (valueBefore != null && valueAfter != null) {
                                segment.copy(
                                    value = (valueBefore + valueAfter) / 2
                                )
                            } else {
                                segment
                            }
                        }))
                    } else {
                        item
                    }
                }
            }
            return itemsWithDividerValues
                .mapIndexed { index: Int, item: GraphRecyclerItem ->
                    item.copy(barData = item.barData.copy(
                        lineSegments = item.barData.lineSegments.map { segment ->
                            val lineSegmentGraphHeight =
                                maxGraphHeightPerLineSegmentType[segment.id] ?: 0.0
                            val minLineSegment =
                                minMaxLineSegments.firstOrNull { it.type == segment.id }?.minValue
                                    ?: 0.0
                            // Each segment is scaled with its id's unit (0.0 if there is none) and
                            // its range minimum. It also gets the values of the same id on its
                            // neighbours, read after divider averaging; these are null at the list
                            // ends or where the id is absent.
                            segment.calculateHeight(
                                lineSegmentGraphHeight,
                                minLineSegment,
                                itemsWithDividerValues.getOrNull(index - 1)?.barData?.lineSegments?.firstOrNull { it.id == segment.id }?.value,
                                itemsWithDividerValues.getOrNull(index + 1)?.barData?.lineSegments?.firstOrNull {
                                    it.id == segment.id
                                }?.value
                            )
                        }
                    ))
                }
        }

        fun calculateMinMaxForLineSegments(items: List<GraphRecyclerItem>): List<MinMax> {
            // Groups segments by id in first-seen order. Every group has at least one segment, so
            // first() below cannot throw.
            val lineSegmentsMap: MutableMap<String, MutableList<LineSegment>> = mutableMapOf()
            items.forEach { item ->
                item.barData.lineSegments.forEach { segment ->
                    if (lineSegmentsMap[segment.id] == null) {
                        lineSegmentsMap[segment.id] = mutableListOf()
                    }
                    lineSegmentsMap[segment.id]?.add(segment)
                }
            }
            return lineSegmentsMap.map { entry ->
                val lineSegment = entry.value
                val minbase = lineSegment.map { it.value }.minByOrNull { it } ?: 0.0
                // For a finite minbase this evaluates to 0.0. minbase and maxbase keep the real
                // extremes and max holds their span, e.g. values 2, 5, 9 give minbase 2, maxbase 9
                // and max 7.
                val min = 0 - minbase + minbase
                val maxbase = lineSegment.map { it.value }.maxByOrNull { it } ?: 0.0
                val max = maxbase - minbase
                // The scale setting for each id comes from the first segment of that id.
                MinMax(
                    entry.key,
                    min,
                    max,
                    minbase,
                    maxbase,
                    lineSegment.first().normalizeScale
                )
            }
        }
    }

    /**
     * Loading takes precedence over divider: loading items are 2, other dividers are 1 and
     * everything else is 0.
     */
    override val type: Int
        get() =
        when {
            loadingBarData != null -> 2
            !isDivider -> 0
            else -> 1
        }

    fun calculateHeights(
        graphHeight: Int,
        minMaxLineSegments: List<MinMax>,
        max: Double,
        noValueHeight: Int
    ): GraphRecyclerItem {
        // Returns a copy in which only barData is replaced, keeping the selection, animation and
        // scale state.
        return copy(barData = barData.calculateHeights(graphHeight, minMaxLineSegments, max, noValueHeight))
    }

}
