/*
 * Holds an Image in a class marked @Immutable, so Compose may skip recomposing when an equal value
 * is passed again.
 */
package com.seldavan.enecoapp.ui.image

import androidx.compose.runtime.Immutable
import com.seldavan.enecoapp.shared.common.images.Image

@Immutable
data class ImmutableImage(val image: Image)
