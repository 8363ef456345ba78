package com.seldavan.enecoapp.common.views

import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.view.ContextThemeWrapper
import com.seldavan.enecoapp.R

/**
 * Wrapper around [PopupMenu]
 *
 * @param basicMenuItems the item options to be shown in the menu
 * @property stringResource the label of the passed item
 * @property textResource exclusive with [stringResource]
 * @property onMenuItemClicked callback triggered when an item is clicked
 */
class BasicPopupMenu<T>(
        basicMenuItems: List<T>,
        private val stringResource: ((T) -> String)? = null,
        private val textResource: ((T) -> Int)? = null
) {

    /**
     * Positions start at 0 and are unique, so each one can serve as both item id and order in the
     * menu.
     */
    private val menuItems: List<BasicMenuItem<T>> = basicMenuItems.mapIndexed { position, item ->
        BasicMenuItem(position, item)
    }
    var onMenuItemClicked: ((T) -> Unit)? = null

    private fun handleMenuItemClicked(menuItem: MenuItem): Boolean {
        // Looks the click up by item id, which equals the list position assigned in menuItems.
        menuItems.firstOrNull { it.index == menuItem.itemId }?.let { item ->
            onMenuItemClicked?.invoke(item.data)
            return true
        }
        return false
    }

    fun show(anchor: View) {
        val themeWrapper = ContextThemeWrapper(anchor.context, R.style.PopupMenuStyle)
        val popup = PopupMenu(themeWrapper, anchor).apply {
            menuItems.forEach { item ->

                val positionId = item.index
                // stringResource wins when both mappers are given; if neither is given no items
                // are added and the menu shows empty.
                if (stringResource != null) {
                    menu.add(Menu.FIRST, positionId, positionId, stringResource.invoke(item.data))
                } else if (textResource != null) {
                    menu.add(Menu.FIRST, positionId, positionId, anchor.context.getString(textResource.invoke(item.data)))
                }
            }
            // Returning true marks the click as handled only when the id matches a known item.
            setOnMenuItemClickListener { handleMenuItemClicked(it) }
        }
        popup.show()
    }
}
