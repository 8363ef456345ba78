/*
 * Builds a sample icon list item definition for design previews; previews wraps the single item
 * that default creates in one titled Preview entry.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken

internal class IconListItemDefinitionPreviews {

    fun previews() = listOf(
        Preview("Without link", default()),
    )

    /**
     * Each call returns a new item whose check icon is sized from the X_6 size token value.
     */
    fun default() = IconListItemDefinition(
        id = "1",
        title = "Label",
        icon = ImageDefinition(image = Images.CHECK_24, size = Dimension(SizeToken.X_6.value)),
    )
}
