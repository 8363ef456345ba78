/*
 * Immutable state object holding the string keys of collapsed products.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.pricedetails

/**
 * With the default empty set, no product starts out collapsed.
 */
data class AfcoPriceDetailsState(
    val collapsedProducts: Set<String> = setOf(),
)
