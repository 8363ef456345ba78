/*
 * Property delegate that returns the one label whose key matches the explicit key, or one derived
 * from the property name when none is given, or null when nothing matches.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.common

import com.seldavan.enecoapp.shared.core.model.common.camelToLabelKey
import com.seldavan.enecoapp.shared.core.logging.warn
import kotlinx.serialization.Serializable
import kotlin.reflect.KProperty

/**
 * @param key Label key to use instead of the one derived from the property name.
 */
@Serializable
class LabelLinkDelegate(val labels: List<Label>?, val key: String? = null) : java.io.Serializable {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): Label? {
        return getValue(key ?: camelToLabelKey(property.name))
    }

    private fun getValue(key: String): Label? {
        // Matching ignores case, and a null labels list gives the same null result and warning as
        // a missing key.
        val label = labels?.firstOrNull { it.key.equals(key, ignoreCase = true) }
        if (label == null) {
            warn("Label missing for key $key")
        }
        return label
    }
}
