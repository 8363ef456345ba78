/*
 * Holds one order of a customer profile, with every field nullable and defaulted.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlinx.datetime.Instant

/**
 * The two enum fields default to UNKNOWN instead of null, though null can still be passed
 * explicitly.
 */
data class ProfileOrder(
        val orderId: String? = null,
        val orderState: State? = State.UNKNOWN,
        val address: ProfileAddress? = null,
        val startDate: Instant? = null,
        val customerProfileType: CustomerProfileType? = CustomerProfileType.UNKNOWN,
        val relocationId: Int? = null,
        @Deprecated("This is a field that is no longer provided in the api")
        val actionReasonsList: List<String>? = null,
        val hasDynamicPricing: Boolean? = null
)
