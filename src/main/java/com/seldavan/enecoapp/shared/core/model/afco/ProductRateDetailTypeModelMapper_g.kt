/*
 * Maps by constant name rather than value, so a name the network enum lacks makes valueOf throw.
 */
package com.seldavan.enecoapp.shared.core.model.afco

fun ProductRateDetailType.toNetworkModel() : ProductRateDetailTypeNetworkModel {
 return ProductRateDetailTypeNetworkModel.valueOf(this.toString())
}
