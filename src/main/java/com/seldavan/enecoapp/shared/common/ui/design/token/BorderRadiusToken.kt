/*
 * Named corner-radius sizes, each turned into a Radius by the radius extension.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

@Suppress("unused")
public enum class BorderRadiusToken {
    NONE,
    SMALL,
    MEDIUM,
    LARGE,
    XL,
    ROUND
}
