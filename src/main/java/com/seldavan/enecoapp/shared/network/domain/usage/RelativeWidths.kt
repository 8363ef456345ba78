package com.seldavan.enecoapp.shared.network.domain.usage

/**
 * The widths for chart bars.
 *
 * @property barCurrent The bar width for the current usage chart entry.
 * @property barPrevious The bar width for the previous usage chart entry.
 */
data class RelativeWidths(
    val barCurrent: Double = 0.0,
    val barPrevious: Double = 0.0,
)
