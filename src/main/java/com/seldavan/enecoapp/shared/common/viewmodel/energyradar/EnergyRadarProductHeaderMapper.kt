/*
 * Maps the shared forecast to the header of the energy radar product screen. The title and
 * subtitle come from the forecast's header fields, with nulls shown as empty text. They sit over
 * the fixed ENERGY_PRODUCT_HEADER background image. The mapper is a stateless object, and neither
 * the image nor its size depends on the forecast.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.energyradar

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.energyradar.EnergyRadarForecast

object EnergyRadarProductHeaderMapper : (EnergyRadarForecast) -> EnergyRadarProductViewModel.Output.Header {

    override fun invoke(data: EnergyRadarForecast): EnergyRadarProductViewModel.Output.Header {
        // The title uses the small heading font and the subtitle the default medium body font,
        // both in the primary text colour, the same styling as the explanation's text section.
        return EnergyRadarProductViewModel.Output.Header(
            title = data.energyradarProductHeaderTitle.orEmpty().attributed(
                FontToken.HEADING_S,
                ColorToken.TEXT_PRIMARY,
            ),
            subtitle = data.energyradarProductHeaderSubtitle.orEmpty().attributed(
                FontToken.BODY_M_DEFAULT,
                ColorToken.TEXT_PRIMARY,
            ),
            backgroundImage = ImageDefinition(
                image = Images.ENERGY_PRODUCT_HEADER,
                size = Dimension(-1, 0),
            ),
        )
    }
}
