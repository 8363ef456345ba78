/*
 * Supplies a sample IconListItemDefinition, built through the plain-string constructor, to the
 * preview system.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.component.PreviewProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken

class IconListItemDefinitionPreview : PreviewProvider<IconListItemDefinition>() {

    /**
     * Each call creates a new item with id "1" and the title "Label", plus a CHECK_24 image sized
     * to SizeToken.X_6.
     */
    fun default() = IconListItemDefinition(
        id = "1",
        title = "Label",
        icon = ImageDefinition(Images.CHECK_24, size = Dimension(SizeToken.X_6))
    )

    /**
     * Each read calls default() again, so every access yields a new item inside the "Without link"
     * preview.
     */
    override val previews: List<Preview<IconListItemDefinition>> get() {
        return listOf(
            Preview("Without link", default())
        )
    }
}
