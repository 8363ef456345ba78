package com.seldavan.enecoapp.shared.common.images

/**
 * Identifies an image by its name; equality compares that name alone.
 */
data class Image(val name: String)
