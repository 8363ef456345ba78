/*
 * Describes an image either as a bundled Image or as a URL, with optional size, tint and
 * description and a CROP or FIT scale.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.util.SharedColor

data class ImageDefinition(
    val image: Image?,
    val imageUrl: String? = null,
    val size: Dimension? = Dimension(0, 0),
    val tint: SharedColor? = null,
    val contentDescription: String? = null,
    val contentScale: ContentScale = ContentScale.FIT,
) : ComponentDefinition<ImageDefinition.Style>() {
    enum class ContentScale {
        CROP,
        FIT,
    }

    /**
     * Has no fields, so nothing is read from the app style.
     */
    object Style : ComponentStyle

    /**
     * Passes image?.name, which is null for URL-only definitions.
     */
    override val componentId: String
        get() = createComponentId(super.componentId, image?.name)
}
