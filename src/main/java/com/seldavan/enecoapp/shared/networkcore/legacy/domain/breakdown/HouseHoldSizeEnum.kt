/*
 * Maps household sizes to constants from a text code or a head count. fromCode matches
 * case-insensitively and returns null for an unknown code.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown

import kotlinx.serialization.Serializable

@Serializable
enum class HouseHoldSizeEnum(val code: String, val number: Int) {
    ONE("1", 1),
    TWO("2", 2),
    THREE("3", 3),
    FOUR("4", 4),
    FIVE("5", 5),
    MORE_THAN_FIVE("moreThan5", 6);

    companion object {
        fun fromCode(code: String): HouseHoldSizeEnum? {
            enumValues<HouseHoldSizeEnum>().forEach { value ->
                if (value.code.equals(code, ignoreCase = true)) {
                    return value
                }
            }
            return null
        }

        fun fromNumber(number: Int): HouseHoldSizeEnum? {
            // A count of zero gives null instead of a size.
            if (number == 0) return null
            enumValues<HouseHoldSizeEnum>().forEach { value ->
                if (value.number == number) {
                    return value
                }
            }
            // Any count not matched exactly, such as 7 or -1, ends up as MORE_THAN_FIVE, whose
            // number is 6.
            return MORE_THAN_FIVE
        }
    }
}
