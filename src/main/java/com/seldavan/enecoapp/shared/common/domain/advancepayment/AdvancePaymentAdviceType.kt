/*
 * Classifies an advance payment advice by comparing the advised amount with the current one, and
 * gives each outcome the title for the advice body. LESS and MORE share the adopt-advice title,
 * while SAME uses the change-payment title.
 */
package com.seldavan.enecoapp.shared.common.domain.advancepayment

import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.adoptAdvice
import com.seldavan.enecoapp.shared.common.localization.changeAdvancePayment

enum class AdvancePaymentAdviceType {
    LESS {
        override val adviceBodyTitle: String
            get() = L.advancePaymentAdviceContent.adoptAdviceButtonTitle.adoptAdvice()
    },
    MORE {
        override val adviceBodyTitle: String
            get() = L.advancePaymentAdviceContent.adoptAdviceButtonTitle.adoptAdvice()
    },
    SAME {
        override val adviceBodyTitle: String
            get() = L.advancePaymentAdviceContent.adoptAdviceButtonTitle.changeAdvancePayment()
    };

    abstract val adviceBodyTitle: String

    companion object {
        /**
         * Both amounts are compared as doubles: an advice of 80 against a current 100 gives LESS,
         * 120 gives MORE, and equal amounts fall through to SAME.
         */
        fun create(apa: AdvancePaymentAdvice): AdvancePaymentAdviceType = when {
            apa.advice.toDouble() < apa.current.toDouble() -> LESS
            apa.advice.toDouble() > apa.current.toDouble() -> MORE
            else -> SAME
        }
    }
}
