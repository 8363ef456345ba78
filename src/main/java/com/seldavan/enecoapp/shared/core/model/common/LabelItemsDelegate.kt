/*
 * Collects indexed label texts for a delegated property by reading keys base.0, base.1 and so on,
 * stopping at the first missing index; base is the given key or the converted property name.
 */
package com.seldavan.enecoapp.shared.core.model.common

import com.seldavan.enecoapp.shared.core.logging.warn
import com.seldavan.enecoapp.shared.core.model.shared.Label
import kotlin.reflect.KProperty

internal class LabelItemsDelegate(
    val labels: List<Label>,
    val key: String? = null
) {

    operator fun getValue(thisRef: Any?, property: KProperty<*>): List<String> {
        val res = mutableListOf<String>()
        var hasMoreItems = true
        var idx = 0
        while (hasMoreItems) {
            val baseKey = key ?: camelToLabelKey(property.name)
            val actualKey = "$baseKey.$idx"
            // Case-sensitive, unlike LabelDelegate.
            val label = labels.firstOrNull { it.key == actualKey }
            if (label == null) {
                hasMoreItems = false
            } else {
                val value = label.value
                // A null value is warned about and skipped, but the scan continues.
                if (value == null) {
                    warn("Label value is null for key $actualKey")
                } else {
                    res.add(value)
                }
            }
            idx++
        }
        return res
    }
}
