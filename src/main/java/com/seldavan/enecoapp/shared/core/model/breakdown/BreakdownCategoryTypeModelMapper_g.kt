/*
 * Converts by constant name; valueOf throws IllegalArgumentException if the network enum lacks
 * that name.
 */
package com.seldavan.enecoapp.shared.core.model.breakdown

fun BreakdownCategoryType.toNetworkModel() = BreakdownCategoryTypeNetworkModel.valueOf(toString())
