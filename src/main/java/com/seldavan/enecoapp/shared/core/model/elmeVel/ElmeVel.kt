/*
 * Domain model that groups building, household and appliance data, with each section allowed to be
 * null.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

data class ElmeVel(
    val building: Building? = null,
    val houseHold: HouseHold? = null,
    val appliances: Appliances? = null
)
