package com.seldavan.enecoapp.shared.common.util

class NumberFormatter(
     val minFractions: Int? = null,
     val maxFractions: Int? = null,
     val derived: Boolean = false
) {
    /**
     * Shared instance; it holds only vals so sharing is harmless.
     */
    companion object {
        /// Formatter with the derived flag set
        val derived = NumberFormatter(derived = true)
    }
}
