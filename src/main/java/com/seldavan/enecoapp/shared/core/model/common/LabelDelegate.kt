/*
 * Supplies a delegated property's label text by looking up the given key, or the property name via
 * camelToLabelKey, in labels; no match gives a warning and null.
 */
package com.seldavan.enecoapp.shared.core.model.common

import com.seldavan.enecoapp.shared.core.logging.warn
import com.seldavan.enecoapp.shared.core.model.shared.Label
import kotlin.reflect.KProperty

internal class LabelDelegate(
    val labels: List<Label>?,
    val key: String? = null
) {

    /**
     * Null without an explicit key, as no property name is available here.
     */
    val value: String?
        get() = key?.let { getValue(key) }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): String? = getValue(key ?: camelToLabelKey(property.name))

    private fun getValue(key: String): String? {
        val label = labels?.firstOrNull { it.key.equals(key, true) }
        if (label == null) {
            warn("Label missing for key $key")
            return null
        }
        val value = label.value
        if (value == null) {
            warn("Label value is null for key $key")
        }
        return value
    }
}
