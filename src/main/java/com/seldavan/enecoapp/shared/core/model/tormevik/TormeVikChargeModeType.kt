/*
 * Charge mode constants, each carrying its service text; the companion turns that text back into a
 * constant.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlinx.serialization.SerialName

enum class TormeVikChargeModeType(val value: String) {
    @SerialName("Boost")
    DIRECT("Boost"),

    @SerialName("Smart")
    SMART("Smart"),

    @SerialName("Stopped")
    STOPPED("Stopped"),

    @SerialName("Unknown")
    UNKNOWN("Unknown");

    companion object {
        /**
         * Matches on the carried text, so "Boost" gives DIRECT; "Unknown", null and any other
         * string give null rather than UNKNOWN.
         */
        fun valueOf(value: String?): TormeVikChargeModeType? {
            return when (value) {
                "Smart" -> SMART
                "Boost" -> DIRECT
                "Stopped" -> STOPPED
                else -> null
            }
        }
    }
}
