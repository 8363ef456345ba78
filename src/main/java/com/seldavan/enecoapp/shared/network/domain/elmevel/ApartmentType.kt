/*
 * Maps textual apartment position codes to enum constants through the code property.
 */
package com.seldavan.enecoapp.shared.network.domain.elmevel

enum class ApartmentType(val code: String) {
    UNKNOWN ("Unknown"),
    UNDER_ROOF ("UnderRoof"),
    AT_CORNER ("AtCorner"),
    ON_GROUNDFLOOR ("OnGroundFloor"),
    IN_BETWEEN ("InBetween");

    companion object {
        /**
         * Case-insensitive match; a null or unmatched code yields null, not UNKNOWN.
         */
        fun fromCode(code: String?): ApartmentType? {
            return ApartmentType.values().firstOrNull {
                it.code.equals(code, ignoreCase = true)
            }
        }
    }
}
