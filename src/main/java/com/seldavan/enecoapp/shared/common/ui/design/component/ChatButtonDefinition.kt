/*
 * Describes a chat button as plain data: an optional id, badge text, click event, style token and
 * analytics settings. Defaults chain in parameter order, since componentId is derived from id and
 * analytics from componentId, so passing only id changes both later defaults.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.ChatButtonToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

data class ChatButtonDefinition<Event : AbstractEvent>(
    val id: String? = null,
    override val componentId: String = ComponentDefinition.createComponentId(
        BUTTON_ID,
        id,
    ),
    // Text shown in the badge, e.g. "1" or "99+"
    val badge: String? = null,
    val onClick: Event? = null,
    val token: ChatButtonToken = ChatButtonToken.WITH_LABEL,
    val analytics: ButtonDefinition.Analytics =
        ButtonDefinition.Analytics(componentId),
) : ComponentDefinition<ChatButtonDefinition.Style>() {

    /**
     * Looks the style up by token in the app styling's chat button provider, so the token is the
     * only input this definition gives to its look.
     */
    override fun provideStyle(appStyle: Styling): Style =
        appStyle.componentStyleProvider.chatButtonStyleProvider.style(token)

    /**
     * Title is nullable, so a resolved style may carry no label text.
     */
    data class Style(
        val badgeTextStyle: Text.Style,
        val badgeBackgroundColor: SharedColor,
        val icon: ImageDefinition,
        val contentPadding: Padding,
        val title: Title?,
        val backgroundColor: SharedColor,
        val horizontalSpacing: Int,
        val elevation: ElevationStyle,
    ) : ComponentStyle {
        data class Title(
            val text: String,
            val textStyle: Text.Style,
        )
    }

    companion object {
        /**
         * Prefix passed to createComponentId.
         */
        private const val BUTTON_ID = "chatButton"
    }
}
