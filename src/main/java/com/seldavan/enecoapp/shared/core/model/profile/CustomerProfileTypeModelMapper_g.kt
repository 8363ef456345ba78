/*
 * Converts a profile type to the network constant with the same name via valueOf.
 */
package com.seldavan.enecoapp.shared.core.model.profile

         fun CustomerProfileType.toNetworkModel(): CustomerProfileTypeNetworkModel {
 return CustomerProfileTypeNetworkModel.valueOf(this.toString())
}
