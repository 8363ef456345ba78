/*
 * Describes a list item that is a title next to an icon. The primary constructor takes an
 * attributed title, and the secondary one takes a plain string and applies the default body font
 * and primary text color. The componentId defaults to a value built from a type constant and the
 * id.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.attributed

/**
 * Both the icon and the title are required here, and neither can be null.
 */
data class IconListItemDefinition(
    override val id: String,
    val title: AttributedText,
    val icon: ImageDefinition,
    override val componentId: String = ComponentDefinition.createComponentId(
        ICON_LIST_ITEM_ID, id
    ),
) : ListDefinition.Item() {

    /**
     * Turns the plain string into attributed text with BODY_S_DEFAULT and TEXT_PRIMARY. It passes
     * no componentId, so the default derived from the id applies.
     */
    constructor(
        id: String,
        title: String,
        icon: ImageDefinition,
    ) : this(
        id = id,
        title = title.attributed(FontToken.BODY_S_DEFAULT, ColorToken.TEXT_PRIMARY),
        icon = icon
    )

    /**
     * Sets the title text style and the horizontal space to the right of the icon.
     */
    data class Style(
        val titleTextStyle: Text.Style,
        val iconSpacingRight: Int
    )

    companion object {
        private const val ICON_LIST_ITEM_ID = "ICON_LIST_ITEM_ID"
    }
}
