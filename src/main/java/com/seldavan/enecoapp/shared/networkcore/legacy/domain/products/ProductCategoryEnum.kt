/*
 * Maps category codes to enum values, matching them without regard to case, and treats SERVICE as
 * the only maintenance category.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.products

enum class ProductCategoryEnum(val code: String) {
    VARIOUS("Various"),
    ENERGY("Energy"),
    SERVICE("Service"),
    HARDWARE("Hardware"),
    RENT("Rent");

    fun isMaintenance(): Boolean = this == SERVICE

    companion object {
        /**
         * Returns null when no code matches; for example, "rent" gives RENT.
         */
        fun create(code: String): ProductCategoryEnum? {
            return values().firstOrNull { productCategoryEnum ->
                productCategoryEnum.code.equals(code, ignoreCase = true)
            }
        }
    }
}
