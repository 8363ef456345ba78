/*
 * Lists the building kinds, each with the string code that Building stores.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel

enum class BuildingType(val code: String) {
    APARTMENT("Apartment"),
    DETACHED_HOUSE("DetachedHouse"),
    SEMI_DETACHED_HOUSE("SemiDetachedHouse"),
    CORNER_HOUSE("CornerHouse"),
    TERRACED_HOUSE("TerracedHouse"),
    OTHER("Other");

    companion object {
        val allCases = values().toList()

        /**
         * Matching ignores case, so "detachedhouse" gives DETACHED_HOUSE, while null or any
         * unmatched code gives OTHER.
         */
        fun fromCode(code: String?): BuildingType {
            return values().firstOrNull { it.code.equals(code, ignoreCase = true) } ?: OTHER
        }
    }
}
