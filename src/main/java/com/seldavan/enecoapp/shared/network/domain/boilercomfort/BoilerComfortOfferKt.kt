package com.seldavan.enecoapp.shared.network.domain.boilercomfort

/**
 * Find the cheapest offer for a given [maintenanceType]
 */
fun <T : BoilerComfortOfferInterface> List<T>.cheapest(
    maintenanceType: PromotionType.MaintenanceType
): T? {
    // Offers with a null promotionType never match; on a tie the first in list order wins, and an
    // empty or unmatched list gives null.
    return filter { it.promotionType?.maintenanceType == maintenanceType }
        .minByOrNull { it.monthlyCostsIncVat }
}

/**
 * Find a specific offer by its properties
 */
fun <T : BoilerComfortOfferInterface> List<T>.find(
    maintenanceType: PromotionType.MaintenanceType,
    materialType: PromotionType.MaterialType
): T? {
    // Returns the first match in list order, so a duplicate maintenance and material pair later in
    // the list is never returned.
    return firstOrNull {
        it.promotionType?.maintenanceType == maintenanceType &&
            it.promotionType?.materialType == materialType
    }
}
