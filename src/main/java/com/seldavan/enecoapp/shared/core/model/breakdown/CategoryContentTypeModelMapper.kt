/*
 * Maps to the network enum by constant name; valueOf throws IllegalArgumentException if no
 * constant matches.
 */
package com.seldavan.enecoapp.shared.core.model.breakdown

fun CategoryContentType.toNetworkModel() = CategoryContentTypeNetworkModel.valueOf(toString())
