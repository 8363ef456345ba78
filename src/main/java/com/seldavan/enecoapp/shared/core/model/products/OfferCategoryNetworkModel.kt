/*
 * Mirrors the OfferCategory constants by name, which the mapper's valueOf lookup depends on.
 */
package com.seldavan.enecoapp.shared.core.model.products

import kotlinx.serialization.Serializable

@Serializable
enum class OfferCategoryNetworkModel {
    TeldaDor,
    ProducingEnergy,
    InsightsAndSaving,
    ElectricCharging
}
