package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.OrderRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOffer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.OrderStatusOrder
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

/**
 * Contract for placing orders and reading their status.
 */
interface OrderModel {

    fun getOrdersStatus(forceRefresh: Boolean): CFlow<CommonDataContainer<List<OrderStatusOrder>>>

    @androidx.annotation.Keep
    suspend fun buyStukjeZon(number: Int): Result<Unit>

    /**
     * Builds the request only; order() must be called to send it.
     */
    fun orderRequestForStukjeZon(number: Int): OrderRequest

    fun orderRequestForBoilerComfortOffer(offer: BoilerComfortOffer): OrderRequest

    suspend fun order(orderRequest: OrderRequest): Result<Unit>

    /**
     * Returns a nullable string on success, so callers must handle a null value.
     */
    suspend fun submitAdvancePaymentForOrders(
        taxIncludedAmount: CurrencyAmount,
        orderId: String,
    ): Result<String?>
}
