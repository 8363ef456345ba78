package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.util.SharedColor

/**
 * Uses a drop shadow on the entire image, and backs it with a solid color
 */
data class ImageBackdropDefinition(
    val image: Image,
    val imageCenterCrop: Boolean,
    val backdropColor: SharedColor,
) : ComponentDefinition<ImageBackdropDefinition.Style>() {

    /**
     * The image padding comes from the shared app styling, while the color and crop setting come
     * from each instance.
     */
    override fun provideStyle(appStyle: Styling): Style {
        return appStyle.componentStyleProvider.imageBackdropStyle
    }

    data class Style(
        val imagePaddingHorizontal: Int,
        val imagePaddingVertical: Int,
    ) : ComponentStyle
}
