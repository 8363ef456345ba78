/*
 * Maps building-type codes to enum values and lists every case.
 */
package com.seldavan.enecoapp.shared.network.domain.elmevel

enum class BuildingType(val code: String) {

    APARTMENT("Apartment"),
    DETACHED_HOUSE("DetachedHouse"),
    SEMI_DETACHED_HOUSE("SemiDetachedHouse"),
    CORNER_HOUSE("CornerHouse"),
    TERRACED_HOUSE("TerracedHouse"),
    OTHER("Other");

    companion object {
        /**
         * The match ignores case, so "detachedhouse" yields DETACHED_HOUSE; a null or unmatched
         * code yields OTHER instead of failing.
         */
        fun fromCode(code: String?): BuildingType {
            return BuildingType.values().find {
                it.code.equals(code, ignoreCase = true)
            } ?: OTHER
        }

        val allCases = values().toList()
    }
}
