/*
 * Gives each GraphUsageType its localized label from the Localization.consumption.type entries.
 * GraphUsageTypeHelper compares against these labels to turn a label back into a type.
 */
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

val GraphUsageType.localizedString: String
    get() = when (this) {
        // TOTAL is also the reverse lookup's fallback.
        GraphUsageType.TOTAL -> Localization.consumption.type.total()
        // ELECTRICITY is labelled with the power entry.
        GraphUsageType.ELECTRICITY -> Localization.consumption.type.power()
        GraphUsageType.GAS -> Localization.consumption.type.gas()
        GraphUsageType.REDELIVERY -> Localization.consumption.type.redelivery()
        GraphUsageType.WARMTH -> Localization.consumption.type.warmth()
        GraphUsageType.PRODUCED -> Localization.consumption.type.produced()
        GraphUsageType.SOLAR -> Localization.consumption.type.solar()
        GraphUsageType.TAPWATER -> Localization.consumption.type.tapwater()
    }
