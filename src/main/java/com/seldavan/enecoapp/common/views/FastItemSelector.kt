/*
 * Shows a labelled grid of tappable tiles, one per Item, each with an optional icon and count
 * badge, and acts as a form field. Assigning items rebuilds the grid through renderItems, and each
 * tile's click handler updates that tile and its Item, then reports the Item through
 * onItemSelected. In single-select mode a click first clears every Item flag and tile through
 * deselectAllItems. The Item objects are mutated in place by clicks and setters, and validate
 * later reads their selected flags.
 */
package com.seldavan.enecoapp.common.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.view.children
import androidx.gridlayout.widget.GridLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.getDrawable
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.form.fields.base.FormField
import com.seldavan.enecoapp.common.form.validation.FormFieldValidator
import com.seldavan.enecoapp.common.form.validation.ValidationResult
import com.seldavan.enecoapp.databinding.ViewFastItemSelectorBinding
import com.seldavan.enecoapp.databinding.ViewItemSelectorBinding

class FastItemSelector(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs), FormField {
    private val binding = ViewFastItemSelectorBinding.inflate(context.layoutInflater, this)
    override var required = false
    var onItemSelected: (Item<*>) -> Unit = {}
    /**
     * Every assignment rebuilds all tiles; callers holding these Item objects see later changes to
     * selected and count.
     */
    var items: List<Item<*>> = emptyList()
        set(value) {
            field = value; renderItems(value)
        }
    /**
     * The setter forwards to the GridLayout, so it relies on binding being initialized above
     * before init runs.
     */
    private var columnCount: Int = 2
        set(value) {
            field = value; binding.itemHolder.columnCount = value
        }

    private var multiSelect: Boolean = false

    init {
        this.orientation = VERTICAL

        // The TypedArray must be recycled after reading; columns defaults to 2, and multiSelect
        // and required default to false.
        context.obtainStyledAttributes(attrs, R.styleable.FastItemSelector).apply {
            binding.label.text = getString(R.styleable.FastItemSelector_FastItemSelector_label)
            columnCount = getInt(R.styleable.FastItemSelector_FastItemSelector_columns, 2)
            multiSelect = getBoolean(R.styleable.FastItemSelector_FastItemSelector_multiSelect, false)
            required = getBoolean(R.styleable.FastItemSelector_FastItemSelector_required, false)

            recycle()

        }
    }

    /**
     * Matches on label only, first hit wins. A selected argument only ever sets the flag, never
     * clears it; otherwise only count is copied. With no match nothing changes and no re-render
     * happens.
     */
    fun setSelectedItem(item: Item<*>, reRenderItems: Boolean = true) {
        items.find { it.label == item.label }?.also { selectedItem ->
            if (item.selected) {
                selectedItem.selected = true
            } else {
                selectedItem.count = item.count
            }

            if (reRenderItems) renderItems(items)
        }
    }

    /**
     * The grid is rebuilt after the loop even when the list is empty or nothing matched.
     */
    fun setMultipleSelectedItems(itemsToSelect: List<Item<*>>) {
        itemsToSelect.forEach { item -> setSelectedItem(item) }
        renderItems(items)
    }

    private fun renderItems(items: List<Item<*>>) {
        // Old tiles are removed first so repeated renders don't stack duplicates.
        binding.itemHolder.removeAllViews()

        items.map { item ->

            val binding = ViewItemSelectorBinding.inflate(context.layoutInflater, binding.itemHolder, false)

            // squeeze the item in the grid in 1 column
            // and fill the space
            binding.root.apply {
                // Inflating against itemHolder yields GridLayout params carrying the XML margins,
                // which getGridLayoutParams copies.
                val btnParams = binding.root.layoutParams as GridLayout.LayoutParams
                layoutParams = getGridLayoutParams(btnParams)
            }

            binding.label.text = item.label
            item.count?.also { count ->
                binding.badge.text = count.toString()
                @Suppress("COMPATIBILITY")
                binding.badge.visibility = if (count > 0) View.VISIBLE else View.GONE
            }

            // the tag is used to give this layout a unique identifier
            binding.root.tag = item.label
            // Same rule as isSelectedOrCounter: count 2 with selected false still shows as
            // selected.
            binding.root.isSelected = item.selected || (item.count ?: 0) > 0

            // check if we should show an icon
            // and as such change the text layout
            val icon = item.icon
            // Kept for the click handler to retint. If getDrawable returns null for a given icon,
            // the label is not centered.
            val drawable = if (icon != null) {
                getDrawable(icon)?.also { drawable ->
                    drawable.setDrawableTintMode(binding.root.isSelected)
                    binding.icon.setImageDrawable(drawable)
                }
            } else {
                // center the label
                binding.label.centerLabel()
                null
            }

            binding.root.setOnClickListener {
                if (!multiSelect) {
                    deselectAllItems()
                }

                val countValue: Int? = item.count
                // externally selectable items keep their own selection state
                if (!item.externalSelectable) {
                    // Count 3 gives selected and count 0 gives unselected on every click. With
                    // null count, single-select always selects, and multi-select toggles the tile.
                    binding.root.isSelected = countValue?.let { it > 0 } ?: (!multiSelect || !binding.root.isSelected)
                    item.apply { selected = binding.root.isSelected }
                }

                drawable?.also { it.setDrawableTintMode(binding.root.isSelected) }
                onItemSelected(item)
            }

            binding
        }.forEach { btn -> binding.itemHolder.addView(btn.root) }
    }

