package com.seldavan.enecoapp.shared.common.productswitch

/**
 * Enum class representing the different states of the Product Switch.
 * The variants of this enum are:
 * - [NONE]: When the product switch is not in process
 * - [DEFAULT]: Products switches that are not involving dynamic pricing
 * - [DYNAMIC_PRICING]: Product switches that are involving dynamic pricing
 */
enum class ProductSwitchStatus {
    /**
     * Emitted when no stored state differs and when the customer has just become track-and-trace.
     */
    NONE,
    /**
     * Also emitted when track-and-trace ends, whatever the pricing state.
     */
    DEFAULT,
    DYNAMIC_PRICING
}
