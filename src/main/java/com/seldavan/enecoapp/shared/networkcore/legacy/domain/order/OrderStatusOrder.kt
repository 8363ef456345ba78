package com.seldavan.enecoapp.shared.networkcore.legacy.domain.order

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.Address
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * One order of a new customer as the order status call returns it: its state, the steps it goes
 * through, the products ordered and the advance payment chosen.
 */
@Serializable
data class OrderStatusOrder(
    val id: String? = null,
    @Serializable(with = InstantIso8601Serializer::class) val orderDate: Instant? = null,
    val status: OrderStatusStatus = OrderStatusStatus(),
    val steps: List<OrderStatusStep> = emptyList(),
    val address: Address? = null,
    val products: List<OrderStatusProduct> = emptyList(),
    val reading: OrderStatusReading? = null,
    val advancePayment: CurrencyAmount? = null,
    val desiredAdvancePayment: OrderStatusDesiredAdvancePayment? = null,
    val bankAccountNumber: String? = null,
    val paymentMethod: PaymentMethodCode = PaymentMethodCode.UNKNOWN,
    val contact: OrderStatusContact? = null,
)
