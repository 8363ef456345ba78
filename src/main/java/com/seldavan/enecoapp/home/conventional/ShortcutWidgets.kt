/*
 * Shows a home-screen tile holding a two-column grid of shortcut tiles, whose list comes from a
 * ShortcutWidgetsViewModel. When update receives a ShortcutsWidgetItem and the context is a
 * LifecycleOwner, it starts that view model's load and moves the single observer onto its
 * availableShortcuts. Each emission clears the grid and builds one ConventionalTile per shortcut
 * type. The outer tile and every child tile share the same remove callback.
 */
package com.seldavan.enecoapp.home.conventional

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.gridlayout.widget.GridLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getDrawable
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.databinding.ViewConventionalWidgetsBinding
import com.seldavan.enecoapp.home.dynamicwidgets.DynamicWidgetItem
import com.seldavan.enecoapp.home.usagewidget.tiles.BaseWidgetTile
import com.seldavan.enecoapp.home.usagewidget.tiles.OverlayType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.Widget
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.WidgetTypeEnum

class ShortcutWidgets(
    context: Context,
    attrs: AttributeSet? = null,
    private val onRemoveClickListener : (DynamicWidgetItem) -> Unit
) : BaseWidgetTile(context, attrs, onRemoveClickListener) {

    private val binding: ViewConventionalWidgetsBinding = ViewConventionalWidgetsBinding
        .inflate(context.layoutInflater, this)

    /**
     * Kept as one instance so that removeObserver detaches exactly what observe attached.
     */
    private val shortcutsObserver = Observer<List<WidgetTypeEnum>> { renderShortcuts(it) }

    /**
     * The view model whose availableShortcuts currently carries shortcutsObserver; it is null
     * until the first shortcuts item is bound.
     */
    private var observedViewModel: ShortcutWidgetsViewModel? = null

    init {
        addOverlay(this)
        layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun overlayTypes(): Set<OverlayType> = setOf(OverlayType.REMOVE)

    /**
     * The selected flag is not used: the card background is reset to the same selector, and
     * nothing happens if homeWidgetCard is not in the inflated layout.
     */
    override fun update(selected : Boolean) {
        binding.root.findViewById<View>(R.id.homeWidgetCard)?.background =
            getDrawable(R.drawable.selector_card_homewidget)
    }

    /**
     * Any other item type, or a context that is not a LifecycleOwner, leaves the grid as it was
     * after the base update.
     */
    override fun update(item: DynamicWidgetItem, position: Int?) {
        super.update(item, position)

        (item as? DynamicWidgetItem.ShortcutsWidgetItem)?.let { shortcutsItem ->
            (context as? LifecycleOwner)?.let {
                setViewModel(shortcutsItem.shortcutWidgetsViewModel, it)
            }
        }
    }

    private fun setViewModel(viewModel: ShortcutWidgetsViewModel, lifecycleOwner: LifecycleOwner) {
        // A new load starts on every bind. Observing afterwards also delivers any value already
        // held once the owner is active.
        viewModel.retrieveMonthSummary()
        // The single observer is moved from the previously bound view model to this one, so
        // repeated updates render the grid once per emission.
        observedViewModel?.availableShortcuts?.removeObserver(shortcutsObserver)
        observedViewModel = viewModel
        viewModel.availableShortcuts.observe(lifecycleOwner, shortcutsObserver)
    }

    private fun renderShortcuts(availableWidgets: List<WidgetTypeEnum>) {

        // Clearing first keeps tiles from piling up across emissions, and an empty list leaves the
        // grid empty.
        binding.shortcutsGridLayout.removeAllViews()

        // For example, five shortcuts fill rows of two, two and one, and indices 0, 2 and 4 take
        // the end margin.
        availableWidgets.mapIndexed { index, item ->
            ConventionalTile(context, null, onRemoveClickListener).apply {
                layoutParams = GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED, 1, GridLayout.FILL, 1f),
                    GridLayout.spec(GridLayout.UNDEFINED, 1, GridLayout.FILL, 1f)
                ).apply {
                    // A zero width with FILL and weight 1 lets the two columns split the row
                    // evenly.
                    width = 0
                    height = resources.getDimensionPixelSize(R.dimen.widget_tile_height_small)
                    bottomMargin = 8f.toDip(context)
                    // Two columns: tiles in the first column get an end margin, tiles in the second a start margin
                    if (index % 2 == 0) {
                        marginEnd = 4f.toDip(context)
                    } else {
                        marginStart = 4f.toDip(context)
                    }
                }
                background = getDrawable(R.drawable.selector_card_homewidget)
                // The Widget and position passed here are placeholders, so the child tile renders
                // only from the shortcut type.
                update(
                    DynamicWidgetItem.ConventionalWidgetItem(
                        item, Widget(
                            "",
                            -1,
                            ""
                        ),
                        null
                    ),
                    null
                )
            }
        }.forEach {
            binding.shortcutsGridLayout.addView(it)
        }

    }
}
