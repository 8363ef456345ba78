/*
 * Holds the title and body text of a dynamic pricing tariff change.
 */
package com.seldavan.enecoapp.shared.core.model.teldelix

data class DynamicPricingTariffChange(
    val title: String,
    val body: String
)
