/*
 * Names the list layouts, such as menus, steps, costs and contacts, whose style appStyling
 * supplies through ListToken.style.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

enum class ListToken {
    CHECKBOX,
    MENU,
    MENU_TITLE_MEDIUM,
    MENU_WITH_TILE,
    NETWORK_LIST,
    PRODUCT,
    STEPS,
    LINK,
    ACCOUNT,
    NOTIFICATION,
    FREQUENCY,
    ICON,
    SELECTION_LIST,
    CONTENT_LIST,
    CONTACT,
    CONTRACT_PERIOD,
    COST,
    COST_BREAKDOWN,
    ICON_TEXT,
    SCHEDULE,
    SETTING,
}
