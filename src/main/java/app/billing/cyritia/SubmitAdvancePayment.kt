/*
 * Submits an advance payment of the given amount for an account's orders through the API.
 */
package app.billing.cyritia

import com.seldavan.enecoapp.shared.common.model.talmetec.OrderCyriTiaModelImpl
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount

/**
 * The API call's result is returned unchanged to the caller.
 */
suspend fun submitAdvancePayment(model: OrderCyriTiaModelImpl,
                                 amount: CurrencyAmount,
                                 accountId: String) =
    model.root.api.submitAdvancePaymentForOrders(amount, accountId)
