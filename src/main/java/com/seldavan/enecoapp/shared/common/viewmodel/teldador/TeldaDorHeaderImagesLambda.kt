/*
 * Builds up to two header icons from the configuration container and the holiday-mode flag. The
 * holiday icon's tint comes from the app-wide holiday-mode color, while the flame icon uses the
 * color family passed in.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TeldaDorColorFamily
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.ui.design.token.TeldaDorModeColorToken
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

/**
 * Builds the header icons: the holiday icon while holiday mode is on and the flame icon while the flame is burning.
 */
class TeldaDorHeaderImagesLambda {
    suspend operator fun invoke(
        container: CommonDataContainer<*>,
        holidayModeEnabled: Boolean,
        colorFamily: TeldaDorColorFamily,
    ): List<ImageDefinition> {
        // The data is cast to a nullable configuration; when the container holds no data, the
        // flame check below is false and no flame icon appears.
        val actualOrStaleData = container.actualOrStaleData as TeldaDorConfiguration?

        val holidayModeImage = ImageDefinition(
            image = Images.HOLIDAY_24,
            size = Dimension.square(SizeToken.X_6),
            tint = appStyling.componentColorProvider.teldaDorColorFamilyProvider
                .color(TeldaDorModeColorToken.HOLIDAY_MODE).foregroundColor
        )

        val flameImage = ImageDefinition(
            image = Images.IC_PRODUCT_GAS,
            size = Dimension.square(SizeToken.X_6),
            tint = colorFamily.foregroundColor
        )

        // The holiday icon comes first and the flame second; flameStatus must be exactly true, so
        // null counts as off. Example: holiday off and flame on gives only the flame icon, and
        // both off gives an empty list.
        return listOfNotNull(
            if (holidayModeEnabled) holidayModeImage else null,
            if (actualOrStaleData?.flameStatus == true) flameImage else null
        )
    }
}
