/*
 * Picks the network constant whose name equals toString(); no match throws.
 */
package com.seldavan.enecoapp.shared.core.model.shared

fun ProductType.toNetworkModel() = ProductTypeNetworkModel.valueOf(toString())
