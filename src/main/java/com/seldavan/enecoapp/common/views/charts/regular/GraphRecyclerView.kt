/*
 * Draws a horizontal bar chart in a recycler view, sizing every bar against a rounded maximum
 * taken from the bars around the viewport. renderGraph waits for layout, computes heights,
 * installs the items with their view builders, selects and scrolls to an item, then refits
 * heights. Scrolling to idle and paging at either end call updateBarHeights, which refits only
 * when the visible maximum outgrows currentMax or falls under 70% of it. graphContext, currentMax,
 * selectedItem and the adapter's item list are shared by these paths, and selection is matched by
 * equal data rather than by reference. Listener callbacks are posted so they run after the pending
 * layout.
 */
package com.seldavan.enecoapp.common.views.charts.regular

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.AppLogger
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.doIfNotNull
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView
import com.seldavan.enecoapp.common.viewmodelsupport.UIState
import com.seldavan.enecoapp.common.views.charts.regular.items.GraphRecyclerItem
import com.seldavan.enecoapp.common.views.charts.regular.loader.LoadingBarView
import com.seldavan.enecoapp.common.views.charts.regular.scaling.ScaleListener
import com.seldavan.enecoapp.common.views.charts.regular.separator.GraphVerticalSeparatorView
import androidx.core.view.doOnLayout
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.PrettyRange
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.networkcore.legacy.recyclerview.RecyclerItem
import kotlin.math.roundToInt
import kotlin.math.truncate

