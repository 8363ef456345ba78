/*
 * Base for analytics events: it turns the properties from AnalyticsEventProperties into a string
 * parameter map, and subclasses add their own keys by overriding buildParameters and calling super
 * first.
 */
package com.seldavan.enecoapp.shared.common.analytics

import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.networkcore.api.configuration.getLanguage

/**
 * In order to trigger an analytics event, extend this class or use its implementation for default use cases.
 *
 */

abstract class AnalyticsEvent : AnalyticsEventProperties {
    /**
     * Read once, when the event is constructed, so each event carries a fixed component_language.
     */
    private val componentLanguage = getLanguage(appConfiguration.config).acceptLanguageHeader

    /**
     * Unlike parameters, the string form also includes event_name; entries are joined as key=value
     * pairs separated by commas.
     */
    override fun toString() = buildMap<String, String> {
        buildParameters(this)
        put("event_name", name)
    }.entries.joinToString()

    override val parameters: Map<String, String>
        get() = buildMap<String, String> {
            buildParameters(this)
        }

    open fun buildParameters(map: MutableMap<String, String>) {
        componentVariant?.let { map += ("component_variant" to it) }
        // component_type is always written, as an empty string when no type is set, while the
        // other optional fields are left out when null.
        map += ("component_type" to (componentType?.value ?: ""))
        additionalInfo?.let { map += ("additional_info" to it) }
        navigationGoal?.let { map += ("navigation_goal" to it) }
        componentAvailableVariants?.let { map += ("component_available_variants" to it.toString()) }
        identifier?.let { map += ("component_id" to it) }
        map += ("component_language" to componentLanguage)
    }
}
