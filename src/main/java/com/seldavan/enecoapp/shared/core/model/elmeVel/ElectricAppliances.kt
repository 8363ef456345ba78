/*
 * Records which electric appliances a household has; every field is nullable and defaults to null,
 * so an unanswered item stays distinct from false, while fridges and freezers are counted.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

/**
 * As a data class, instances with equal answers compare equal, and copy() can change one answer
 * while keeping the rest.
 */
data class ElectricAppliances(
    val aquarium: Boolean? = null,
    val condenserDryer: Boolean? = null,
    val dishWasher: Boolean? = null,
    val electricBoiler: Boolean? = null,
    val electricCooker: Boolean? = null,
    val electricHeating: Boolean? = null,
    val electricOven: Boolean? = null,
    val electricVehicle: Boolean? = null,
    val fridgeAndFreezerCount: Int? = null,
    val heatpumpDryer: Boolean? = null,
    val microwaveOven: Boolean? = null,
    val quooker: Boolean? = null,
    val washingMachine: Boolean? = null,
)