class GraphRecyclerView(
    context: Context, attributeSet: AttributeSet? = null
) : BetterRecyclerView(context, attributeSet), BetterRecyclerView.OnItemClickListener,
    BetterRecyclerView.OnEndlessScrolling {

    private val scaleGestureDetector: ScaleGestureDetector
    private val labelHeight: Int
    /**
     * A quarter of the extra-space dimension, subtracted from the drawable bar height.
     */
    private val scaleOffset: Int
    private val labelLineHeight: Int
    private val halfLineViewHeight: Int
    /**
     * Half the scale line height rounded down, e.g. a 3px line gives 1.
     */
    private val chartLabelHeight: Int
    private val graphPaddingTop: Int
    private var loadingJob: Job? = null
    /**
     * Maximum bar value behind the current heights; null until the first height pass, which makes
     * shouldUpdateMaxBarValue return true.
     */
    var currentMax: Double? = null
    /**
     * Cancelled in onDetachedFromWindow.
     */
    val scope = MainScope()

    var graphContext: GraphContext = GraphContext(emptyList())
        set(value) {
            // Every assignment, including the copies made in reRender, the paging methods and
            // applyScaleFactorToItems, reaches graphContextChanged.
            field = value
            this.graphContextChanged(value)
        }

    /**
     * Read when a loading bar view is built by getViewMap, so a later change does not affect
     * loading views already created.
     */
    var graphHeight: Int = 0

    init {
        orientation = HORIZONTAL
        labelHeight = resources.getDimensionPixelSize(R.dimen.usage_bar_label_height)
        // A recycled view could otherwise carry a running animation into the item it is rebound
        // to.
        setRecyclerListener { it.itemView.clearAnimation() }
        scaleOffset = resources.getDimensionPixelSize(R.dimen.usage_scale_view_extra_space) / 4
        labelLineHeight = resources.getDimensionPixelSize(R.dimen.usage_scale_line_height)
        halfLineViewHeight = truncate(labelLineHeight / 2.toDouble()).toInt()
        chartLabelHeight = resources.getDimensionPixelSize(R.dimen.usage_bar_label_height)
        graphPaddingTop = resources.getDimensionPixelSize(R.dimen.graph_padding_top)
        scaleGestureDetector = ScaleGestureDetector(
            context,
            ScaleListener(
                this
            )
        )
    }

    var graphContextChanged: (GraphContext) -> Unit = {}

    var selectedItem: GraphRecyclerItem? = null
        private set

    /**
     * Receives the selected item's data and its middle x position in pixels.
     */
    var selectedItemListener: ((Any, Int) -> Unit)? = null

    var deselectItemListener: ((Any) -> Unit)? = null

    /**
     * Receives each visible item with its rounded x position, plus the selected item's middle x or
     * -1 when nothing is selected.
     */
    var elementPositionsListener: ((List<Pair<GraphRecyclerItem, Int>>, Int) -> Unit)? = null

    var moreDataLoaderListener: ((UIState) -> Unit) = {}

    var graphDataLoader: GraphDataLoader? = null

    var scaleMaximumChangeListener: (Double) -> Unit = {}

    /**
     * Keeps the other context fields and swaps only the items; every adapter slot is then
     * overwritten by index, so the adapter must not hold more entries than the new list.
     */
    fun reRender(items: List<GraphRecyclerItem>) {
        this.graphContext = this.graphContext.copy(items = items)
        val renderedItems = this.calculateHeightOfItems(this.graphContext.items)

        betterAdapter?.items?.forEachIndexed { index, _ ->
            this.betterAdapter?.items?.set(index, renderedItems[index])
            this.betterAdapter?.notifyItemChanged(index)
        }

        // The replacement items bring their own selected flags, so the remembered selection is
        // applied again.
        this.reselectPreviouslySelectedItem(this.graphContext)
    }

    fun renderGraph(graphContext: GraphContext) {
        this.graphContext = graphContext
        this.setOnItemClickListener(this)
        this.setOnEndlessScrollingListener(this)
        this.resetScrollOffsets()
        // Stops a pending loading job so its placeholder items cannot replace the graph rendered
        // below.
        this.loadingJob?.cancel()
        // Posted after layout, when height is known. calculateGraphHeight subtracts from height,
        // and with a height of zero it would be negative.
        this.doOnLayout { this.post {
            // Passing all items as the visible set makes the scale maximum the largest bar of the
            // whole list.
            val renderedItems = this.calculateHeightOfItems(graphContext.items)
            // View types 0, 1 and 2 map to bar, separator and loading views.
            this.setItemsAndBuilder(renderedItems.toMutableList() to this.getViewMap())
            // After a fresh render, the item selector's item is selected, else by default the
            // latest Usage entry holding data.
            (itemSelector.getItemToSelect(renderedItems) ?: renderedItems.lastOrNull {
                it.data is Usage && it.data.hasData()
            })?.let {
                this.selectItem(it)
            }
            this.scrollToSelectedItem()
            // scrollToPosition ends in no idle scroll state, so the heights are fitted to the items
            // in view once that scroll is laid out, as a scroll's end fits them.
            this.doOnLayout { this.post { this.updateBarHeights() } }
        } }
    }

    private fun reselectPreviouslySelectedItem(graphContext: GraphContext) {
        selectedItem?.let {
            graphContext.findSelectedItem(it)?.let { selectedItem ->
                this.selectItem(
                    selectedItem
                )
            }
        }
    }

    /**
     * Placeholder bars are sized against their own maximum; only the latest job can install them,
     * as the previous one is cancelled first.
     */
    fun startLoading(loadingItems: List<GraphRecyclerItem>, scope: CoroutineScope, color: Int) {
        loadingJob?.cancel()
        loadingJob = scope.launch {
            val renderedItems = GraphRecyclerItem.calculateHeights(
                loadingItems,
                this@GraphRecyclerView.calculateGraphHeight(),
                PrettyRange(
                    this@GraphRecyclerView.calculateMaxBarValue(loadingItems),
                    NUMBER_SCALE_INTERVALS
                ).max(),
                2f.toDip(context)
            )
            this@GraphRecyclerView.setItemsAndBuilder(
                renderedItems.toMutableList() to this@GraphRecyclerView.getViewMap()
            )
        }
    }

    fun stopLoading() {
        loadingJob?.cancel()
        // Empties the adapter, removing any placeholder bars.
        setItemsAndBuilder(emptyList<GraphRecyclerItem>().toMutableList() to getViewMap())
    }

    /**
     * GraphContext decides whether the batch is accepted; heights are recomputed for the whole
     * list, but only the new tail goes to the adapter, e.g. 10 existing and 5 accepted items give
     * sublist 10 until 15.
     */
    fun addNextItems(items: List<GraphRecyclerItem>) {
        val currentItemsSize = graphContext.items.size
        val result = graphContext.addNextItems(items)
        if (result.added) {
            graphContext = result.graphContext
            val renderedItems = calculateHeightOfItems()
            addNextItems(renderedItems.subList(currentItemsSize, renderedItems.size)) {
                updateBarHeights()
            }
        }
    }

    /**
     * The first items.size rendered entries are taken as the prepended ones; bar heights are
     * refitted once the adapter has inserted them.
     */
    fun addPreviousItems(items: List<GraphRecyclerItem>) {
        val result = graphContext.addPreviousItems(items)
        if (result.added) {
            graphContext = result.graphContext
            val renderedItems = calculateHeightOfItems()
            addPreviousItems(renderedItems.subList(0, items.size)) {
                updateBarHeights()
            }
        }
    }

    /**
     * The adapter item is found by equal data; when none matches, only selectedItem is cleared and
     * no listener runs.
     */
    private fun deselectItem(item: GraphRecyclerItem) {
        selectedItem = null
        betterAdapter?.items
            ?.filterIsInstance<GraphRecyclerItem>()
            ?.find { it.data == item.data }?.apply { selected = false }?.also {
                this@GraphRecyclerView.post {
                    deselectItemListener?.invoke(item.data)
                    notifyDataSetChanged()
                }
            }
    }

    /**
     * Falls back to all items while positions are unknown or lie past graphContext.items, for
     * example while loading placeholders are shown.
     */
    private fun getVisibleItems(): List<GraphRecyclerItem> {
        val layoutManager = layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        if (firstVisibleItemPosition == RecyclerView.NO_POSITION ||
            lastVisibleItemPosition == RecyclerView.NO_POSITION ||
            firstVisibleItemPosition >= graphContext.items.size ||
            lastVisibleItemPosition >= graphContext.items.size
        ) {
            return graphContext.items
        }

        // Example: first 3, last 8 and 20 items give subList(2, 10), positions 2 to 9.
        val fromIndex = if (firstVisibleItemPosition == 0) {
            firstVisibleItemPosition
        } else {
            firstVisibleItemPosition - 1
        }

        val toIndex =
            minOf(lastVisibleItemPosition + 2, graphContext.items.size)

        // The end index is exclusive, so it is set past the last visible item and its next
        // neighbour. One neighbour is taken on each side where it exists.
        return graphContext.items.subList(fromIndex, toIndex)
    }

    /**
     * Reports item positions on every scroll step; the selected item is read before posting, so
     * the callback sees the selection of this step.
     */
    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)

        elementPositionsListener?.let { listener ->
            val layoutManager = layoutManager as LinearLayoutManager

            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            val elements = mutableListOf<Pair<GraphRecyclerItem, Int>>()

            for (position in firstVisibleItemPosition..lastVisibleItemPosition) {
                val item = betterAdapter?.items?.getOrNull(position) as? GraphRecyclerItem
                val childView = layoutManager.findViewByPosition(position)
                val childPosition = childView?.x?.roundToInt()

                if (item != null && childPosition != null) {
                    elements.add(Pair(item, childPosition))
                }
            }

            val currentSelectedItem = selectedItem
            post { listener(elements, currentSelectedItem?.getMiddleXPositionOfSelectedItem() ?: -1) }
        }
    }

    /**
     * Factories are called by the adapter per view type, so each call builds a new view.
     */
    fun getViewMap(): Map<Int, () -> View> {
        return mapOf(
            0 to { GraphBarItemView(context) },
            1 to { GraphVerticalSeparatorView(context) },
            2 to { LoadingBarView(context, this.graphHeight) },
        )
    }

    /**
     * An empty list gives 0.0.
     */
    private fun calculateMaxBarValue(visibleItems: List<GraphRecyclerItem> = getVisibleItems()): Double {
        // Get the max of all the values of the items
        return visibleItems.maxOfOrNull { it.barData.getMaxValue() } ?: 0.0
    }

    /**
     * The visible items set only the maximum; heights are produced for every graphContext item,
     * and currentMax and the scale listener are updated as side effects.
     */
    private fun calculateHeightOfItems(
        visibleItems: List<GraphRecyclerItem> = getVisibleItems(),
        maxBarValue: Double = this.calculateMaxBarValue(visibleItems)
    ): List<GraphRecyclerItem> {
        val graphHeight = calculateGraphHeight()
        val prettyRange = PrettyRange(maxBarValue, NUMBER_SCALE_INTERVALS)

        //Notify subscribers about max BarValue for scaleView calculation
        currentMax = maxBarValue
        scaleMaximumChangeListener.invoke(maxBarValue)
        // The rebuilt items copy the scale factor of the first non-divider adapter item, so a
        // pinch zoom survives recalculation.
        val currentScaledFactor = getCurrentScaleFactor()

        // This is where the height of items get calculated.
        return GraphRecyclerItem.calculateHeights(
            graphContext.items,
            graphHeight,
            prettyRange.max(),
            2f.toDip(context)
        ).map { it.copy(scaleFactor = currentScaledFactor) }

    }

    private fun calculateGraphHeight(): Int {
        return height - labelHeight - halfLineViewHeight - scaleOffset - graphPaddingTop
    }

    /**
     * Returns 0 when the item's view is not laid out; the adapter index falls back to 0 without an
     * adapter.
     */
    private fun GraphRecyclerItem.getMiddleXPositionOfSelectedItem(): Int {
        val layoutManager = layoutManager as LinearLayoutManager

        val selectedFuelTypeIndex = betterAdapter?.indexOfItem(this) ?: 0
        return layoutManager.findViewByPosition(selectedFuelTypeIndex)?.let { item ->
            item.measure(0, 0)
            // Example: x 100, width 30 and start margin 16 give 131.
            return@let ((item.x + (item.width / 2)) + ((layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0)).roundToInt()
        } ?: 0
    }

    private fun updateBarHeights() {
        val visibleItems = getVisibleItems()
        val newMaxBarValue = calculateMaxBarValue(visibleItems)
        // Skips the refit while the visible maximum stays within the accepted band.
        if (!shouldUpdateMaxBarValue(newMaxBarValue)) return

        val heightOfTheItems =
            calculateHeightOfItems(visibleItems = visibleItems, maxBarValue = newMaxBarValue)

        for (index in heightOfTheItems.indices) {
            // Items are written back by index over the whole list, keeping positions aligned with
            // graphContext.items.
            betterAdapter?.updateItem(index, heightOfTheItems[index])
        }
        reselectPreviouslySelectedItem(graphContext)
    }

    private fun shouldUpdateMaxBarValue(newMaxBarValue: Double): Boolean {
        // No earlier maximum means heights were never fitted, so a refit is required.
        val oldMaxBarValue = currentMax ?: return true

        return when {
            //Update scale because data bigger then scale maximum value.
            newMaxBarValue > oldMaxBarValue -> true
            // Example with an old maximum of 100: 120 refits, 100 and 80 keep the scale, 60 refits
            // because it is under 70.
            newMaxBarValue == oldMaxBarValue -> false
            // Update scale only on scrollStateIdle
            // (such way it won't show scale changing in dragMode)
            newMaxBarValue < oldMaxBarValue -> {
                // If the maxValue of the new visible items is smaller than
                // 70% of the the previous max bar value, we should refresh
                // the previous visible items and recalculate the max.
                (0.7 * oldMaxBarValue) > newMaxBarValue
            }
            else -> false
        }
    }

    /**
     * Only the idle state refits heights, so the scale does not jump while a drag is in progress.
     */
    override fun onScrollStateChanged(state: Int) {
        when (state) {
            SCROLL_STATE_IDLE -> updateBarHeights()
        }
    }

    /**
     * Clicking a selected bar deselects it; any other bar becomes the selection.
     */
    override fun onItemClicked(item: RecyclerItem, view: View) {
        if (item is GraphRecyclerItem) {
            when (item.selected) {
                true -> deselectItem(item)
                false -> selectItem(item)
            }
        }
    }

    /**
     * Reaching the end of the list asks the loader for the following items.
     */
    override fun onLoadEnd() {
        AppLogger.d("Load next data")
        graphDataLoader?.loadNextItems()
    }

    /**
     * Reaching the start asks for the preceding items.
     */
    override fun onLoadStart() {
        AppLogger.d("Load previous data")
        graphDataLoader?.loadPreviousItems()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector sees every event and its result is ignored, so normal scrolling still gets
        // the event.
        scaleGestureDetector.onTouchEvent(event)
        return super.onTouchEvent(event)
    }

    private fun scrollToSelectedItem() {
        this.selectedItem.doIfNotNull(
            betterAdapter
        ) { _, betterAdapter ->
            val items = betterAdapter.items
            // Scrolls once for each adapter item flagged as selected; with a single selection this
            // is one scroll.
            for (position in 0 until items.size) {
                val item = items[position]
                if (item is GraphRecyclerItem && item.selected) {
                    this.scrollToPosition(this.centerSelectedItemIfNeeded(position, items))
                }
            }
        }
    }

    private fun centerSelectedItemIfNeeded(
        scrollToIndex: Int,
        items: List<RecyclerItem>
    ): Int {
        // Steps back over up to four graph items before the selected one
        var x = 4
        var i = scrollToIndex
        var centerIndex = scrollToIndex
        // Example: index 10 with only graph items steps to 9, 8, 7, 6 and returns 6; index 0 is
        // never counted, so index 2 returns 1.
        do {
            if (--i > 0 && items[i] is GraphRecyclerItem) {
                x--
                centerIndex = i
            }
        } while (x > 0 && i != -1)
        return centerIndex
    }

    private fun selectItem(selectedItem: GraphRecyclerItem) {
        // The passed item is flagged even when the adapter holds no item with equal data; then no
        // refresh or listener call follows.
        this.selectedItem = selectedItem.apply { selected = true }
        this.betterAdapter?.items?.let { items ->
            items
                .filterIsInstance<GraphRecyclerItem>()
                .map {
                    if (it.data != selectedItem.data && it.selected) {
                        it.selected = false
                    }
                    it
                }
                .find { it.data == selectedItem.data }
                ?.apply { selected = true }
                ?.also { item ->
                    notifyDataSetChanged()
                    // Posted so the middle x is measured after notifyDataSetChanged has been laid
                    // out.
                    this@GraphRecyclerView.post {
                        selectedItemListener?.invoke(
                            item.data,
                            item.getMiddleXPositionOfSelectedItem()
                        )
                    }
                }
        }
    }

    fun applyScaleFactorToItems(scaleFactor: Float) {
        // Stored in the context so later height passes and graphContextChanged see it, while
        // adapter items are changed in place.
        graphContext = graphContext.copy(scaleFactor = scaleFactor)
        betterAdapter?.items?.forEach {
            if (it is GraphRecyclerItem)
                it.scaleFactor = scaleFactor
        }
        notifyDataSetChanged()
    }

    /**
     * Defaults to 1 when the adapter has no non-divider graph item.
     */
    private fun getCurrentScaleFactor(): Float {
        return betterAdapter?.items
            ?.filterIsInstance<GraphRecyclerItem>()
            ?.firstOrNull { !it.isDivider }?.scaleFactor ?: 1f
    }

    override fun onDetachedFromWindow() {
        // Cancels coroutines started in this view's scope before the view leaves the window.
        scope.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Consulted by renderGraph to pick the first selection; when it gives none, the latest Usage
     * with data is chosen.
     */
    var itemSelector: ItemSelector = NullItemSelector()

    companion object {
        const val DELAY_BEFORE_LOADING: Long = 250

        // Number of intervals PrettyRange uses; its max becomes the top of the bar scale.
        const val NUMBER_SCALE_INTERVALS = 4
    }
}
