/*
 * Domain price ratings whose names must match RatingNetworkModel for name-based mapping.
 */
package com.seldavan.enecoapp.shared.core.model.teldelix

enum class Rating {
    CHEAP,
    AVERAGE,
    EXPENSIVE
}
