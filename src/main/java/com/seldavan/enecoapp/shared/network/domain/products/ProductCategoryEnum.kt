/*
 * Maps product category codes to constants, matching without regard to case, with SERVICE as the
 * only maintenance category.
 */
package com.seldavan.enecoapp.shared.network.domain.products

enum class ProductCategoryEnum(val code: String) {
    VARIOUS("Various"),
    ENERGY("Energy"),
    SERVICE("Service"),
    HARDWARE("Hardware"),
    RENT("Rent");

    fun isMaintenance(): Boolean =
        when (this) {
            SERVICE -> true
            else -> false
        }

    companion object {
        /**
         * Returns null when nothing matches, for example "energy" gives ENERGY and "Gas" gives
         * null.
         */
        fun create(code: String): ProductCategoryEnum? = ProductCategoryEnum.values().firstOrNull { it.code.equals(code, ignoreCase = true) }
    }
}
