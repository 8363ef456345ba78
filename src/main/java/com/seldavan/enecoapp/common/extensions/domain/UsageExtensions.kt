/*
 * Answers per-energy-type questions about a usage record and treats TOTAL as a query over all
 * EnergyType values. Each function either forwards to the Usage member for the selected type's
 * energyType, or scans EnergyType.values() in declaration order and combines the per-type answers.
 */
package com.seldavan.enecoapp.common.extensions.domain

import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.CollectorType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage

fun Usage.getCollectorType(usageEnergyType: UsageEnergyType): CollectorType =

        if (usageEnergyType != UsageEnergyType.TOTAL && usageEnergyType.energyType != null) {
            getCollectorTypeFor(usageEnergyType.energyType)

        } else {
            // For TOTAL or a type with no energyType, the result comes from the first energy type
            // in declaration order that has a disruption; if none has one, it is Default.
            EnergyType.values()
                    .map { energyType ->
                        if (hasDisruption(energyType)) {
                            getCollectorTypeFor(energyType)
                        } else {
                            null
                        }
                    }
                    .filterNotNull()
                    .firstOrNull() ?: CollectorType.Default
        }


fun Usage.hasData(usageEnergyType: UsageEnergyType): Boolean = if (usageEnergyType == UsageEnergyType.TOTAL) {
    // firstOrNull { it } ?: false is true as soon as any energy type has data.
    EnergyType.values().map { hasData(it) }.firstOrNull { it } ?: false
} else {
    // A single type counts as having data only when it also has no disruption.
    hasData(usageEnergyType.energyType) && !hasDisruptionFor(usageEnergyType)
}


fun Usage.hasDisruptionFor(usageEnergyType: UsageEnergyType): Boolean = if (usageEnergyType == UsageEnergyType.TOTAL) {
    EnergyType.values().map { hasDisruption(it) }.firstOrNull { it } ?: false
} else {
    hasDisruption(usageEnergyType.energyType)
}


fun Usage.isCurrentlyMeterInError(usageEnergyType: UsageEnergyType):Boolean =

    if (usageEnergyType == UsageEnergyType.TOTAL || usageEnergyType.energyType == null) {
        EnergyType.values().any { isCurrentlyInError(it) }
    } else {
        usageEnergyType.energyType.let(::isCurrentlyInError)
    }
