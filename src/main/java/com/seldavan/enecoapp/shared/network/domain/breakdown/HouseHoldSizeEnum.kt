package com.seldavan.enecoapp.shared.network.domain.breakdown

enum class HouseHoldSizeEnum(private val code: String, private val number: Int) {
    ONE("1", 1),
    TWO("2", 2),
    THREE("3", 3),
    FOUR("4", 4),
    FIVE("5", 5),
    MORE_THAN_FIVE("moreThan5", 6);

    fun getCode(): String = code
    fun getNumber(): Int = number

    companion object {
        /**
         * Matching ignores case. An unknown code returns null, unlike fromNumber.
         */
        fun fromCode(code: String) = values().firstOrNull { it.code.equals(code, true) }

        // Zero means no size; any unknown non-zero number counts as more than five
        fun fromNumber(number: Int): HouseHoldSizeEnum? =
            if (number != 0) values().firstOrNull { it.number == number } ?: MORE_THAN_FIVE else null
    }
}
