/*
 * Converts domain advance payment limits into their network model: each of the five currency
 * amounts is mapped with its own toNetworkModel only when present, while the flag and status are
 * copied unchanged.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.toNetworkModel

/**
 * Creates the network model of these advance payment limits.
 *
 */
public fun AdvancePaymentAdviceLimits.toNetworkModel(): AdvancePaymentAdviceLimitsNetworkModel {
  // A null amount stays null instead of failing, so limits built with all defaults map to a
  // network model with every field null except constantAdvanceAmount, which is false.
  return AdvancePaymentAdviceLimitsNetworkModel(minimumRange = minimumRange?.toNetworkModel(),
      maximumRange = maximumRange?.toNetworkModel(), minimumRangeWarning =
      minimumRangeWarning?.toNetworkModel(), maximumRangeWarning = maximumRangeWarning?.toNetworkModel(),
      currentAdvanceAmount = currentAdvanceAmount?.toNetworkModel(), constantAdvanceAmount
      = constantAdvanceAmount, updateStatus = updateStatus)
}
