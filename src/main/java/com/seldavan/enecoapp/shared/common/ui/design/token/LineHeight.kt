/*
 * Names line height levels, declared in ascending order of their suffix, so ordinal comparisons
 * follow that order.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

enum class LineHeight {
    LINE_HEIGHT_3X,
    LINE_HEIGHT_4X,
    LINE_HEIGHT_5X,
    LINE_HEIGHT_5_5X,
    LINE_HEIGHT_6X,
    LINE_HEIGHT_7X,
    LINE_HEIGHT_9X,
    LINE_HEIGHT_10X,
    LINE_HEIGHT_12X,
    LINE_HEIGHT_16X,
    LINE_HEIGHT_20X,
}
