/*
 * Domain sampling intervals, each paired with the same string that the network enum uses as its
 * serial name.
 */
package com.seldavan.enecoapp.shared.core.model.energyinsights

enum class UsageFlowInterval(val value: String) {
    TEN_SECONDS("tenSeconds"),
    ONE_MINUTE("oneMinute"),
    FIVE_MINUTES("fiveMinutes");
}
