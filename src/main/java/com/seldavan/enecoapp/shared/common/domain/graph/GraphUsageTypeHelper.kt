package com.seldavan.enecoapp.shared.common.domain.graph

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphUsageType

object GraphUsageTypeHelper {
    // Falls back to TOTAL when no type has the given localized string
    fun fromLocalizedString(localizedString: String): GraphUsageType =
        GraphUsageType.values().firstOrNull { usageType -> usageType.localizedString == localizedString }
            ?: GraphUsageType.TOTAL
}
