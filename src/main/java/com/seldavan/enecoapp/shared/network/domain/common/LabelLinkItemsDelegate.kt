package com.seldavan.enecoapp.shared.network.domain.common

import kotlinx.serialization.Serializable
import kotlin.reflect.KProperty

/**
 * Property delegate that collects labels for indexed keys.
 *
 * It looks up `<key>.0`, `<key>.1`, ... in the [labels] list and returns the found labels in
 * index order, stopping at the first index without a matching label.
 */
@Serializable()
class LabelLinkItemsDelegate(
    val labels: List<Label>,
    val key: String? = null,
) : java.io.Serializable {

    operator fun getValue(
        thisRef: Any?,
        property: KProperty<*>,
    ): List<Label> {
        // The key is rebuilt on every property read, and labels are scanned once per index.
        val baseKey = key ?: camelToLabelKey(property.name)
        val result = mutableListOf<Label>()
        var index = 0
        // Indices must be contiguous: a gap at index 1 hides index 2 and later even if present.
        while (true) {
            val chosen =
                labels.firstOrNull { it.key == "$baseKey.$index" } ?: break
            result.add(chosen)
            index++
        }
        return result
    }
}
