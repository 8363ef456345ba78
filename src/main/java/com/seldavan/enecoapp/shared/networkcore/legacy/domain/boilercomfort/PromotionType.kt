package com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort

/**
 * The boiler comfort subscriptions, under the codes of the offers: Standaard and Top differ in the
 * materials (Top adds them), the Plus variants maintain the boiler yearly.
 */
enum class PromotionType(
    val code: String,
    val maintenanceType: MaintenanceType,
    val materialType: MaterialType,
) {
    STANDARD("Standaard", MaintenanceType.TWO_YEARLY, MaterialType.WITHOUT_MATERIAL),
    STANDARD_PLUS("StandaardPlus", MaintenanceType.YEARLY, MaterialType.WITHOUT_MATERIAL),
    TOP("Top", MaintenanceType.TWO_YEARLY, MaterialType.WITH_MATERIAL),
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
