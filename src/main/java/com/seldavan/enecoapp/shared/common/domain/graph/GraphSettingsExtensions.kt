package com.seldavan.enecoapp.shared.common.domain.graph

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.gas
import com.seldavan.enecoapp.shared.common.localization.power
import com.seldavan.enecoapp.shared.common.localization.produced
import com.seldavan.enecoapp.shared.common.localization.redelivery
import com.seldavan.enecoapp.shared.common.localization.solar
import com.seldavan.enecoapp.shared.common.localization.tapwater
import com.seldavan.enecoapp.shared.common.localization.total
import com.seldavan.enecoapp.shared.common.localization.warmth
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphUsageType

/**
 * fromLocalizedString matches against these strings, so two types with equal translations could
 * not be told apart.
 */
val GraphUsageType.localizedString: String
    get() = when (this) {
        // Exhaustive mapping; a new usage type must get a label here.
        GraphUsageType.TOTAL -> total(Localization.consumption.type)
        GraphUsageType.ELECTRICITY -> power(Localization.consumption.type)
        GraphUsageType.GAS -> gas(Localization.consumption.type)
        GraphUsageType.REDELIVERY -> redelivery(Localization.consumption.type)
        GraphUsageType.WARMTH -> warmth(Localization.consumption.type)
        GraphUsageType.PRODUCED -> produced(Localization.consumption.type)
        GraphUsageType.SOLAR -> solar(Localization.consumption.type)
        GraphUsageType.TAPWATER -> tapwater(Localization.consumption.type)
    }
