/*
 * Six meter variants: smart or conventional, each for power, gas and warmth.
 */
package com.seldavan.enecoapp.shared.common.domain.meterreadings;

public enum MockMeterType {
    POWER_SMART, POWER_CONVENTIONAL, GAS_SMART, GAS_CONVENTIONAL, WARMTH_SMART, WARMTH_CONVENTIONAL
}
