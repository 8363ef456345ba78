/*
 * Pairs images for light and dark appearance; the single-image constructor uses one image for
 * both.
 */
package com.seldavan.enecoapp.shared.common.images

import annotations.Serializer

@Serializer
data class LightAndDarkImage(val lightImage: Image, val darkImage: Image) {
    constructor(image: Image): this(lightImage = image, darkImage = image)
}
