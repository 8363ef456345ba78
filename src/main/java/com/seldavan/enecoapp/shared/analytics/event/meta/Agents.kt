/*
 * Holds one on/off flag per analytics agent; the constructor defaults switch on every agent except
 * airship, and the companion builds fixed presets.
 */
package com.seldavan.enecoapp.shared.analytics.event.meta

data class Agents (
    val analytics: Boolean = true,
    val lorrovia: Boolean = true,
    val airship: Boolean = false,
    val dynatrace: Boolean = true
) {
    companion object {

        fun all(): Agents {
            return Agents(true, true, true, true)
        }

        /**
         * Each single-agent preset also turns dynatrace off, unlike the constructor defaults,
         * which keep it on.
         */
        fun analytics(): Agents {
            return Agents(true, false, false, false)
        }

        fun lorrovia(): Agents {
            return Agents(false, true, false, false)
        }

        fun airship(): Agents {
            return Agents(false, false, true, false)
        }

    }
}
