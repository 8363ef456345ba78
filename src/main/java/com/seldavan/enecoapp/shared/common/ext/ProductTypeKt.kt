/*
 * Translates a ProductType into the matching EnergyType and UsageOverviewType. The two lookups
 * treat unlisted products differently, so callers of usageOverviewType must handle null.
 */
package com.seldavan.enecoapp.shared.common.ext

import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.core.model.shared.ProductType

/**
 * Products other than the four listed fall back to ELECTRICITY, so they take electricity's icon,
 * label and colour.
 */
val ProductType.energyType: EnergyType
    get() = when (this) {
        ProductType.electricity -> EnergyType.ELECTRICITY
        ProductType.warmth -> EnergyType.WARMTH
        ProductType.tapWater -> EnergyType.TAPWATER
        ProductType.gas -> EnergyType.GAS
        else -> EnergyType.ELECTRICITY
    }

/**
 * Products other than the four listed give null.
 */
val ProductType.usageOverviewType: UsageOverviewType?
    get() = when (this) {
        ProductType.electricity -> UsageOverviewType.ELECTRICITY
        ProductType.warmth -> UsageOverviewType.WARMTH
        ProductType.tapWater -> UsageOverviewType.TAPWATER
        ProductType.gas -> UsageOverviewType.GAS
        else -> null
    }
