/*
 * Named button variants, each mapped to a ButtonDefinition.Style by the style extension.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

@Suppress("unused")
public enum class ButtonToken {
    PRIMARY_BIG,
    PRIMARY_BIG_INVERTED,
    PRIMARY_SMALL,
    SECONDARY_BIG,
    ICON_PRIMARY,
    ICON_SECONDARY,
    TERTIARY,
    LINK,
    NO_BACKGROUND,
}
