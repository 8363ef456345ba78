package com.seldavan.enecoapp.shared.network.domain.common

import com.seldavan.enecoapp.shared.core.logging.warn
import kotlinx.serialization.Serializable
import kotlin.reflect.KProperty

/**
 * Property delegate that returns the matching [Label] from the [labels] list for a property key.
 *
 * When [key] is `null` the key is derived from the property name via [camelToLabelKey]. Keys are
 * compared ignoring case. If no matching label is found a warning is logged and `null` is returned.
 */
@Serializable()
class LabelLinkDelegate(
    val labels: List<Label>?,
    val key: String? = null,
) : java.io.Serializable {

    operator fun getValue(
        thisRef: Any?,
        property: KProperty<*>,
    ): Label? {
        // An explicit key takes priority, so the property name only matters when no key was given.
        return getValue(this.key ?: camelToLabelKey(property.name))
    }

    private fun getValue(key: String): Label? =
        labels?.firstOrNull { it.key.equals(key, ignoreCase = true) }
            .also {
                if (it == null) {
                    warn("Label missing for key $key")
                }
            }
}
