package com.seldavan.enecoapp.shared.common.configuration

/**
 * Identifies the context whose color palette is used.
 */
public enum class CommonColorContextIdentifier {
    /**
     * TOTAL has no matching EnergyType, so getCommonColorContextIdentifier never returns it.
     */
    TOTAL,
    ELECTRICITY,
    GAS,
    REDELIVERY,
    WARMTH,
    TAPWATER,
}
