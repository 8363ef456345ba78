/*
 * Names the three status levels an indicator can show, from good to bad.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

enum class IndicatorToken {
    GOOD,
    WARNING,
    BAD,
}
