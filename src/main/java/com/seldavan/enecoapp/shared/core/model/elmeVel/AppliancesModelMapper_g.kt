/*
 * Converts Appliances to its network model, keeping null electric or gas sections null.
 */
package com.seldavan.enecoapp.shared.core.model.elmeVel

fun Appliances.toNetworkModel(): AppliancesNetworkModel {
    return AppliancesNetworkModel(
        electric = this.electric?.toNetworkModel(),
        gas = this.gas?.toNetworkModel()
    )
}
