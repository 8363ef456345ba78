/*
 * Resolves a delegated property to the whole Label matching the given key or converted property
 * name, ignoring case.
 */
package com.seldavan.enecoapp.shared.core.model.common

import com.seldavan.enecoapp.shared.core.logging.warn
import com.seldavan.enecoapp.shared.core.model.shared.Label
import kotlin.reflect.KProperty

internal class LabelLinkDelegate(
    val labels: List<Label>?,
    val key: String? = null
) {

    operator fun getValue(thisRef: Any?, property: KProperty<*>): Label? = getValue(key ?: camelToLabelKey(property.name))

    private fun getValue(key: String): Label? {
        val label = labels?.firstOrNull { it.key.equals(key, true) }
        // Warns and gives null when labels is null or lacks the key.
        if (label == null) {
            warn("Label missing for key $key")
            return null
        }
        return label
    }
}
