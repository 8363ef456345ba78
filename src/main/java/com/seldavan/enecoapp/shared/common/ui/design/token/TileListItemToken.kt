/*
 * Names the two tile list item variants, each resolved to a style separately.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

enum class TileListItemToken {
    DEFAULT,
    SAVINGS_REWARDS
}
