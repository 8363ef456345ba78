package com.seldavan.enecoapp.shared.core.analytics.platform

/**
 * Lorrovia events and attributes both accept null maps, so callers need not build empty ones.
 */
interface LorroviaSender {
    fun sendLorroviaEvent(name: String, properties: Map<String, Any>? = null)
    fun sendLorroviaAttributes(attributes: Map<String, Any>?)
}
