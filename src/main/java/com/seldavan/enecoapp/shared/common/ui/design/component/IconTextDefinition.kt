/*
 * Describes an icon paired with text, with a token that picks its look and an optional id;
 * provideStyle gets the style from the app's icon text style provider by looking up that token.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Alignment
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.IconTextToken

data class IconTextDefinition(
    val icon: ImageDefinition,
    val text: String,
    val token: IconTextToken = IconTextToken.DEFAULT,
    val id: String? = null,
) : ComponentDefinition<IconTextDefinition.Style>() {

    data class Style(
        val horizontalSpacing: Int,
        val verticalSpacing: Int = horizontalSpacing,
        val padding: Padding,
        val textStyle: Text.Style,
        val verticalAlignment: Alignment,
        val direction: Direction = Direction.HORIZONTAL
    ) : ComponentStyle {
        enum class Direction { HORIZONTAL, VERTICAL }
    }

    override fun provideStyle(appStyle: Styling): Style =
        appStyle.iconTextStyleProvider.style(token)
}
