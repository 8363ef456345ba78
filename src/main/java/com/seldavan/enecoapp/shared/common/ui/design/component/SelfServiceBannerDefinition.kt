/*
 * Holds the data for a self-service banner: a title, an optional subtitle, an optional external
 * URL, an optional click event and an icon that defaults to the reload image tinted with the
 * primary icon colour. The visual Style is not stored here but taken from the app Styling when
 * provideStyle is called.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

data class SelfServiceBannerDefinition<Event : AbstractEvent>(
    val title: String,
    val subtitle: String? = null,
    val externalUrl: String? = null,
    val onClick: Event? = null,
    val icon: ImageDefinition = ImageDefinition(
        image = Images.ICON_RELOAD,
        tint = ColorToken.ICON_PRIMARY.sharedColor,
    ),
) : ComponentDefinition<SelfServiceBannerDefinition.Style>() {
    /**
     * The id is built from the title alone, so two banners with the same title get the same id;
     * title "Je kunt nu verlengen!" gives "selfServiceBanner_Je kunt nu verlengen!".
     */
    override val componentId: String = "selfServiceBanner_$title"

    /**
     * Each call asks the shared selfServiceBannerStyleProvider for the style.
     */
    override fun provideStyle(appStyle: Styling) = appStyle.selfServiceBannerStyleProvider.style()

    data class Style(
        val titleStyle: Text.Style,
        val subtitleStyle: Text.Style,
        val verticalSpacing: Int,
        val iconButtonSpacing: Int,
        val padding: Padding,
        val backgroundColor: SharedColor,
    ) : ComponentStyle
}
