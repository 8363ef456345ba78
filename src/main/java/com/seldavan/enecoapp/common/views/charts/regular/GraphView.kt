/*
 * GraphView inflates its layout and wires the graph recycler view to itself: the data loader,
 * graph height, item selector and listeners are passed down through setters, and the recycler
 * calls back with loader state, new scale maxima and element positions. The update and
 * reRenderItems methods store the scale spec, hand items to the recycler and then refresh the
 * scale and x-axis label. The startLoading method shows placeholder bars with a scale sized to the
 * tallest placeholder. Labels come from the calculator and colour stored by
 * setLabelPositionCalculator and are drawn in a posted task, after the recycler has been laid out.
 */
package com.seldavan.enecoapp.common.views.charts.regular

import kotlinx.datetime.todayIn

import kotlinx.datetime.TimeZone

import kotlinx.datetime.Clock

import kotlinx.coroutines.CoroutineScope

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.doIfNotNull
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.viewmodelsupport.UIState
import com.seldavan.enecoapp.common.views.charts.regular.items.GraphRecyclerItem
import com.seldavan.enecoapp.common.views.charts.regular.loader.LoadingItemsFactory
import com.seldavan.enecoapp.common.views.charts.regular.scale.EmptyScaleFormatter
import com.seldavan.enecoapp.common.views.charts.regular.scale.ScaleSpec
import com.seldavan.enecoapp.common.views.charts.regular.scrollablelabels.LabelAndPosition
import com.seldavan.enecoapp.common.views.charts.regular.scrollablelabels.LabelPositionCalculator
import com.seldavan.enecoapp.databinding.ViewGraphBinding

/**
 * [RelativeLayout] that shows a graph of [GraphRecyclerItem]s together with a scale, an x-axis label,
 * a loader and optional labels drawn at the positions of the graph items.
 */
