/*
 * Holds the advance payment advice limits, with every field optional and null by default except
 * constantAdvanceAmount, which defaults to false.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount

/**
 * As a data class, equality, hashing and copy cover all seven fields.
 */
public data class AdvancePaymentAdviceLimits(
  public val minimumRange: CurrencyAmount? = null,
  public val maximumRange: CurrencyAmount? = null,
  public val minimumRangeWarning: CurrencyAmount? = null,
  public val maximumRangeWarning: CurrencyAmount? = null,
  public val currentAdvanceAmount: CurrencyAmount? = null,
  public val constantAdvanceAmount: Boolean? = false,
  public val updateStatus: String? = null,
)
