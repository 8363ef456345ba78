/*
 * Property delegate that builds a list of label values from keys of the form base.0, base.1 and
 * onward, where base is the explicit key or one derived from the property name, scanning until an
 * index has no matching label.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.common

import com.seldavan.enecoapp.shared.core.model.common.camelToLabelKey
import com.seldavan.enecoapp.shared.core.logging.warn
import kotlinx.serialization.Serializable
import kotlin.reflect.KProperty

@Serializable
class LabelItemsDelegate(val labels: List<Label>, val key: String? = null) : java.io.Serializable {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): List<String> {
        val result = mutableListOf<String>()
        var index = 0
        while (true) {
            val key = this.key ?: camelToLabelKey(property.name)
            val indexedKey = "$key.$index"
            // Keys must match exactly, case included; a label with a null value is logged and
            // skipped but still uses up its index, while the first index with no label ends the
            // list, so a gap at index 1 hides index 2.
            labels.firstOrNull { it.key == indexedKey }
                ?.let {
                    it.value
                        ?.let {
                            result.add(it)
                        } ?: kotlin.run {
                        warn("Label value is null for key $indexedKey")
                    }
                } ?: kotlin.run {
                return result
            }
            index++
        }
    }
}
