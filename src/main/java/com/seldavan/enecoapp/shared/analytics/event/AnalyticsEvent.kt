/*
 * Base for component analytics events. Subclasses supply the property values and may extend
 * buildParameters, which turns those values into string entries. The parameters getter rebuilds
 * that map on every read and then overlays values from addParameter, which win when keys clash.
 * enrich copies that result and adds the language.
 */
package com.seldavan.enecoapp.shared.analytics.event

import com.seldavan.enecoapp.shared.analytics.CustomParameterProvider
import com.seldavan.enecoapp.shared.analytics.event.meta.AnalyticsEventProperties

abstract class AnalyticsEvent : SendableEvent, AnalyticsEventProperties {

    private val customParameters: MutableMap<String, Any> = mutableMapOf()
    override fun addParameter(key: String, value: Any) {
        customParameters[key] = value
    }

    open fun buildParameters(map: MutableMap<String, String>) {
        componentVariant?.let { map["component_variant"] = it }
        // component_type is always written, as an empty string when the type is null, while the
        // other keys are skipped when null.
        map["component_type"] = componentType?.value.orEmpty()
        additionalInfo?.let { map["additional_info"] = it }
        navigationGoal?.let { map["navigation_goal"] = it }
        componentAvailableVariants?.let { map["component_available_variants"] = it.toInt().toString() }
        identifier?.let { map["component_id"] = it }
    }

    override fun enrich(customParameterProvider: CustomParameterProvider): Map<String, Any> = parameters
        .toMutableMap()
        .also { it["component_language"] = customParameterProvider.provideLanguage() }

    override val parameters: Map<String, Any>
        get() = buildMap { buildParameters(this) } + customParameters

    /**
     * Leaves out addParameter values and puts event_name after the built entries.
     */
    override fun toString(): String = buildMap {
        buildParameters(this)
        this["event_name"] = name
    }
        .entries
        .joinToString()
}
