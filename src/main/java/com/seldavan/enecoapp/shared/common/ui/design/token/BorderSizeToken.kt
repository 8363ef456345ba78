/*
 * Named border widths, converted to an integer by the value extension.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

@Suppress("unused")
public enum class BorderSizeToken {
    NONE,
    SMALL,
    MEDIUM,
    LARGE
}
