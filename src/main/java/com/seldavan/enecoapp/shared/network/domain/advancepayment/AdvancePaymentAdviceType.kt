/*
 * Labels advice as LESS, MORE or SAME by comparing its advice and current amounts as doubles;
 * equal values land in SAME.
 */
package com.seldavan.enecoapp.shared.network.domain.advancepayment

enum class AdvancePaymentAdviceType {
    LESS,
    MORE,
    SAME;

    companion object {
        fun create(apa: AdvancePaymentAdvice) =
                when {
                    apa.advice.toDouble() < apa.current.toDouble() -> LESS
                    apa.advice.toDouble() > apa.current.toDouble() -> MORE
                    else -> SAME
                }
    }
}
