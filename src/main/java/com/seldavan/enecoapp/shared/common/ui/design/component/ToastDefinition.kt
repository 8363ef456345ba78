/*
 * Declares the style a toast component uses: text and background colors, a border style and an
 * optional icon, as a singleton definition.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.shared.common.util.SharedColor

object ToastDefinition : ComponentDefinition<ToastDefinition.Style>() {
    /**
     * The icon is nullable, so a toast style may have no image.
     */
    data class Style(
        val foregroundColor: SharedColor,
        val backgroundColor: SharedColor,
        val borderStyle: Border.Style,
        val icon: Image?,
    ) : ComponentStyle
}
