/*
 * Names the three tab switch variants, each resolved to a style separately.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

enum class TabSwitchToken {
    DEFAULT,
    IN_CARD,
    ROUNDED
}
