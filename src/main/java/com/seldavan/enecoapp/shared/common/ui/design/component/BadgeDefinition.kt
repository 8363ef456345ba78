/*
 * Describes a badge as attributed text plus a BadgeToken, which defaults to TIP. Its style is
 * looked up per token from the badge style provider and gives the shape, foreground and background
 * colours, padding and a rotation.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.BadgeToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.SharedColor

data class BadgeDefinition(
    val text: AttributedText,
    val token: BadgeToken = BadgeToken.TIP,
) : ComponentDefinition<BadgeDefinition.Style>() {

    override fun provideStyle(appStyle: Styling): Style =
        appStyle.componentStyleProvider.badgeStyleProvider.badgeStyle(token)

    /**
     * rotationDegrees defaults to 0f, so a style that sets no rotation is not rotated.
     */
    data class Style(
        val shape: Shape,
        val foregroundColor: SharedColor,
        val backgroundColor: SharedColor,
        val padding: Padding,
        val rotationDegrees: Float = 0f,
    ) : ComponentStyle {

        public enum class Shape {
            PILL,
            CIRCLE,
            ARROW,
        }
    }

}
