/*
 * Rounding modes that DecimalFormat maps onto the java.math equivalents of the same name.
 */
package com.seldavan.enecoapp.shared.core.formatting

enum class RoundingMode {
    UP,
    DOWN,
    CEILING,
    FLOOR,
    HALF_UP,
    HALF_DOWN,
    HALF_EVEN
}
