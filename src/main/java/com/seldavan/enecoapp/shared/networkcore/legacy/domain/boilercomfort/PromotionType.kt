package com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort

/**
 * The boiler comfort subscriptions: Standard and Top differ in how often the boiler is
 * maintained, the Plus variants add the materials.
 */
enum class PromotionType(
    val code: String,
    val maintenanceType: MaintenanceType,
    val materialType: MaterialType,
) {
    STANDARD("Standard", MaintenanceType.TWO_YEARLY, MaterialType.WITHOUT_MATERIAL),
    STANDARD_PLUS("StandardPlus", MaintenanceType.TWO_YEARLY, MaterialType.WITH_MATERIAL),
    TOP("Top", MaintenanceType.YEARLY, MaterialType.WITHOUT_MATERIAL),
    TOP_PLUS("TopPlus", MaintenanceType.YEARLY, MaterialType.WITH_MATERIAL);

    enum class MaintenanceType { YEARLY, TWO_YEARLY }

    enum class MaterialType { WITH_MATERIAL, WITHOUT_MATERIAL }

    companion object {
        /**
         * Null for a missing or unknown code; matching ignores case.
         */
        fun fromCode(code: String?): PromotionType? = entries.firstOrNull { it.code.equals(code, ignoreCase = true) }
    }
}
