/*
 * Classifies an advance payment advice by comparing its advised amount with its current amount as
 * doubles, giving LESS, MORE or SAME.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment

enum class AdvancePaymentAdviceType {
  LESS,
  MORE,
  SAME;

  companion object {
    fun create(apa: AdvancePaymentAdvice): AdvancePaymentAdviceType {
      return when  {
        apa.advice.toDouble() < apa.current.toDouble() -> LESS
        apa.advice.toDouble() > apa.current.toDouble() -> MORE
        else -> SAME
      }
    }
  }
}
