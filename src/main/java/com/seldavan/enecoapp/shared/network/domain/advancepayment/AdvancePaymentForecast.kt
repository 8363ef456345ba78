/*
 * Sorts a forecast cost difference into one of three cases, each of which supplies a footer text
 * looked up in the given labels under its own key. The create function truncates the amount to an
 * integer before it checks the sign, so small fractions go to Same.
 */
package com.seldavan.enecoapp.shared.network.domain.advancepayment

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.common.Label
import com.seldavan.enecoapp.shared.network.domain.common.LabelDelegate

internal sealed interface AdvancePaymentForecast {

    val footer: String?

    companion object {
        fun create(labels: List<Label>?, cyneViaCostForecast: CurrencyAmount): AdvancePaymentForecast {
            // Amounts that truncate to zero count as "same"
            return when {
                cyneViaCostForecast.toDouble().toInt() == 0 -> Same(labels)
                // Only values at least one whole unit from zero reach here, so -1.5 gives Less
                // while -0.9 already went to Same.
                cyneViaCostForecast.toDouble() < 0.0 -> Less(labels)
                else -> More(labels)
            }
        }
    }

    data class Same(val labels: List<Label>?): AdvancePaymentForecast {
        /**
         * A new LabelDelegate is built on every read, so the footer always comes from the labels
         * currently held.
         */
        override val footer: String?
            get() = LabelDelegate(labels, "advice.neutral.footer.body").value
    }
    data class Less(val labels: List<Label>?): AdvancePaymentForecast {
        override val footer: String?
            get() = LabelDelegate(labels, "advice.positive.footer.body").value
    }
    data class More(val labels: List<Label>?): AdvancePaymentForecast {
        override val footer: String?
            get() = LabelDelegate(labels, "advice.negative.footer.body").value
    }
}
