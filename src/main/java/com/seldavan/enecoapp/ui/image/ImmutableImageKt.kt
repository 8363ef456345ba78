/*
 * Extension that wraps the receiver Image in an ImmutableImage, passing the same instance through
 * without building a new Image.
 */
@file:JvmName("ImmutableImageKt")

package com.seldavan.enecoapp.ui.image

import com.seldavan.enecoapp.shared.common.images.Image

fun Image.asImmutable(): ImmutableImage {
    return ImmutableImage(this)
}
