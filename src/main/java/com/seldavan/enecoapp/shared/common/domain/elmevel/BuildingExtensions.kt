/*
 * Maps each BuildingType to its localized display name, one Localization.breakdown.building.type
 * entry per case, read again on every access of the property.
 */
package com.seldavan.enecoapp.shared.common.domain.elmevel

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.apartment
import com.seldavan.enecoapp.shared.common.localization.cornerHouse
import com.seldavan.enecoapp.shared.common.localization.detached
import com.seldavan.enecoapp.shared.common.localization.other
import com.seldavan.enecoapp.shared.common.localization.semiDetached
import com.seldavan.enecoapp.shared.common.localization.terracedHouse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.BuildingType

val BuildingType.localizedName: String
    get() = when (this) {
        BuildingType.APARTMENT -> Localization.breakdown.building.type.apartment()
        BuildingType.DETACHED_HOUSE -> Localization.breakdown.building.type.detached()
        BuildingType.SEMI_DETACHED_HOUSE -> Localization.breakdown.building.type.semiDetached()
        BuildingType.CORNER_HOUSE -> Localization.breakdown.building.type.cornerHouse()
        BuildingType.TERRACED_HOUSE -> Localization.breakdown.building.type.terracedHouse()
        // OTHER has its own localized text rather than an empty or default string.
        BuildingType.OTHER -> Localization.breakdown.building.type.other()
    }
