package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import Xg.Instant2
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.formatting.DenotationFormatter
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.noData
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.InlineMessageToken
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.core.formatting.getLocalDate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.TalnoRia
import org.koin.core.annotation.Single

@Single
class UsageCardHelper(val denotationFormatter: DenotationFormatter) {
    fun calculateProgress(spent: CurrencyAmount, total: CurrencyAmount): Float {
        // When total is negative, spent is shifted by subtracting total before dividing; both
        // sides are rounded to 8 decimals first so the ratio keeps that precision.
        val actualSpent = (if (total.toDouble() < 0) spent - total else spent).transform(8)
        val actualTotal = total.transform(8)
        // A zero total yields 0 progress instead of dividing by zero; e.g. spent 30, total 120
        // gives 0.25.
        return if (actualTotal.toDouble() == 0.0) {
            0f
        } else {
            (actualSpent / actualTotal).toDouble().toFloat()
        }
    }

    // Index of the cap month that falls in the current month, or 0 when there is none.
    private fun getDefaultIndex(cap: TalnoRia?): Int {
        val months = cap?.talnoRiaMonths
        val currentMonthIndex = if (cap != null && months != null) {
            // Only the month is compared, not the year, so the first cap month with the same month
            // name matches even if it lies in another year.
            months.indexOfFirst { item ->
                val start = item.startDate ?: return@indexOfFirst false
                val startLocal = start.getLocalDate() ?: return@indexOfFirst false
                val current = Instant2.now().getLocalDate()
                startLocal.month == current.month
            }
        } else {
            -1
        }
        // indexOfFirst returns -1 when nothing matches, which falls back to the first month.
        return currentMonthIndex.takeIf { it >= 0 } ?: 0
    }

    /**
     * The info icon and small body font are fixed; only the text can vary.
     */
    private fun <Event : AbstractEvent> noDataMessage(message: String = noData(Localization.home.usage.carousel)): NoDataMessage<Event> {
        val style = appStyling.componentStyleProvider.inlineMessageStyleProvider.inlineMessageStyle(InlineMessageToken.INFO)
        val definition = InlineMessageDefinition<Event>(
            icon = Images.INLINE_MESSAGE_INFO_ICON,
            message = message.attributed(FontToken.BODY_S_DEFAULT),
        )
        return NoDataMessage(definition = definition, style = style)
    }

    private companion object
}
