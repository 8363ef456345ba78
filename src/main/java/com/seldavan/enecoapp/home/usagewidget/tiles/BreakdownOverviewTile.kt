/*
 * Shows a home-screen tile with a pie chart of breakdown entries, the amount and category name of
 * the first entry, and a loader, all driven by LiveData from a BreakdownViewModel. update hands
 * the item's view model and the context, used as the lifecycle owner, to setViewModel, which
 * registers three observers. Visibility events switch between the empty view and the chart area.
 * Data events fill the chart and details, size the chart after layout, and make the whole tile
 * open the details screen.
 */
package com.seldavan.enecoapp.home.usagewidget.tiles

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.breakdown.details.BreakdownDetailsActivity
import com.seldavan.enecoapp.breakdown.viewmodel.BreakdownEntries
import com.seldavan.enecoapp.breakdown.viewmodel.BreakdownViewModel
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.seldavanTransform
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.common.extensions.domain.stringResource
import com.seldavan.enecoapp.common.views.charts.pie.PieChartData
import com.seldavan.enecoapp.databinding.ViewBreakdownOverviewTileBinding
import com.seldavan.enecoapp.home.dynamicwidgets.DynamicWidgetItem
import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownCategoryType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownEntry
import kotlin.math.min

/**
 * The tile offers only the move and remove overlay actions, and it sets a 4-unit padding on every
 * side when it is built.
 */
class BreakdownOverviewTile(
    context: Context,
    attrs: AttributeSet? = null,
    onRemoveClickListener: (DynamicWidgetItem) -> Unit,
) : BaseWidgetTile(
    context,
    attrs,
    onRemoveClickListener,
) {

    companion object {
        /**
         * Returns the category label and the maxLines value for the label's TextView.
         */
        fun splitAndSetCategoryText(
            context: Context,
            data: BreakdownEntry
        ): Pair<String, Int> {
            val string = context.getString(data.breakdownCategoryType.stringResource())
            var textSplitMatchCount = 0
            repeat(string.length) {
                if (string.contains(" ")) {
                    textSplitMatchCount++
                }
            }
            val reformat = string.seldavanTransform {
                // Standby and hot-water labels are left on one line.
                if (data.breakdownCategoryType != BreakdownCategoryType.STANDBY && data.breakdownCategoryType != BreakdownCategoryType.HOT_WATER) {
                    // This branch puts a newline in place of the first space only.
                    if (textSplitMatchCount > 1) {
                        val index = string.indexOf(" ")
                        string.replaceRange(index..index, "\n")
                    } else {
                        // This branch puts a newline in place of every space.
                        string.replace(" ", "\n")
                    }
                } else {
                    this
                }
            }

            // Two lines are allowed only when a newline was put into the label, and one line
            // otherwise.
            val maxLines = if (reformat != string) 2 else 1

            return Pair(reformat, maxLines)
        }
    }

    private val binding: ViewBreakdownOverviewTileBinding = ViewBreakdownOverviewTileBinding.inflate(
        context.layoutInflater,
        this,
    )

    init {
        addOverlay(this)
        val margin = convertToPixels(4.toFloat())
        setPadding(margin, margin, margin, margin)
    }

    private fun displayDetails(breakdownEntry: BreakdownEntry) {
        binding.amount.setAmount(CurrencyAmountFormatter.currencyFormatterSymbols.format(breakdownEntry.amount))
        // A smaller font is used for larger amounts: a whole part of 150 gives 19f, and exactly
        // 100 still gives 22f.
        binding.amount.setTextSize(if (breakdownEntry.amount.whole > 100) 19f else 22f)

        val category = splitAndSetCategoryText(
            context,
            breakdownEntry,
        )
        binding.category.maxLines = category.second
        binding.category.text = category.first
    }

    /**
     * The first pie item starts selected, so it matches the first entry that displayDetails shows.
     */
    private fun render(breakdownEntries: BreakdownEntries) {
        val items = breakdownEntries.createPieChartItems(context)
        if (items.isNotEmpty()) {
            items.first().selected = true
        }

        binding.pieChart.data = PieChartData(items)
    }

    /**
     * The empty view is always shown in the opposite state to the chart and its data holder.
     */
    private fun renderEmpty(breakdownsVisible: Boolean) {
        binding.emptyView.visibility = if (!breakdownsVisible) VISIBLE else GONE
        binding.pieChart.visibility = if (breakdownsVisible) VISIBLE else GONE
        binding.pieDataHolder.visibility = if (breakdownsVisible) VISIBLE else GONE
    }

    override fun overlayTypes(): Set<OverlayType> = setOf(OverlayType.MOVE, OverlayType.REMOVE)

    fun setViewModel(
        breakdownViewModel: BreakdownViewModel,
        lifecycleOwner: LifecycleOwner,
    ) {
        breakdownViewModel.breakDownLoader.observe(
            lifecycleOwner,
        ) {
            binding.loader.setLoading(it)
        }
        breakdownViewModel.breakdownsVisible.observe(
            lifecycleOwner,
        ) {
            renderEmpty(it)
        }

        // An empty breakdown list changes nothing, so the tile keeps whatever it showed before.
        breakdownViewModel.breakdownsForWidget.observe(lifecycleOwner) { breakdownEntries ->
            if (breakdownEntries.breakdowns.isNotEmpty()) {
                render(breakdownEntries)
                displayDetails(breakdownEntries.breakdowns.first())
                // Runs after layout, so the tile's width and height used for sizing are the
                // measured values.
                post {
                    calculateAndSetPieChartSize()
                }
                // The listener captures this emission's entries, so the details screen gets the
                // latest list.
                setOnClickListener {
                    BreakdownDetailsActivity.start(
                        context,
                        breakdownEntries,
                    )
                }
            }
        }
    }

    private fun calculateAndSetPieChartSize() {
        // The pie is a square based on the tile's shorter side, and the vertical margins centre it
        // in the widget tile height. For example, width 300 and height 200 with 24f.toDip giving
        // 48 make pieSize 152, and a tile height of 240 then gives margins of 44.
        val calculatedWidth = min(this.width, this.height)
        val pieSize = (calculatedWidth - 24f.toDip(context)).toInt()
        val topBottomBoxMargin =
            (context.resources.getDimensionPixelSize(R.dimen.widget_tile_height) - pieSize).div(2)

        binding.pieChart.outerPadding = 4f.toDip(context)
        binding.pieChart.selectedSegmentWidth = 16f.toDip(context)
        binding.pieChart.layoutParams = RelativeLayout.LayoutParams(pieSize, pieSize).apply {
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            topMargin = topBottomBoxMargin
            bottomMargin = topBottomBoxMargin
        }
    }

    override fun update(item: DynamicWidgetItem, position: Int?) {
        super.update(item, position)

        // Nothing is bound if the item is not a breakdown overview item or the context is not a
        // LifecycleOwner.
        setViewModel(
            (item as? DynamicWidgetItem.BreakdownOverviewWidgetItem)?.breakdownViewModel ?: return,
            context as? LifecycleOwner ?: return,
        )
    }
}
