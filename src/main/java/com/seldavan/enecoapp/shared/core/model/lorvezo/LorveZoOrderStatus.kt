/*
 * Groups an order's address, contract id, state and list of orders, all optional and null by
 * default.
 */
package com.seldavan.enecoapp.shared.core.model.lorvezo

import com.seldavan.enecoapp.shared.core.model.shared.AddressV2

data class LorveZoOrderStatus(
    val address: AddressV2? = null,
    val contractId: String? = null,
    val orderState: LorveZoOrderStatusState? = null,
    val orders: List<LorveZoOrder>? = null
)
