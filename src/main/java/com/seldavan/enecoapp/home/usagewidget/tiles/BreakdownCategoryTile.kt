/*
 * Shows one breakdown category from a breakdown view model as a tile that can be moved and
 * removed. update(item, position) passes the item's view model and widget to setViewModel, using
 * the context as lifecycle owner. setViewModel observes the loading, visibility and entries
 * LiveData, and stores a lambda that detaches these observers on the next bind. When entries
 * arrive, the category stored in the widget data chooses the entry, and the private update fills
 * in text, amount, icon and click target. renderEmpty switches between the empty view and the
 * content.
 */
package com.seldavan.enecoapp.home.usagewidget.tiles

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.seldavan.enecoapp.breakdown.category.BreakdownCategoryDetailsActivity
import com.seldavan.enecoapp.breakdown.viewmodel.BreakdownEntries
import com.seldavan.enecoapp.breakdown.viewmodel.BreakdownViewModel
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.drawable
import com.seldavan.enecoapp.common.extensions.domain.iconTintResource
import com.seldavan.enecoapp.common.extensions.domain.stringResource
import com.seldavan.enecoapp.databinding.ViewBreakdownCategoryTileBinding
import com.seldavan.enecoapp.home.dynamicwidgets.DynamicWidgetItem
import com.seldavan.enecoapp.shared.common.domain.breakdown.icon
import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownCategoryType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownEntry
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.Widget

class BreakdownCategoryTile constructor(
    context: Context,
    attrs: AttributeSet? = null,
    onRemoveClickListener: (DynamicWidgetItem) -> Unit
) : BaseWidgetTile(context, attrs, onRemoveClickListener) {

    override fun overlayTypes(): Set<OverlayType> {
        return setOf(OverlayType.MOVE, OverlayType.REMOVE)
    }

    /**
     * Property initializers run before the init block, so the layout is inflated into this tile
     * first, and addOverlay then puts the overlay above it.
     */
    private val binding: ViewBreakdownCategoryTileBinding =
        ViewBreakdownCategoryTileBinding.inflate(context.layoutInflater, this)

    /**
     * Null until the first bind, then holds the cleanup for the observers registered by the latest
     * setViewModel call.
     */
    private var removeObservers: (() -> Unit)? = null

    init {
        addOverlay(this)

        // The same converted 4 value pads all four sides.
        val padding = convertToPixels(4F)
        setPadding(padding, padding, padding, padding)
    }

    fun setViewModel(breakdownViewModel: BreakdownViewModel, lifecycleOwner: LifecycleOwner, widget: Widget) {
        // Each call first removes the observers of the widget bound before, so a rebound tile
        // follows only its current widget.
        removeObservers?.invoke()
        val loaderObserver = Observer<Boolean> { loading ->
            binding.loader.setLoading(loading)
        }
        val breakdownsVisibleObserver = Observer<Boolean> { breakdownsVisible ->
            renderEmpty(breakdownsVisible)
        }

        // Example: with no "selectedCategory" key the STANDBY code is used; if the list holds no
        // STANDBY entry the first entry is shown, and an empty list gives a null entry.
        val breakdownsObserver = Observer<BreakdownEntries> { breakdowns ->
            val selectedBreakdownCategoryType =
                (widget.data["selectedCategory"] as String?) ?: BreakdownCategoryType.STANDBY.code

            // Falls back to the first entry when the selected category is not present
            val entry = breakdowns.breakdowns.firstOrNull {
                it.breakdownCategoryType == BreakdownCategoryType.fromCode(selectedBreakdownCategoryType)
            } ?: breakdowns.breakdowns.firstOrNull()

            if (entry != null) {
                update(entry)
            } else if (breakdownViewModel.breakDownLoader.value == false) {
                renderEmpty(false)
            }
        }
        breakdownViewModel.breakDownLoader.observe(lifecycleOwner, loaderObserver)
        breakdownViewModel.breakdownsVisible.observe(lifecycleOwner, breakdownsVisibleObserver)
        breakdownViewModel.breakdowns.observe(lifecycleOwner, breakdownsObserver)
        removeObservers = {
            breakdownViewModel.breakDownLoader.removeObserver(loaderObserver)
            breakdownViewModel.breakdownsVisible.removeObserver(breakdownsVisibleObserver)
            breakdownViewModel.breakdowns.removeObserver(breakdownsObserver)
        }
    }

    override fun update(item: DynamicWidgetItem, position: Int?) {
        // The base update runs first, so the overlay reflects this item before the data is bound.
        super.update(item, position)

        if (item is DynamicWidgetItem.BreakdownCategoryWidgetItem) {
            // When the context is not a LifecycleOwner nothing is observed, and the tile keeps
            // whatever it showed before.
            val lifecycleOwner = context as? LifecycleOwner
            if (lifecycleOwner != null) {
                setViewModel(item.breakdownViewModel, lifecycleOwner, item.widget)
            }
        }
    }


    /**
     * When the icon drawable cannot be resolved, the earlier icon and tint stay in place.
     */
    private fun update(breakdownEntry: BreakdownEntry) {
        binding.breakdownCategory.setText(breakdownEntry.breakdownCategoryType.stringResource())
        binding.amount.setAmount(
            CurrencyAmountFormatter.currencyFormatterSymbols.format(
                breakdownEntry.amount
            )
        )

        val breakdownCategoryType = breakdownEntry.breakdownCategoryType
        val icon = breakdownCategoryType.icon
        val drawable = icon.drawable(context)
        if (drawable != null) {
            binding.icon.setImageDrawable(drawable)
            val tint =
                breakdownCategoryType.iconTintResource(breakdownEntry.energyType)
            binding.icon.setColorFilter(ContextCompat.getColor(binding.icon.context, tint))
        }

        // Each update replaces the listener, so a tap opens the details of the most recent entry.
        setOnClickListener {
            BreakdownCategoryDetailsActivity.start(context, breakdownEntry)
        }
    }

    /**
     * true shows the category, month label, icon and amount and hides the empty view; false does
     * the reverse.
     */
    private fun renderEmpty(breakdownsVisible: Boolean) {
        binding.emptyView.visibility = if (breakdownsVisible) View.GONE else View.VISIBLE
        binding.breakdownCategory.visibility = if (breakdownsVisible) View.VISIBLE else View.GONE
        binding.thisMonth.visibility = if (breakdownsVisible) View.VISIBLE else View.GONE
        binding.icon.visibility = if (breakdownsVisible) View.VISIBLE else View.GONE
        binding.amount.visibility = if (breakdownsVisible) View.VISIBLE else View.GONE
    }
}
