/*
 * Runs SetFinancialPreferencesCustomerRequest through api.authenticated, which must supply the
 * token pair and customer id that its invoke takes, to store payment information for one account.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.domain.customer.payment.PaymentInformation

internal class SetFinancialPreferencesAuthenticated(
  private val api: CyriTiaApi,
  private val label: String,
  private val information: PaymentInformation
                                                   ) {

  suspend operator fun invoke() =
    api.authenticated(SetFinancialPreferencesCustomerRequest(api, label, information)::invoke)
}
