/*
 * Maps by constant name, which both three-member enums share exactly.
 */
package com.seldavan.enecoapp.shared.core.model.afco

fun ProductRateDetailComponentType.toNetworkModel() : ProductRateDetailComponentTypeNetworkModel {
 return ProductRateDetailComponentTypeNetworkModel.valueOf(this.toString())
}
