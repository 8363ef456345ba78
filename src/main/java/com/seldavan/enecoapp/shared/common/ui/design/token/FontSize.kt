/*
 * Twelve font size steps, named by size from 10 up to 80, declared in ascending order.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

enum class FontSize {
    FONT_SIZE_10,
    FONT_SIZE_12,
    FONT_SIZE_14,
    FONT_SIZE_16,
    FONT_SIZE_18,
    FONT_SIZE_20,
    FONT_SIZE_24,
    FONT_SIZE_32,
    FONT_SIZE_40,
    FONT_SIZE_48,
    FONT_SIZE_64,
    FONT_SIZE_80
}
