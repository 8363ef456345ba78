/*
 * Carries the current and previous bar widths, both defaulting to zero.
 */
package com.seldavan.enecoapp.shared.common.domain.usage

data class RelativeWidths(
  val barCurrent: Double = 0.0,
  val barPrevious: Double = 0.0
)
