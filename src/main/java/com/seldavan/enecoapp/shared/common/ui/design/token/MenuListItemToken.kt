/*
 * Names the menu list item variants, including card and loading forms.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

enum class MenuListItemToken {
    DEFAULT,
    NETWORK,
    CARD,
    LOADING,
    CARD_ELEVATED,
}
