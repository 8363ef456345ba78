/*
 * Supplies two chat button styles: an icon-only variant and a labeled variant derived from it. The
 * icon-only style is built from color, font, image and elevation tokens plus spacing from an
 * injected provider. Each style is built once, on its first request, and reused by every later
 * call to style. The labeled variant copies the icon-only one and only replaces the title and
 * content padding. Any change to the icon-only style therefore carries over to the labeled one
 * unless it touches those two fields.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider.default_

import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.askQuestion
import com.seldavan.enecoapp.shared.common.ui.design.component.ChatButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.provider.ChatButtonStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.SpacingProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.ChatButtonToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.DimensionToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ElevationToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.seldavan.enecoapp.shared.common.ui.design.token.value

internal class DefaultChatButtonStyleProvider : ChatButtonStyleProvider, KoinComponent {
    /**
     * Resolved from Koin on first access, which happens inside the lazy builders below. The
     * provider only has to be registered by the time a style is first requested.
     */
    private val spacingProvider: SpacingProvider by inject()

    /**
     * Returns the cached lazy instance for each token, so repeated calls with the same token give
     * back the same Style object.
     */
    override fun style(token: ChatButtonToken): ChatButtonDefinition.Style =
        when (token) {
            ChatButtonToken.WITH_LABEL -> withLabelStyle
            ChatButtonToken.ICON_ONLY -> iconOnlyStyle
        }

    /**
     * Both styles are built on first use and then cached. Because of this, withLabelStyle can read
     * iconOnlyStyle whatever the declaration order, and the localized description and title are
     * fixed at whatever askQuestion returned at that first build.
     */
    private val iconOnlyStyle: ChatButtonDefinition.Style by lazy(::buildIconOnlyStyle)
    private val withLabelStyle: ChatButtonDefinition.Style by lazy(::buildWithLabelStyle)

    /**
     * Arguments are positional, so their order must match the Style constructor. The null is the
     * title slot, which leaves the icon-only variant without a title.
     */
    private fun buildIconOnlyStyle(): ChatButtonDefinition.Style = ChatButtonDefinition.Style(
        FontToken.BODY_S_STRONG.toTextStyle(ColorToken.TEXT_PRIMARY_INVERTED),
        ColorToken.ICON_BRAND.sharedColor,
        ImageDefinition(
            image = Images.CHAT_24,
            size = DimensionToken.SQUARE_ICON_M.value,
            tint = ColorToken.ICON_BRAND.sharedColor,
            contentDescription = Localization.customerService.askQuestion(),
        ),
        Padding(
            padding = spacingProvider.spacing(SpacingToken.X_3),
        ),
        null,
        ColorToken.BACKGROUND_PRIMARY.sharedColor,
        spacingProvider.spacing(SpacingToken.X_2),
        ElevationToken.X_SMALL.style,
    )

    /**
     * Named arguments on copy keep the rest of the icon-only style, such as icon, colors and
     * elevation. The title text uses BODY_M_STRONG in TEXT_PRIMARY, while the icon-only text style
     * uses BODY_S_STRONG in the inverted color. contentPadding is replaced by a symmetrical
     * padding made from X_4 and X_3 spacing.
     */
    private fun buildWithLabelStyle(): ChatButtonDefinition.Style =
        iconOnlyStyle.copy(
            title = ChatButtonDefinition.Style.Title(
                text = Localization.customerService.askQuestion(),
                textStyle = FontToken.BODY_M_STRONG.toTextStyle(ColorToken.TEXT_PRIMARY)
            ),
            contentPadding = Padding.symmetrical(
                spacingProvider.spacing(SpacingToken.X_4),
                spacingProvider.spacing(SpacingToken.X_3),
            ),
        )
}
