package com.seldavan.enecoapp.ui.screens.lorvezo

import android.content.Context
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
    override fun invoke(p1: OrderDetailsViewModel.Action) =
        handleAction(bridge, context, onBack, p1)
}
