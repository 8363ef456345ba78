/*
 * Resolves an image from a list of core-model labels, either by a fixed key or, as a property
 * delegate, by the property name as a dotted key. It does the same lookup as LabelImageDelegate,
 * but without serialization support.
 */
package com.seldavan.enecoapp.shared.common.domain.common

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.core.logging.warn
import com.seldavan.enecoapp.shared.core.model.shared.Label
import kotlin.reflect.KProperty

public class LabelNetworkImageDelegate(
    public val labels: List<Label>?,
    public val key: String? = null,
) {

    public val value: Image?
        get() = key?.let { getValue(it) }

    /**
     * A null key falls back to the property name through camelToLabelKey.
     */
    public operator fun getValue(@Suppress("UNUSED_PARAMETER") thisRef: Any?, property: KProperty<*>): Image? = getValue(key ?: property.name.camelToLabelKey())

    private fun getValue(key: String): Image? {
        // If keys repeat, the first matching label wins.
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
