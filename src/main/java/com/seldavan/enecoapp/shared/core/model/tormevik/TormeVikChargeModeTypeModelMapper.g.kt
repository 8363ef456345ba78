/*
 * Maps by constant name through toString, so both enums must share the same constant names.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

fun TormeVikChargeModeType.toNetworkModel(): TormeVikChargeModeTypeNetworkModel {
    return TormeVikChargeModeTypeNetworkModel.valueOf(this.toString())
}
