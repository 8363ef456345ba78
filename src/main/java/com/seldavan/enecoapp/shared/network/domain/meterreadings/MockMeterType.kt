/*
 * Lists smart and conventional mock variants for power, gas and warmth meters.
 */
package com.seldavan.enecoapp.shared.network.domain.meterreadings

enum class MockMeterType {
    POWER_SMART,
    POWER_CONVENTIONAL,
    GAS_SMART,
    GAS_CONVENTIONAL,
    WARMTH_SMART,
    WARMTH_CONVENTIONAL
}
