/*
 * Gathers the whole Label entries for keys base.0, base.1 and so on until the first missing index,
 * where base is the given key or the converted property name; labels with null values are kept.
 */
package com.seldavan.enecoapp.shared.core.model.common

import com.seldavan.enecoapp.shared.core.model.shared.Label
import kotlin.reflect.KProperty

internal class LabelLinkItemsDelegate(
    val labels: List<Label>,
    val key: String? = null
) {

    operator fun getValue(thisRef: Any?, property: KProperty<*>): List<Label> {
        val res = mutableListOf<Label>()
        var hasMoreItems = true
        var idx = 0
        while (hasMoreItems) {
            val baseKey = key ?: camelToLabelKey(property.name)
            val actualKey = "$baseKey.$idx"
            // Case-sensitive, unlike LabelLinkDelegate.
            val label = labels.firstOrNull { it.key == actualKey }
            if (label == null) {
                hasMoreItems = false
            } else {
                res.add(label)
            }
            idx++
        }
        return res
    }
}
