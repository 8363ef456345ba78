/*
 * Supplies one sample widget for each WidgetDefinition state so the component can be shown in
 * previews. All samples are typed with VoidEvent and leave onClick unset. The Default sample sets
 * a state bar coloured by the LINK_BRAND token, so its bar is shown. The Error sample wraps an
 * inline error message with an icon, a bold title, localized body text and a link.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.home.widget

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.noData
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.component.PreviewProvider
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

/**
 * Uses the out-projected VoidEvent type so that Default, Loading and Error previews can sit in one
 * typed list.
 */
class WidgetDefinitionPreview : PreviewProvider<WidgetDefinition<out VoidEvent>>() {
    /**
     * This is a getter, so each read builds a new list and looks up the colour and localized text
     * through appStyling and Localization at that moment.
     */
    override val previews: List<Preview<WidgetDefinition<out VoidEvent>>> get() = listOf<Preview<WidgetDefinition<out VoidEvent>>>(
        Preview(name = "Default", properties = WidgetDefinition.Default<VoidEvent>(
            id = "default",
            stateBar = WidgetDefinition.Default.StateBar(
                color = appStyling.colorProvider.color(ColorToken.LINK_BRAND)
            )
        )),
        Preview(name = "Loading", properties = WidgetDefinition.Loading<VoidEvent>(
            id = "loading"
        )),
        Preview(name = "Error", properties = WidgetDefinition.Error<VoidEvent>(
            id = "error",
            errorProperties = BaseWidgetDefinition.Error(
                inlineMessageProperties = InlineMessageDefinition<VoidEvent>(
                    icon = Images.INLINE_MESSAGE_ERROR_ICON,
                    title = "Oeps, er is iets fout gegaan met thermostat feature. ".attributed(fontToken = FontToken.BODY_M_STRONG),
                    message = Localization.home.usage.carousel.noData().attributed(fontToken = FontToken.BODY_S_DEFAULT),
                    linkDefinition = LinkDefinition(text = "Action")
                )
            ),
        )),
    )
}