    /**
     * Expects every child to hold an ImageView with id icon; a tile without an icon drawable only
     * has its selected state cleared.
     */
    fun deselectAllItems() {
        // Counts are left untouched, so an Item with count 1 still appears in getSelectedItems and
        // renders as selected next time.
        items.forEach { it.selected = false }
        binding.itemHolder.children.forEach { view ->
            view.isSelected = false

            val img = view.findViewById<ImageView>(R.id.icon)
            img?.drawable?.setDrawableTintMode(false)
        }
    }

    /**
     * Selected gives seldavan_zwart and unselected gives white; outside dark theme the drawable is
     * left as it is.
     */
    private fun Drawable.setDrawableTintMode(isSelected: Boolean) {
        // tint color depends on the selected state
        val color = getColor(if (isSelected) R.color.seldavan_zwart else R.color.white)

        // the tint is only applied in dark theme
        if (context.isDarkTheme()) {
            this.setTint(color)
        }
    }

    /**
     * Weight 1 with FILL and width 0 makes tiles share each row's width equally; height is the
     * fixed fast_item_selector_height.
     */
    private fun getGridLayoutParams(params: GridLayout.LayoutParams): GridLayout.LayoutParams {
        return GridLayout.LayoutParams(
            GridLayout.spec(GridLayout.UNDEFINED, 1, GridLayout.FILL, 1f),
            GridLayout.spec(GridLayout.UNDEFINED, 1, GridLayout.FILL, 1f)
        )
            .apply {
                width = 0
                height = resources.getDimensionPixelSize(R.dimen.fast_item_selector_height)

                rightMargin = params.rightMargin
                leftMargin = params.leftMargin
                bottomMargin = params.bottomMargin
                topMargin = params.topMargin
            }
    }

    /**
     * Assumes the label sits in a RelativeLayout, since the cast fails otherwise; it drops the
     * below-icon rule, centers the label and uses convertToPixels(6f) as bottom margin.
     */
    private fun View.centerLabel() {
        val selectorParams = (layoutParams as RelativeLayout.LayoutParams)
        selectorParams.removeRule(RelativeLayout.BELOW)
        selectorParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        selectorParams.topMargin = 0
        selectorParams.bottomMargin = this@FastItemSelector.convertToPixels(6f)
        layoutParams = selectorParams
    }

    /**
     * Get all of the item(s) which are selected
     */
    fun getSelectedItems() = items.filter { it.isSelectedOrCounter() }

    /**
     * Always empty; selection is read through getSelectedItems instead.
     */
    override val value: String = ""

    override fun validate(updateUIState: Boolean): ValidationResult {
        // Only selected flags count here, so an Item with a positive count but selected false
        // still fails a required check. The label color changes only when updateUIState is true.
        return if (required && items.filter { it.selected }.isEmpty()) {
            if (updateUIState) binding.label.setTextColor(getColor(R.color.seldavan_rood))
            ValidationResult.Invalid
        } else {
            if (updateUIState) binding.label.setTextColor(getColor(R.color.text_color_primary))

            ValidationResult.Valid
        }
    }

    override fun setError(errorResource: Int?) {
    }
    override fun removeError() = Unit
    /**
     * Each read builds a new validator and assignments are ignored.
     */
    override var validator: FormFieldValidator
        get() = FormFieldValidator(R.string.l_general_error_title)
        set(value) { }

    /**
     * label is the identity key, used both for matching in setSelectedItem and as the tile tag.
     */
    data class Item<T>(
        val label: String,
        val icon: Int? = null,
        val data: T? = null,
        var count: Int? = null,
        var selected: Boolean = false,
        var externalSelectable: Boolean = false
    ) {
        fun isSelectedOrCounter() = selected || (count ?: 0) > 0
    }

}
