/*
 * Records that a device saw one experiment variation and sends the three ids under shared property
 * names. Pairs added through addParameter are merged into parameters on every read.
 */
package com.seldavan.enecoapp.shared.analytics.event

import com.seldavan.enecoapp.shared.analytics.event.meta.Agents
import com.seldavan.enecoapp.shared.analytics.event.meta.AnalyticsComponentName

data class ExperimentViewed(
    val experimentId: String,
    val variationId: String,
    val deviceId: String,
    override val agents: Agents = Agents()
) : SendableEvent {


    override val name = AnalyticsComponentName.EXPERIMENT_VIEWED.value

    private val customParameters = mutableMapOf<String, Any>()

    override fun addParameter(key: String, value: Any) {
        customParameters[key] = value
    }

    override val parameters
        get(): Map<String, Any> {
            val map = buildMap {
                put(AnalyticsProperties.EXPERIMENT_ID.propertyName, experimentId)
                put(AnalyticsProperties.VARIATION_ID.propertyName, variationId)
                put(AnalyticsProperties.DEVICE_ID.propertyName, deviceId)
            }

            // Kotlin's map plus lets right-hand entries win, so a custom pair reusing one of the
            // three property names replaces the constructor value.
            return map + customParameters

        }


}
