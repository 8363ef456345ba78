/*
 * Supplies three sample advertisement cards, named Default, Gas and Solar, for previewing the
 * component. Each sample uses the secondary constructor with a colour token, the simple badge from
 * BadgeDefinitionPreview, one image from Images, the same button title and VoidEvent as its click
 * event. The samples therefore differ only in background colour, title, subtitle, image and body
 * text.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

/**
 * Fixing the type parameter to VoidEvent lets every sample's button carry that single object as
 * its click value.
 */
class AdvertisementDefinitionPreview : PreviewProvider<AdvertisementDefinition<VoidEvent>>() {

    /**
     * previews is a custom getter, so every read builds a new list, and each entry constructs its
     * own BadgeDefinitionPreview. Callers that read it twice get two separate sets of objects.
     */
    override val previews: List<Preview<AdvertisementDefinition<VoidEvent>>>
        get() = listOf(
            Preview(
                name = "Default",
                properties = AdvertisementDefinition(
                    backgroundColor = ColorToken.BACKGROUND_PRIMARY.sharedColor,
                    badge = BadgeDefinitionPreview().simple,
                    title = "Title",
                    subtitle = "Subtitle",
                    image = Images.BANNER_EXPLANATION,
                    text = "Description",
                    buttonTitle = "Bekijk persoonlijke advies",
                    onClick = VoidEvent
                )
            ),
            Preview(
                name = "Gas",
                properties = AdvertisementDefinition(
                    backgroundColor = ColorToken.BACKGROUND_VAR19.sharedColor,
                    badge = BadgeDefinitionPreview().simple,
                    title = "Verlaag je gasrekening",
                    subtitle = "Met een hybride warmtepomp",
                    image = Images.HEATPUMP,
                    text = "Bespaar tot 70% op gas. En Verwarm je woning duurzamer",
                    buttonTitle = "Bekijk persoonlijke advies",
                    onClick = VoidEvent
                )
            ),
            Preview(
                name = "Solar",
                properties = AdvertisementDefinition(
                    backgroundColor = ColorToken.BACKGROUND_VAR22.sharedColor,
                    badge = BadgeDefinitionPreview().simple,
                    title = "€200 combikorting",
                    subtitle = "Zonnepanelen met een warmtepomp",
                    image = Images.SOLAR_PANEL_TOAST,
                    text = "Welk zelf de stroom op voor je warmtepomp",
                    buttonTitle = "Bekijk persoonlijke advies",
                    onClick = VoidEvent
                )
            ),
        )
}
