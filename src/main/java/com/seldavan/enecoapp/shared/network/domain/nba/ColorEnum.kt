/*
 * Gives the named colours and a lenient parser that always returns some colour.
 */
package com.seldavan.enecoapp.shared.network.domain.nba

enum class ColorEnum {
    GREEN,
    PURPLE,
    BLUE,
    BLUEGREY,
    PINK,
    PINK_A,
    WHITE,
    YELLOW,
    YELLOW_A,
    GREY,
    BLUEGREY_B,
    BLUE_A,
    PURPLE_A,
    BACKGROUND_VAR20,
    BACKGROUND_VAR17,
    BACKGROUND_VAR5,
    BACKGROUND_VAR6,
    BACKGROUND_VAR1,
    ICON_TOTAL;

    companion object {
        /**
         * Matching ignores case, so "pink_a" gives PINK_A; a null or unmatched name gives YELLOW,
         * not the first constant GREEN.
         */
        fun create(name: String?): ColorEnum {
            return (@Suppress("RemoveRedundantQualifierName")
            ColorEnum.values()
                    .firstOrNull { it.name.equals(name, ignoreCase = true) }
                    ?: ColorEnum.YELLOW)
        }
    }
}
