/*
 * Holds the data for an image drawn over a backdrop color: Properties gives the image, crop flag
 * and color, and Style gives only paddings.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.util.SharedColor

object ImageBackdrop {

    data class Properties(
        val image: Image,
        val imageCenterCrop: Boolean,
        val backdropColor: SharedColor
    )

    data class Style(
        val imagePaddingHorizontal: Int,
        val imagePaddingVertical: Int,
    )
}
