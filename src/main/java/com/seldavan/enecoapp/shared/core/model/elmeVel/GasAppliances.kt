/*
 * Domain flags for gas boiler heating, boiler hot water and cooking, each of which may be null.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

data class GasAppliances(
    val gasBoilerHeating: Boolean? = null,
    val gasBoilerHotWater: Boolean? = null,
    val gasCooker: Boolean? = null
)
