/*
 * Looks up an image among a list of labels by key. The key is either a fixed one or, when used as
 * a property delegate, the property name turned into a dotted lowercase key. A lookup with no
 * matching label or a null value logs a warning and returns null.
 */
package com.seldavan.enecoapp.shared.common.domain.common

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.core.logging.warn
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import kotlinx.serialization.Serializable
import kotlin.reflect.KProperty

@Serializable
class LabelImageDelegate(
    val labels: List<Label>?,
    val key: String? = null,
) : java.io.Serializable {

    public val value: Image?
        get() = key?.let { getValue(it) }

    /**
     * A fixed key wins; otherwise a property named heroImage looks up the key hero.image.
     */
    public operator fun getValue(@Suppress("UNUSED_PARAMETER") thisRef: Any?, property: KProperty<*>): Image? = getValue(key ?: property.name.camelToLabelKey())

    private fun getValue(key: String): Image? {
        val label = labels?.find { label -> label.key == key }
        if (label == null) {
            warn("Label missing for key $key")
            return null
        }
        val value = label.value
        if (value == null) {
            warn("Label value is null for key $key")
            return null
        }
        return Image(value)
    }
}
