/*
 * Describes an inline message with two data holders: Properties carries the content and optional
 * actions, and Style carries visual values, which Properties can look up from InlineMessageToken
 * by a level string.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.style.Radius
import com.seldavan.enecoapp.shared.common.ui.design.token.InlineMessageToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

object InlineMessage {
    /**
     * Only message is required; icon, title, link and close button default to null.
     */
    data class Properties<Event: AbstractEvent>(
        val icon: Image? = null,
        val title: AttributedText? = null,
        val message: AttributedText,
        val linkDefinition: LinkDefinition<Event>? = null,
        val closeButtonProperties: IconButton.Properties<Event>? = null,
    ) {
        /**
         * Gives null when InlineMessageToken.create returns no token for the level; it reads none
         * of this object's own fields.
         */
        fun getInlineMessageStyle(level: String) = InlineMessageToken.create(level)?.let { it.style }
    }

    data class Style(
        val borderColor: SharedColor,
        val borderSize: Int,
        val radius: Radius,
        val backgroundColor: SharedColor,
        val iconTrailingSpacing: Int,
        val iconColor: SharedColor,
        val iconSize: Int,
        val padding: Padding,
        val textColor: SharedColor,
        val linkStyle: LinkDefinition.Style,
        val closeButtonStyle: IconButton.Style,
    )
}
