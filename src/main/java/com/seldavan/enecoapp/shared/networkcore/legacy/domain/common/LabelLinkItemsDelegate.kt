/*
 * Property delegate that gathers whole Label objects for keys base.0, base.1 and onward, where
 * base is the explicit key or one derived from the property name.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.common

import com.seldavan.enecoapp.shared.core.model.common.camelToLabelKey
import kotlinx.serialization.Serializable
import kotlin.reflect.KProperty

@Serializable
class LabelLinkItemsDelegate(val labels: List<Label>, val key: String? = null) : java.io.Serializable {

    operator fun getValue(thisRef: Any?, property: KProperty<*>): List<Label> {
        val result = mutableListOf<Label>()
        var index = 0

        while (true) {
            val resolvedKey = key ?: camelToLabelKey(property.name)
            val indexedKey = "$resolvedKey.$index"

            val item = labels.firstOrNull {
                it.key == indexedKey
            }
            // Keys must match exactly, case included, and the first missing index ends the scan;
            // for example, labels x.0, x.1 and x.3 yield only the first two.
            if (item != null) {
                result.add(item)
            } else {
                break
            }
            index++
        }

        return result
    }
}
