package com.seldavan.enecoapp.ui.screens.lorvezo

import android.content.Context
import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.viewmodel.order.details.OrderDetailsViewModel
import com.seldavan.enecoapp.ui.bridge.ActivityBridge

/**
 * Lets an order-details screen pass this object wherever a plain action callback is expected.
 */
class OrderDetailsActionHandler(
    private val bridge: ActivityBridge,
    private val context: Context,
    private val onBack: () -> Unit,
) : (OrderDetailsViewModel.Action) -> Unit {
    /**
     * All actions go to the shared handleAction, together with the bridge, context and back
     * callback held here.
     */
    override fun invoke(action: OrderDetailsViewModel.Action) =
        handleAction(bridge, context, onBack, action)
}

/**
 * The order-details actions, for OrderDetailsScreen and this handler: customer service opens the
 * chat, personal data opens the customer details, and the term amount goes back with advance
 * payment V2 (the amount is changed on the previous screen) or opens the advance payment flow
 * otherwise.
 */
internal fun handleAction(
    bridge: ActivityBridge,
    context: Context,
    onBack: () -> Unit,
    action: OrderDetailsViewModel.Action,
) {
    when (action) {
        OrderDetailsViewModel.Action.OpenCustomerService -> bridge.openCustomerCare(context, CustomerCareEnum.CUSTOMER_SERVICE)
        OrderDetailsViewModel.Action.ChangePersonalData -> bridge.openCustomerDetails(context)
        OrderDetailsViewModel.Action.ChangeTermAmount -> {
            if (appConfiguration.useAdvancePaymentV2) {
                onBack()
            } else {
                bridge.openAdvancePayment(context, isLorveZo = true)
            }
        }
    }
}
