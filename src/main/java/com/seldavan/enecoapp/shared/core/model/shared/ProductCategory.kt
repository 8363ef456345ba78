/*
 * Product categories, each carrying its lowercase key, e.g. ENERGY.value is "energy";
 * ProductCategoryNetworkModel uses the same strings as its serial names.
 */
package com.seldavan.enecoapp.shared.core.model.shared

private const val VARIOUS_KEY = "various"
private const val ENERGY_KEY = "energy"
private const val SERVICE_KEY = "service"
private const val HARDWARE_KEY = "hardware"
private const val RENT_KEY = "rent"

enum class ProductCategory(val value: String) {
    VARIOUS(VARIOUS_KEY),
    ENERGY(ENERGY_KEY),
    SERVICE(SERVICE_KEY),
    HARDWARE(HARDWARE_KEY),
    RENT(RENT_KEY)
}
