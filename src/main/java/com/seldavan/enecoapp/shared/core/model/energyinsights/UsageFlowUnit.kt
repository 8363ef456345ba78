/*
 * Domain unit of a power sample; only watts exist, and value matches the network serial name.
 */
package com.seldavan.enecoapp.shared.core.model.energyinsights

enum class UsageFlowUnit(val value: String) {
    WATT("watt");
}
