/*
 * Holds the shown month and year, which navigation directions remain, the highlighted breakdown
 * category and the comparison type.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.breakdown

import com.seldavan.enecoapp.shared.core.model.breakdown.BreakdownCategoryType

internal data class EnergyBreakdownState(
    val month: Int,
    val year: Int,
    val canNavigateForward: Boolean,
    val canNavigateBackwards: Boolean,
    val selectedBreakdownType: BreakdownCategoryType?,
    val comparisonType: EnergyBreakdownDetailsViewModelImpl.State.ComparisonType,
) {
    /**
     * Prints the label State rather than the class name, listing every property.
     */
    override fun toString(): String =
        "State(month=" + month + ", year=" + year + ", canNavigateForward=" + canNavigateForward +
            ", canNavigateBackwards=" + canNavigateBackwards + ", selectedBreakdownType=" + selectedBreakdownType +
            ", comparisonType=" + comparisonType + ")"
}
