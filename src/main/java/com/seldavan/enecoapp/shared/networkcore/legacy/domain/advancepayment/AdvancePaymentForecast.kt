/*
 * Picks one of three forecast variants from the sign of a cost forecast and keeps the labels with
 * it. Each variant reads its footer through LabelDelegate with its own key, so More uses the
 * negative key and Less uses the positive key.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelDelegate

interface AdvancePaymentForecast  {
  val footer: String?

  data class More(val labels: List<Label>?) : AdvancePaymentForecast {
    override val footer: String?
      get() =
        LabelDelegate(labels, "advice.negative.footer.body").value
  }

  data class Less(val labels: List<Label>?) : AdvancePaymentForecast {
    override val footer: String?
      get() =
        LabelDelegate(labels, "advice.positive.footer.body").value
  }

  data class Same(val labels: List<Label>?) : AdvancePaymentForecast {
    override val footer: String?
      get() =
        LabelDelegate(labels, "advice.neutral.footer.body").value
  }

  companion object {
    fun create(labels: List<Label>?, cyneViaCostForecast: CurrencyAmount): AdvancePaymentForecast =
      when {
        // The check truncates to Int and runs first, so anything between -1 and 1 exclusive counts
        // as Same: 0.7 and -0.5 give Same, -1.2 gives Less and 3.0 gives More.
        cyneViaCostForecast.toDouble().toInt() == 0 -> Same(labels)
        cyneViaCostForecast.toDouble() < 0 -> Less(labels)
        else -> More(labels)
      }
  }
}
