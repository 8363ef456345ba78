/*
 * Holds the user's chosen maintenance and material types for a boiler comfort subscription, and is
 * serializable so the choice can be stored and restored. When nothing is chosen, both derive
 * functions fall back to what the offers allow. The material choice depends on the derived
 * maintenance type, so it is null whenever that is.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.impl

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOfferInterface
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.PromotionType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.cheapest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.find
import kotlinx.serialization.Serializable

@Serializable
data class ChooseBoilerComfortSubscriptionState(
    val maintenanceType: PromotionType.MaintenanceType? = null,
    val materialType: PromotionType.MaterialType? = null,
) {
    /**
     * Constrains [maintenanceType] to the available values in [offers].
     *
     * Available:
     * [PromotionType.MaintenanceType.TWO_YEARLY] > [PromotionType.MaintenanceType.YEARLY] > null
     */
    fun derivedMaintenanceType(offers: List<BoilerComfortOfferInterface>): PromotionType.MaintenanceType? =
        maintenanceType ?: when {
            // With no choice stored, TWO_YEARLY wins if any offer has it, then YEARLY; for
            // example, offers with only YEARLY give YEARLY. A stored choice is returned without
            // checking it against offers.
            offers.cheapest(PromotionType.MaintenanceType.TWO_YEARLY) != null -> PromotionType.MaintenanceType.TWO_YEARLY
            offers.cheapest(PromotionType.MaintenanceType.YEARLY) != null -> PromotionType.MaintenanceType.YEARLY
            else -> null
        }

    /**
     * Constrains [materialType] to the available values in [offers].
     *
     * Available:
     * [PromotionType.MaterialType.WITHOUT_MATERIAL] > [PromotionType.MaterialType.WITH_MATERIAL]
     */
    fun derivedMaterialType(
        offers: List<BoilerComfortOfferInterface>,
    ): PromotionType.MaterialType? {
        val maintenanceType = derivedMaintenanceType(offers) ?: return null
        return when {
            // If no WITH_MATERIAL offer exists for the maintenance type, WITHOUT_MATERIAL is
            // returned, even when neither variant exists; the stored choice only applies when both
            // exist.
            offers.find(maintenanceType, PromotionType.MaterialType.WITH_MATERIAL) == null ->
                PromotionType.MaterialType.WITHOUT_MATERIAL
            offers.find(derivedMaintenanceType(offers)!!, PromotionType.MaterialType.WITHOUT_MATERIAL) ==  null
            -> PromotionType.MaterialType.WITH_MATERIAL
            else -> materialType ?: PromotionType.MaterialType.WITHOUT_MATERIAL
        }
    }
}
