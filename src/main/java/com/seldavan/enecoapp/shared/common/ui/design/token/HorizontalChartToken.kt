/*
 * Names the horizontal chart variants, bars or lines, whose styles are looked up by token.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

enum class HorizontalChartToken {
    SCROLLABLE_BARS,
    STATIC_BARS,
    USAGE_BARS,
    SCROLLABLE_LINE,
    STATIC_LINE,
    STATIC_LINE_WITH_DATA,
}
