/*
 * Converts a gender to the network constant of the same name through valueOf.
 */
package com.seldavan.enecoapp.shared.core.model.profile

         fun Gender.toNetworkModel(): GenderNetworkModel {
 return GenderNetworkModel.valueOf(this.toString())
}
