package com.seldavan.enecoapp.shared.networkcore.legacy.domain.common

import com.seldavan.enecoapp.shared.core.logging.warn
import com.seldavan.enecoapp.shared.core.model.common.camelToLabelKey
import kotlinx.serialization.Serializable
import kotlin.reflect.KProperty

/**
 * Reads a label value by key; without a key, the key is derived from the property name, so
 * fooBar reads "foo.bar".
 */
@Serializable
class LabelDelegate(val labels: List<Label>?, val key: String? = null) : java.io.Serializable {

    /**
     * Null whenever no explicit key was given.
     */
    val value: String?
        get() = key?.let { getValue(it) }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): String? =
        getValue(key ?: camelToLabelKey(property.name))

    companion object {
        /** The value of the label with this key (matched ignoring case), or null. */
        operator fun get(labels: List<Label>?, key: String): String? = LabelDelegate(labels, key).value
    }

    private fun getValue(key: String): String? {
        // Key match ignores case; the first match wins.
        val label = labels?.firstOrNull { it.key.equals(key, true) } ?: run {
            warn("Label missing for key $key")
            return null
        }
        return label.value ?: run {
            warn("Label value is null for key $key")
            null
        }
    }
}
