/*
 * Maps reading type text from the network to a fixed set of constants, each holding its wire
 * string.
 */
package com.seldavan.enecoapp.shared.network.domain.meterreadings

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
        fun create(type: String?): ReadingTypeEnum {
            // Matching ignores case, so adhoc yields ADHOC; null or unmatched text yields UNKNOWN.
            return entries.firstOrNull { it.type.equals(type, true) } ?: UNKNOWN
        }
    }
}
