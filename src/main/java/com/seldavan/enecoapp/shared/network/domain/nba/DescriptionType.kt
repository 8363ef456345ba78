/*
 * Gives the two description styles and a lenient parser from a name.
 */
package com.seldavan.enecoapp.shared.network.domain.nba

enum class DescriptionType {
    NORMAL,
    PROMO;

    companion object {
        /**
         * A null or unrecognised name falls back to NORMAL.
         */
        fun create(name: String?): DescriptionType {
            return (@Suppress("RemoveRedundantQualifierName")
            DescriptionType.values()
                    .firstOrNull { it.name.equals(name, ignoreCase = true) }
                    ?: NORMAL)
        }
    }
}
