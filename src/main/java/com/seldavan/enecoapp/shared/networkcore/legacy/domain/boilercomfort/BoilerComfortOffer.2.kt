package com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort

/**
 * Offers with a null promotionType never match; returns null on an empty list or no match, and the
 * first of equal monthly costs.
 */
fun <T : BoilerComfortOfferInterface> List<T>.cheapest(maintenanceType: PromotionType.MaintenanceType): T? = this.filter {
    it.promotionType?.maintenanceType == maintenanceType
}.minByOrNull { it.monthlyCostsIncVat }

/**
 * Shadows List.find only when both type arguments are passed; the first offer matching both types
 * wins.
 */
fun <T : BoilerComfortOfferInterface> List<T>.find(maintenanceType: PromotionType.MaintenanceType, materialType: PromotionType.MaterialType): T? = this.find {
    it.promotionType?.maintenanceType == maintenanceType &&
            it.promotionType?.materialType == materialType
}
