/*
 * A next-best-action event that sends title, subtitle, button text and url, plus any pairs added
 * through addParameter.
 */
package com.seldavan.enecoapp.shared.analytics.event

import com.seldavan.enecoapp.shared.analytics.event.meta.Agents

data class NBAEvent(
    override val name: String,
    val title: String,
    val subtitle: String,
    val button: String,
    val url: String,
    override val agents: Agents = Agents()
) : SendableEvent {
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy.
     */
    private val customParameters = mutableMapOf<String, Any>()

    override fun addParameter(key: String, value: Any) {
        customParameters[key] = value
    }

    override val parameters
        get() = buildMap {
            put("title", title)
            put("subtitle", subtitle)
            put("button", button)
            put("url", url)

            // Added last, so a custom pair replaces a fixed key with the same name.
            putAll(customParameters)
        }
}
