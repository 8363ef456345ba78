package com.seldavan.enecoapp.shared.common.viewmodel.widgets.breakdownchart

import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownCategoryType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownEntry

// Entries without an energy type count as electricity
private val BreakdownEntry.asPair: Pair<BreakdownCategoryType, EnergyType>
    get() = Pair(
        breakdownCategoryType,
        energyType ?: EnergyType.ELECTRICITY
    )

/**
 * Joins the category code and the energy type code with an underscore, so one category yields a
 * separate identifier per energy type. Entries with no energy type share the electricity
 * identifier.
 */
private val Pair<BreakdownCategoryType, EnergyType>.identifier: String
    get() = "${first.code}_${second.code}"
