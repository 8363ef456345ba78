/*
 * Finds the network constant with the same name; an unmatched name throws.
 */
package com.seldavan.enecoapp.shared.core.model.shared

fun ProductCategory.toNetworkModel() = ProductCategoryNetworkModel.valueOf(toString())
