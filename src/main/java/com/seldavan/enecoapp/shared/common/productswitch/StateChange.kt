package com.seldavan.enecoapp.shared.common.productswitch

/**
 * Data class that represents a state change for a product switch.
 *
 * @property hasDynamicPricing Indicates whether the selected account has dynamic pricing.
 *                             This nullable Boolean is null if the information is unavailable.
 * @property isLorveZoSwitch Indicates whether the customer is a track-and-trace customer.
 */
data class StateChange(
    val hasDynamicPricing: Boolean?,
    val isLorveZoSwitch: Boolean?
)
