/*
 * Picks one of two drawable resource ids: selectedIcon when the item is selected, normalIcon
 * otherwise.
 */
package com.seldavan.enecoapp.consumption.energyselection

import androidx.annotation.DrawableRes

class MeterInErrorIcon(
    @DrawableRes val normalIcon: Int,
    @DrawableRes val selectedIcon: Int
) {
    @DrawableRes
    fun getIcon(itemIsSelected: Boolean): Int = if (itemIsSelected) {
        selectedIcon
    } else {
        normalIcon
    }
}
