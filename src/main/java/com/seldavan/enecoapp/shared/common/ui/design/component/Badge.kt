/*
 * Badge pairs a Properties value, which holds only attributed text, with a Style that sets shape,
 * foreground and background colors, padding and rotation. Previews supplies a ready-made sample
 * instance for preview listings.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.util.attributed

/**
 * Specification of a badge: its content properties and visual style.
 */
public object Badge {
    /**
     * The sample text uses the extra-small strong body font token, so the preview shows styled
     * text rather than a plain string.
     */
    public object Previews {
        public val simple: Properties = Properties(
            text = "Tip".attributed(FontToken.BODY_XS_STRONG)
        )

        public val previews: List<Preview<Properties>> = listOf(
            Preview(name = "Simple", properties = simple),
        )
    }

    public data class Properties(
        val text: AttributedText,
    )

    /**
     * rotationDegrees defaults to 0, so a badge is unrotated unless a style sets an angle.
     */
    public data class Style(
        val shape: Shape,
        val foregroundColor: SharedColor,
        val backgroundColor: SharedColor,
        val padding: Padding,
        val rotationDegrees: Float = 0f,
    ) {
        public enum class Shape {
            PILL,
            CIRCLE,
            ARROW,
        }
    }
}
