/*
 * Maps reading-type text to enum constants, each keeping its wire spelling in type, with UNKNOWN
 * as the fallback.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings

enum class ReadingTypeEnum(val type: String) {
    MANUAL("Manual"),
    ADHOC("AdHoc"),
    CORRECTION("Correction"),
    END_OF_SUPPLY("EndOfSupply"),
    PHYSICAL_READING("PhysicalReading"),
    MOVING_IN("MovingIn"),
    PERIODIC("Periodic"),
    SWITCH("Switch"),
    MOVING_OUT("MovingOut"),
    NEW_METER_INSTALLMENT("NewMeterInstallment"),
    OLD_METER_REMOVAL("OldMeterRemoval"),
    TME("TME"),
    UNKNOWN("Unknown");

    companion object {
        /**
         * Compares against type without regard to case, so "periodic" yields PERIODIC, while null
         * or unmatched text yields UNKNOWN.
         */
        fun create(type: String?): ReadingTypeEnum =
            values().find { it.type.equals(other = type, ignoreCase = true) } ?: UNKNOWN
    }
}
