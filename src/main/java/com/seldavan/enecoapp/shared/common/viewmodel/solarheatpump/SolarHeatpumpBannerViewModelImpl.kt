/*
 * Supplies a fixed banner whose output is a one-element flow holding a recommended badge and a
 * solar panel image. Nothing in it is derived from model data, so the content never changes after
 * construction. It is exposed on the view-model scope like other outputs.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.solarheatpump

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.recommended
import com.seldavan.enecoapp.shared.common.ui.design.component.BadgeDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf

class SolarHeatpumpBannerViewModelImpl : SolarHeatpumpBannerViewModel() {
    /**
     * The badge text comes from L.solarinsight.recommended(), styled with the default extra-small
     * body font and the inverted primary text colour. The image is given an explicit
     * Dimension(140, 130) size.
     */
    override val output: FlowAdapter<Output> = flowOf(
        Output(
            badgeProperties = BadgeDefinition(
                L.solarinsight.recommended().attributed(
                    FontToken.BODY_XS_DEFAULT,
                    ColorToken.TEXT_PRIMARY_INVERTED
                )
            ),
            imageProperties = ImageDefinition(
                Images.SOLAR_PANEL_TOAST,
                size = Dimension(140, 130),
            ),
        ),
    ).distinctUntilChanged().wrap(viewModelScope)
}
