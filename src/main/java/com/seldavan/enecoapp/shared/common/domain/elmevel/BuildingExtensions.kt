package com.seldavan.enecoapp.shared.common.domain.elmevel

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.apartment
import com.seldavan.enecoapp.shared.common.localization.cornerHouse
import com.seldavan.enecoapp.shared.common.localization.detached
import com.seldavan.enecoapp.shared.common.localization.other
import com.seldavan.enecoapp.shared.common.localization.semiDetached
import com.seldavan.enecoapp.shared.common.localization.terracedHouse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.BuildingType

/**
 * Exhaustive when without else, so adding a building type forces a new label here at compile time.
 */
val BuildingType.localizedName: String
    get() = when (this) {
        // All labels come from the same localization group, so renaming a key there affects every
        // entry.
        BuildingType.APARTMENT -> apartment(Localization.breakdown.building.type)
        BuildingType.DETACHED_HOUSE -> detached(Localization.breakdown.building.type)
        BuildingType.SEMI_DETACHED_HOUSE -> semiDetached(Localization.breakdown.building.type)
        BuildingType.CORNER_HOUSE -> cornerHouse(Localization.breakdown.building.type)
        BuildingType.TERRACED_HOUSE -> terracedHouse(Localization.breakdown.building.type)
        BuildingType.OTHER -> other(Localization.breakdown.building.type)
    }
