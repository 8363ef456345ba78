/*
 * Holds current and previous bar widths, each defaulting to 0.0 when omitted.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

data class RelativeWidths(
	val barCurrent : Double = 0.0,
	val barPrevious : Double = 0.0
)
