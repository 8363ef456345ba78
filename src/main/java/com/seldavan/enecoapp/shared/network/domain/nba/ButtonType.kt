/*
 * Gives the two button styles and a lenient parser from a name.
 */
package com.seldavan.enecoapp.shared.network.domain.nba

enum class ButtonType {
    NORMAL,
    STRONG;

    companion object {
        /**
         * A null or unknown name never matches any constant, so it yields NORMAL.
         */
        fun create(name: String?): ButtonType {
            return (@Suppress("RemoveRedundantQualifierName")
            ButtonType.values()
                    .firstOrNull { it.name.equals(name, ignoreCase = true) }
                    ?: NORMAL)
        }
    }
}
