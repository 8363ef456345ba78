/*
 * Builds an Android PopupMenu from a list of energy types, using each entry's position in the
 * filtered list as both its item id and its sort order. A click looks the item up by that id and
 * hands its energy type to onEnergyTypeClicked, and opening the menu also notifies the view model.
 */
package com.seldavan.enecoapp.consumption.energyselection

import com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.ViewMeterReadingsViewModel

import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu

class EnergyTypePopupMenu(
    energyTypes: List<UsageEnergyType>,
    val viewModel: ViewMeterReadingsViewModel
) {
    // Redelivery entries are shown as solar
    private val menuItems = energyTypes.filter { it != UsageEnergyType.PRODUCED }.mapIndexed { index, energyType ->
        if (energyType == UsageEnergyType.REDELIVERY || energyType == UsageEnergyType.PRODUCED) {
            // PRODUCED is already filtered out, so only REDELIVERY reaches this branch; for
            // example [TOTAL, PRODUCED, GAS, REDELIVERY] becomes 0 TOTAL, 1 GAS, 2 SOLAR.
            EnergyTypeMenuItem(index, UsageEnergyType.SOLAR)
        } else {
            EnergyTypeMenuItem(index, energyType)
        }
    }

    var onEnergyTypeClicked: ((UsageEnergyType) -> Unit)? = null

    private fun handleMenuItemClicked(menuItem: MenuItem): Boolean {
        // An unknown id returns false, leaving the click unconsumed for the menu's default
        // handling.
        val item = menuItems.firstOrNull { it.index == menuItem.itemId }
        return if (item != null) {
            onEnergyTypeClicked?.invoke(item.energyType)
            true
        } else {
            false
        }
    }

    fun show(anchor: View) {
        val popupMenu = PopupMenu(anchor.context, anchor)
        viewModel.onUsageProductsDropDownClicked()
        menuItems.forEach {
            // All items share group 1, and id equals order equals index, which is what
            // handleMenuItemClicked matches on.
            popupMenu.menu.add(
                1,
                it.index,
                it.index,
                anchor.context.getString(it.energyType.tabText)
            )
        }
        popupMenu.setOnMenuItemClickListener { menu -> handleMenuItemClicked(menu) }
        popupMenu.show()
    }
}
