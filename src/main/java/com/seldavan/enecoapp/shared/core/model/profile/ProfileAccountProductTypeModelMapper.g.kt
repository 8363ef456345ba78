/*
 * Maps each product type to the network constant of the same name.
 */
package com.seldavan.enecoapp.shared.core.model.profile

fun ProfileAccountProductType.toNetworkModel(): ProfileAccountProductTypeNetworkModel =
    ProfileAccountProductTypeNetworkModel.valueOf(toString())
