/*
 * Maps a customer type to the same-named network constant via valueOf.
 */
package com.seldavan.enecoapp.shared.core.model.profile

         fun CustomerType.toNetworkModel(): CustomerTypeNetworkModel {
 return CustomerTypeNetworkModel.valueOf(this.toString())
}
