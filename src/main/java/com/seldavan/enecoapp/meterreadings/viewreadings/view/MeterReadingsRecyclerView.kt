/*
 * Lists meter reading cards, one MeterReadingCardItemView per MeterReadingItem, with 12 converted
 * pixels of space above the first item only.
 */
package com.seldavan.enecoapp.meterreadings.viewreadings.view

import android.content.Context
import android.util.AttributeSet
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView
import com.seldavan.enecoapp.common.recyclerview.decorators.DecoratorSpec
import com.seldavan.enecoapp.common.recyclerview.decorators.TopSpaceItemDecorator
import com.seldavan.enecoapp.shared.common.util.LocaleAwarePatternDateFormat
import com.seldavan.enecoapp.shared.common.util.PredefinedFormat
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Reading

class MeterReadingsRecyclerView(
    context: Context,
    attrs: AttributeSet? = null
) : BetterRecyclerView(context, attrs) {

    /**
     * Created once and shared by every card, all of which use the day-month-year pattern.
     */
    private val dateFormatter: LocaleAwarePatternDateFormat =
        LocaleAwarePatternDateFormat.withPredifinedFormat(context, PredefinedFormat.DAY_MONTH_YEAR)

    /**
     * Each card copies this callback when it is built, so it must be set before readings; a later
     * assignment does not reach cards that already exist.
     */
    var editReadingClicked: (Reading, String) -> Unit = { _, _ -> }

    var readings: List<MeterReadingItem> = emptyList()
        set(value) {
            field = value
            // Assigning readings hands the whole list to setItems together with the factory for
            // new cards.
            setItems(value) {
                MeterReadingCardItemView(context, dateFormatter).apply {
                    editReadingClicked = this@MeterReadingsRecyclerView.editReadingClicked
                }
            }
        }

    init {
        addItemDecoration(TopSpaceItemDecorator(convertToPixels(12f), DecoratorSpec.FIRST_ITEM))
    }
}