class GraphView(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    private val binding: ViewGraphBinding
    /**
     * Set only by update and reRenderItems, which is why updateColors checks isInitialized before
     * using it.
     */
    private lateinit var scaleSpec: ScaleSpec

    private var selectedItemListener: ((item: Any, itemIndex: Int) -> Unit)? = null

    private var graphDataLoader: GraphDataLoader? = null
    private var selectedItemPositionListener: ((List<Pair<GraphRecyclerItem, Int>>, Int) -> Unit)? = null
    private var labelPositionCalculator: LabelPositionCalculator? = null
    private var labelColor: Int? = null

    /**
     * Holds the requested height minus the scale's extra space, not the raw value passed to
     * setGraphHeight.
     */
    private var graphHeight: Int = 0

    /**
     * The installed wrapper reads this property when it is called, so a later reassignment takes
     * effect; after null is set, the wrapper stays installed but does nothing.
     */
    var deselectedItemListener: ((item: Any) -> Unit)? = null
        set(value) {
            field = value

            binding.graphRecyclerView.deselectItemListener = { item ->
                deselectedItemListener?.let { listener ->
                    onDeselectedItem(
                        listener,
                        item
                    )
                }
            }
        }

    /**
     * The initial value only fills the backing field, so the recycler receives a selector only
     * when this property is assigned.
     */
    var itemSelector: ItemSelector = NullItemSelector()
        set(value) {
            field = value
            binding.graphRecyclerView.itemSelector = value
        }

    var onScaleClickedListener: () -> Unit = {
        noOpScaleClick()
    }

    init {
        binding = ViewGraphBinding.inflate(context.layoutInflater, this)
        binding.graphRecyclerView.moreDataLoaderListener = { viewState ->
            applyLoaderState(viewState)
        }
        binding.graphRecyclerView.scaleMaximumChangeListener = { newMaximumScale ->
            updateScaleMaximum(newMaximumScale)
        }
        binding.scaleView.setOnClickListener {
            onScaleClicked()
        }
        // The bars and their labels start right of the scale's widest label (units such as
        // "4,352 kwh" are wider than the layout's 48 dp), so that no bar covers a label.
        val scaleWidth = (binding.graphRecyclerView.layoutParams as MarginLayoutParams).marginStart
        // Example: if the scale reports 160 px and the layout margin is 126 px, both views move to
        // a 160 px start. Skipping equal values avoids assigning layoutParams, which would request
        // another layout, on every report.
        binding.scaleView.labelsWidthListener = { width ->
            val start = maxOf(scaleWidth, width)
            for (view in listOf(binding.graphRecyclerView, binding.scrollableLabels)) {
                val params = view.layoutParams as MarginLayoutParams
                if (params.marginStart != start) view.layoutParams = params.apply { marginStart = start }
            }
        }
        binding.graphRecyclerView.elementPositionsListener = { items, count ->
            handleItemPositionsSelected(items, count)
        }
    }

    fun getGraphDataLoader(): GraphDataLoader? = graphDataLoader

    fun setGraphDataLoader(value: GraphDataLoader?) {
        graphDataLoader = value
        binding.graphRecyclerView.graphDataLoader = value
    }

    fun getGraphHeight() = graphHeight

    fun setGraphHeight(value: Int) {
        // Example: a height of 600 px with 40 px of extra space gives the recycler 560 px.
        graphHeight = value - resources.getDimensionPixelSize(R.dimen.usage_scale_view_extra_space)
        binding.graphRecyclerView.graphHeight = graphHeight
    }

    fun updateColors(graphColors: GraphColors) {
        binding.connectorView.setBackgroundColor(getColor(graphColors.connectorBackground))
        // The recoloured copy is not stored, so a later update or reRenderItems uses the text
        // colour of its own spec.
        if (::scaleSpec.isInitialized) {
            binding.scaleView.update(scaleSpec.copy(textColor = graphColors.scaleLabelText))
        }
    }

    fun update(items: List<GraphRecyclerItem>, scaleSpec: ScaleSpec) {
        this.scaleSpec = scaleSpec

        with(binding.graphRecyclerView) {
            renderGraph(GraphContext(items))
        }
        updateScale(scaleSpec)
    }

    fun reRenderItems(items: List<GraphRecyclerItem>, scaleSpec: ScaleSpec) {
        this.scaleSpec = scaleSpec
        binding.graphRecyclerView.reRender(items)
        updateScale(scaleSpec)
    }

    fun startLoading(scope: CoroutineScope, @ColorInt color: Int) {
        val loadingItems: List<GraphRecyclerItem> = LoadingItemsFactory.createGraphLoadingItems(
            this,
            color,
            Clock.System.todayIn(TimeZone.currentSystemDefault())
        )
        // Placeholders without loadingBarData count as 0. Example: maxima of 30, 80 and 55 give a
        // scale maximum of 80.0, and an empty list gives 0.0.
        val loadingItemsSelected =
            loadingItems.maxByOrNull { it.loadingBarData?.maxLoadingValue ?: 0L }
        val maxLoadingValue = loadingItemsSelected?.loadingBarData?.maxLoadingValue ?: 0L

        // This local spec shadows the property and is not stored, so updateColors does not
        // recolour the scale after loading alone.
        val scaleSpec =
            ScaleSpec(maxValue = maxLoadingValue.toDouble(), formatter = EmptyScaleFormatter())
        updateScale(scaleSpec)
        binding.graphRecyclerView.startLoading(
            loadingItems = loadingItems,
            scope = scope,
            color = color
        )
    }

    fun stopLoading() {
        binding.graphRecyclerView.stopLoading()
    }

    val tooltipAnchor get() = binding.tooltipAnchor

    val graphRecyclerView get() = binding.graphRecyclerView

    val connectorView get() = binding.connectorView

    val loaderView get() = binding.graphLoaderView

    /**
     * Returns null when the recycler has no adapter; items of other types are dropped.
     */
    fun getAdapterItems(): List<GraphRecyclerItem>? =
        binding.graphRecyclerView.betterAdapter?.items?.filterIsInstance<GraphRecyclerItem>()

    fun getSelectedItemListener() = selectedItemListener

    fun setSelectedItemListener(value: ((item: Any, itemIndex: Int) -> Unit)?) {
        selectedItemListener = value
        binding.graphRecyclerView.selectedItemListener = value
    }

    fun getSelectedItemPositionListener() = selectedItemPositionListener

    /**
     * Stored only here, not passed to the recycler; it is invoked from
     * handleItemPositionsSelected.
     */
    fun setSelectedItemPositionListener(selectedItemPositionListener: ((items: List<Pair<GraphRecyclerItem, Int>>, count: Int) -> Unit)?) {
        this.selectedItemPositionListener = selectedItemPositionListener
    }

    fun setLabelPositionCalculator(
        labelPositionCalculator: LabelPositionCalculator,
        @ColorInt labelColor: Int
    ) {
        this.labelPositionCalculator = labelPositionCalculator
        this.labelColor = labelColor
        // Reattaches the listener that clearLabelPositionCalculator removes; the init block
        // attaches the same one.
        binding.graphRecyclerView.elementPositionsListener = { items, count ->
            handleItemPositionsSelected(items, count)
        }
    }

    /**
     * Without the positions listener, neither labels nor selectedItemPositionListener receive
     * updates. The stored calculator and colour are kept.
     */
    fun clearLabelPositionCalculator() {
        binding.graphRecyclerView.elementPositionsListener = null
        clearLabels()
    }

    private fun applyLoaderState(viewState: UIState) {
        binding.graphLoaderView.setUiState(viewState)
    }

    private fun updateScaleMaximum(newMaximum: Double) {
        binding.scaleView.updateMaximum(newMaximum)
    }

    private fun onScaleClicked() {
        onScaleClickedListener()
    }

    private fun noOpScaleClick() {
        // NO-OP
    }

    /**
     * Label drawing is only posted, so selectedItemPositionListener runs before the new labels are
     * on screen.
     */
    private fun handleItemPositionsSelected(items: List<Pair<GraphRecyclerItem, Int>>, count: Int) {
        doIfNotNull(labelPositionCalculator, labelColor) { calculator, color ->
            drawLabelsBasedOnItemPositions(
                calculator,
                items,
                color
            )
        }
        selectedItemPositionListener?.invoke(items, count)
    }

    private fun onDeselectedItem(listener: (item: Any) -> Unit, item: Any) {
        listener(item)
        // Hides the connector after the caller's listener has run.
        binding.connectorView.visibility = View.GONE
    }

    private fun clearLabels() {
        binding.scrollableLabels.removeAllViews()
    }

    private fun drawLabels(labels: List<LabelAndPosition>, @ColorInt labelColor: Int) {
        // Every call rebuilds all labels from scratch rather than reusing existing views.
        clearLabels()
        val container = binding.scrollableLabels
        labels.forEach { labelAndXPosition ->
            val textView = TextView(context)

            textView.text = labelAndXPosition.label
            textView.setTextColor(labelColor)

            val layoutParams = FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )

            // The x position becomes the label's start margin inside the container, so positions
            // are relative to the container's start edge.
            layoutParams.marginStart = labelAndXPosition.xPos
            textView.layoutParams = layoutParams

            container.addView(textView)
        }
    }

    /**
     * Posting defers the work until after the current layout pass, so the recycler width that the
     * calculator uses is up to date.
     */
    private fun drawLabelsBasedOnItemPositions(
        calculator: LabelPositionCalculator,
        items: List<Pair<GraphRecyclerItem, Int>>,
        @ColorInt labelColor: Int
    ) = post {
        drawPositionedLabels(calculator, items, labelColor)
    }

    private fun drawPositionedLabels(
        calculator: LabelPositionCalculator,
        items: List<Pair<GraphRecyclerItem, Int>>,
        @ColorInt labelColor: Int
    ) {
        // Example: a 1000 px recycler with a 48 px end margin gives the calculator 952 px.
        val labels = calculator.calculateLabelPositions(
            items,
            binding.graphRecyclerView.width - resources.getDimensionPixelSize(
                R.dimen.graph_end_margin
            )
        )
        drawLabels(labels, labelColor)
    }

    private fun updateScale(scaleSpec: ScaleSpec) {
        binding.scaleView.update(scaleSpec)
        with(binding.xAxisLabel) {
            text = scaleSpec.xAxisLabel
            setTextColor(getColor(scaleSpec.textColor))
            // The label is always dimmed to 40% opacity on top of the spec's text colour.
            alpha = 0.4f
        }
    }
}
