package com.seldavan.enecoapp.shared.common.images

import com.seldavan.enecoapp.shared.common.util.SharedColor

/**
 * Pairs an image with the SharedColor to tint it with.
 */
data class TintedImage(val image: Image, val color: SharedColor)
