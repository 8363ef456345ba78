/*
 * Pairs each apartment position with its code; fromCode matches case-insensitively and returns
 * null for a null or unknown code.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel

enum class ApartmentType(val code: String) {

    UNKNOWN("Unknown"),
    UNDER_ROOF("UnderRoof"),
    AT_CORNER("AtCorner"),
    ON_GROUNDFLOOR("OnGroundFloor"),
    IN_BETWEEN("InBetween");

    companion object {
        fun fromCode(code: String?): ApartmentType? {
            return values().firstOrNull { it.code.equals(code, true) }
        }
    }
}
