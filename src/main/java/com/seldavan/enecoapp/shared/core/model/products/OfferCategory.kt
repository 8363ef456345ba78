/*
 * Lists the offer categories, each carrying a value string equal to its own constant name.
 */
package com.seldavan.enecoapp.shared.core.model.products

import kotlinx.serialization.Serializable

@Serializable
enum class OfferCategory(val value: String) {
    TeldaDor("TeldaDor"),
    ProducingEnergy("ProducingEnergy"),
    InsightsAndSaving("InsightsAndSaving"),
    ElectricCharging("ElectricCharging")
}
