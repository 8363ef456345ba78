/*
 * Builds a sample ImageDefinition held as a plain property: a right chevron with a fixed size and
 * the secondary icon tint.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken

class ImageDefinitionPreview {

    /**
     * Both dimensions use SizeToken.X_6, so the image is square rather than sized by its content.
     */
    val fixedSize = ImageDefinition(
        image = Images.CHEVRON_RIGHT_24,
        size = Dimension(SizeToken.X_6, SizeToken.X_6),
        tint = ColorToken.ICON_SECONDARY.sharedColor,
    )
}
