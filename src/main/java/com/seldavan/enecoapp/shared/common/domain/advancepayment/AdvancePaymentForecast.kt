/*
 * Picks one of three forecast variants from the sign of a cost forecast amount and gives each a
 * body text and an optional footer. The companion create function is the entry point: it tests the
 * amount against zero and wraps the given labels in Same, Less or More. Each variant reads its
 * body from L and its footer through LabelDelegate with its own label key, recomputing both on
 * every property access.
 */
package com.seldavan.enecoapp.shared.common.domain.advancepayment

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelDelegate
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.less
import com.seldavan.enecoapp.shared.common.localization.more
import com.seldavan.enecoapp.shared.common.localization.same

sealed interface AdvancePaymentForecast {
    val body: String
    val footer: String?

    data class More(val labels: List<Label>?) : AdvancePaymentForecast {
        override val body: String
            get() = L.advancePaymentAdviceContent.advice.more()
        override val footer: String?
            get() = LabelDelegate(labels, "advice.negative.footer.body").value
    }

    data class Less(val labels: List<Label>?) : AdvancePaymentForecast {
        override val body: String
            get() = L.advancePaymentAdviceContent.advice.less()
        override val footer: String?
            get() = LabelDelegate(labels, "advice.positive.footer.body").value
    }

    data class Same(val labels: List<Label>?) : AdvancePaymentForecast {
        override val body: String
            get() = L.advancePaymentAdviceContent.advice.same()
        override val footer: String?
            get() = LabelDelegate(labels, "advice.neutral.footer.body").value
    }

    companion object {
        fun create(
            labels: List<Label>?,
            cyneViaCostForecast: CurrencyAmount
        ): AdvancePaymentForecast =
            when {
                // Amounts whose whole part is zero count as unchanged
                cyneViaCostForecast.toDouble().toInt() == 0 -> Same(labels)
                // Only amounts with a nonzero whole part reach this test, since toInt truncates
                // toward zero: -0.7 becomes 0 and yields Same, while -1.2 yields Less and 3.5
                // yields More.
                cyneViaCostForecast.toDouble() < 0.0 -> Less(labels)
                else -> More(labels)
            }

    }
}
