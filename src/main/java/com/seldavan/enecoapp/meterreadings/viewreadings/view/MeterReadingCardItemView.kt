/*
 * Renders one meter reading as a card, binding a MeterReadingItem to a date, a reading type title,
 * an edit action and a stack of counter rows. A recycler calls update on each bind, and because a
 * card can be reused for another item, update rebuilds the row container from scratch every time.
 * Counter rows are MeterReadingRowView instances joined by thin separators. Edit clicks go out
 * through editReadingClicked, which the owning list assigns.
 */
package com.seldavan.enecoapp.meterreadings.viewreadings.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.StyledAttributeProvider
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.setClickListenerAvoidingDoubleClicks
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView
import com.seldavan.enecoapp.databinding.ViewMeterReadingCardItemBinding
import com.seldavan.enecoapp.shared.common.domain.meterreadings.getTitle
import com.seldavan.enecoapp.shared.common.util.LocaleAwarePatternDateFormat
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Reading

class MeterReadingCardItemView(
    context: Context,
    private val dateFormatter: LocaleAwarePatternDateFormat
) : RelativeLayout(context), BetterRecyclerView.ItemView<MeterReadingItem> {

    /**
     * The binding inflates its layout with this view as parent, so the card's children live inside
     * this RelativeLayout.
     */
    private val binding: ViewMeterReadingCardItemBinding =
        ViewMeterReadingCardItemBinding.inflate(context.layoutInflater, this)

    /**
     * Receives the reading and the edit button's text at click time; the default does nothing.
     */
    var editReadingClicked: (Reading, String) -> Unit = { _, _ -> }

    init {
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun update(item: MeterReadingItem, position: Int?) {
        binding.edit.isVisible = false

        // A null isEditable counts as not editable and gets the disabled colour and drawable.
        if(item.reading.isEditable == true){
            binding.edit.setTextColor(StyledAttributeProvider.getMeterReadingEditTextColor(context))
            binding.edit.setCompoundDrawablesRelativeWithIntrinsicBounds(StyledAttributeProvider.getMeterReadingEditDrawable(context),null,null,null)

        } else {
            binding.edit.setTextColor(StyledAttributeProvider.getMeterReadingEditDisabledTextColor(context))
            binding.edit.setCompoundDrawablesRelativeWithIntrinsicBounds(StyledAttributeProvider.getMeterReadingEditDisabledDrawable(context),null,null,null)
        }

        // The listener is replaced on each bind, so it always refers to the item bound most
        // recently.
        binding.edit.setClickListenerAvoidingDoubleClicks {
            editReadingClicked(item.reading, binding.edit.text.toString())
        }
        binding.date.text = dateFormatter.format(item.reading.getDate())
        binding.readingType.text = item.reading.type.getTitle()
        // Rows from the previously bound item must be cleared, or a reused card would stack old
        // and new rows.
        binding.rowHolder.removeAllViews()
        // One row per unique counter, with a separator between rows
        val rows = item.reading.counters
            .distinctBy { it.uniqueKey() }
            .map { entry -> MeterReadingRowView(context).apply { counterEntry = entry } }
        // Three rows give row, separator, row, separator, row: index 2 is the last, so no
        // separator follows it.
        rows.forEachIndexed { index, view ->
                binding.rowHolder.addView(view)
                if (index < (rows.size - 1)) {
                    binding.rowHolder.addView(createSeparator())
                }
            }
    }

    /**
     * Each separator is a full-width view one converted pixel high, inset by 16 converted pixels
     * at start and end and filled with the separator colour.
     */
    private fun createSeparator() = View(context).apply {
        val separatorParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, convertToPixels(1f))
        separatorParams.marginStart = convertToPixels(16f)
        separatorParams.marginEnd = convertToPixels(16f)

        layoutParams = separatorParams
        setBackgroundColor(ContextCompat.getColor(context, R.color.separator))
    }
}
