/*
 * Pairs a popup menu item id with the energy type it selects.
 */
package com.seldavan.enecoapp.consumption.energyselection

internal data class EnergyTypeMenuItem(val index: Int, val energyType: UsageEnergyType)
