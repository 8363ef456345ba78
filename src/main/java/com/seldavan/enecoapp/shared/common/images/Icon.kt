/*
 * Sealed contract for icons that resolve to a tinted image, or null, per style and size.
 */
package com.seldavan.enecoapp.shared.common.images

import annotations.Serializer

@Serializer
sealed interface Icon {
    fun icon(style: IconStyle, size: IconSize): TintedImage?
}
