/*
 * Models a stored on/off switch for a named feature and rebuilds the full switch list from saved
 * entries. The name is serialized as a string and turned into an enum on each read, so
 * unrecognised names become UNKNOWN instead of failing.
 */
package com.seldavan.enecoapp.shared.common.localconfig

import com.seldavan.enecoapp.shared.core.logging.debug

import kotlinx.serialization.SerialName

import kotlinx.serialization.Serializable

@Serializable
data class LocalFeature(
    var enabled: Boolean = false,
    @SerialName("toggle") val toggleString: String,
) {
    enum class Toggle {
        ACTUAL_ENERGY_WIDGETS,
        P1_DONGLE,
        MOCK_BLUETOOTH_CONNECTIVITY,
        SWIFT_UI,
        STUKJE_ZON_BANNERS,
        SMART_HEATING_PHASE_3,
        PRICE_CAP_SERVICE_MESSAGE,
        LOG_G4_ANALYTICS,
        TOAST_G4_ANALYTICS,
        BLOCK_G4_EVENTS,
        USE_30SECONDS_INTERVAL_FOR_ALARMS,
        UNKNOWN;
        companion object {
            /**
             * Matching ignores case, so "p1_dongle" gives P1_DONGLE; any string matching no name
             * gives UNKNOWN.
             */
            internal fun create(code: String): Toggle = values().firstOrNull { it.name.equals(code, ignoreCase = true) } ?: UNKNOWN
        }
    }

    constructor(enabled: Boolean = false, toggle: Toggle) : this(enabled, toggle.name)

    val toggle: Toggle
        get() = Toggle.create(toggleString)

    companion object {
        fun allAvailableToggles(): List<Toggle> = (Toggle.values().toList() + Toggle.UNKNOWN)
        fun allFeatureTogglesMerged(previous: List<LocalFeature>, featureToUpdate: LocalFeature? = null): List<LocalFeature> {
            // Starts from one disabled entry per known toggle, so the result lists each toggle
            // even if it was never saved.
            val merged = allAvailableToggles().map { LocalFeature(toggle = it) }
                .map { merged ->
                    val stored = previous.firstOrNull { it.toggle == merged.toggle }
                    // An update takes priority over the saved value: with P1_DONGLE saved as true
                    // and an update to false, the result is false.
                    if (featureToUpdate?.toggle == merged.toggle) {
                        debug("Should update $featureToUpdate to ${featureToUpdate.enabled}")
                        merged.apply { enabled = featureToUpdate.enabled }
                    } else if (stored?.enabled != null) {
                        merged.apply { enabled = stored.enabled }
                    } else {
                        merged
                    }
                }
            // Dropping UNKNOWN also discards saved entries whose names no longer match a toggle.
            return merged.filterNot { it.toggle == Toggle.UNKNOWN }
        }
    }
}
