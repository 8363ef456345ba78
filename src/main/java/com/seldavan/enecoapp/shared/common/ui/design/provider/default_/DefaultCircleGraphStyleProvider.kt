package com.seldavan.enecoapp.shared.common.ui.design.provider.default_

import com.seldavan.enecoapp.shared.common.ui.design.component.CircleGraph
import com.seldavan.enecoapp.shared.common.ui.design.provider.CircleGraphStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ColorProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.SpacingProvider
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import org.koin.core.component.inject

/**
 * Maps each metered product to its circle graph style; only the details gradient and the arrow
 * background vary between products, while the arrow tint and day padding are the same for every
 * branch.
 */
internal class DefaultCircleGraphStyleProvider : CircleGraphStyleProvider {
    /**
     * Resolved lazily through Koin on first access, so a missing binding fails when a style is
     * first requested rather than when this provider is built.
     */
    private val colorProvider: ColorProvider by inject()
    private val spacingProvider: SpacingProvider by inject()

    override fun circleGraphStyle(product: ProductTypeEnum): CircleGraph.Style {
        return when (product) {
            ProductTypeEnum.ELECTRICITY -> CircleGraph.Style(
                arrowTintColor = colorProvider.color(token = ColorToken.GRAPHS_ESTIMATED_PRIMARY),
                detailsGradientColor = colorProvider.color(token = ColorToken.GRAPHS_ELECTRICITY_PRIMARY_GRADIENT),
                arrowBackgroundColor = colorProvider.color(token = ColorToken.APP_CARD_DEFAULT),
                dayPadding = spacingProvider.spacing(SpacingToken.X),
            )
            ProductTypeEnum.WARMTH -> CircleGraph.Style(
                arrowTintColor = colorProvider.color(token = ColorToken.GRAPHS_ESTIMATED_PRIMARY),
                detailsGradientColor = colorProvider.color(token = ColorToken.GRAPHS_HEAT_GRADIENT),
                arrowBackgroundColor = colorProvider.color(token = ColorToken.APP_CARD_DEFAULT),
                dayPadding = spacingProvider.spacing(SpacingToken.X),
            )
            // Tap water is the one product drawn on the elevated card colour for the arrow
            // background; every other branch uses the default card colour.
            ProductTypeEnum.TAPWATER -> CircleGraph.Style(
                arrowTintColor = colorProvider.color(token = ColorToken.GRAPHS_ESTIMATED_PRIMARY),
                detailsGradientColor = colorProvider.color(token = ColorToken.GRAPHS_WATER_GRADIENT),
                arrowBackgroundColor = colorProvider.color(token = ColorToken.APP_CARD_ELEVATED),
                dayPadding = spacingProvider.spacing(SpacingToken.X),
            )
            ProductTypeEnum.GAS -> CircleGraph.Style(
                arrowTintColor = colorProvider.color(token = ColorToken.GRAPHS_ESTIMATED_PRIMARY),
                detailsGradientColor = colorProvider.color(token = ColorToken.GRAPHS_GAS_PRIMARY_GRADIENT),
                arrowBackgroundColor = colorProvider.color(token = ColorToken.APP_CARD_DEFAULT),
                dayPadding = spacingProvider.spacing(SpacingToken.X),
            )
            else -> {
                // Any product without its own branch, including ones added to the enum later,
                // falls back to a neutral tertiary background gradient instead of failing.
                CircleGraph.Style(
                    arrowTintColor = colorProvider.color(token = ColorToken.GRAPHS_ESTIMATED_PRIMARY),
                    detailsGradientColor = colorProvider.color(token = ColorToken.BACKGROUND_TERTIARY),
                    arrowBackgroundColor = colorProvider.color(token = ColorToken.APP_CARD_DEFAULT),
                    dayPadding = spacingProvider.spacing(SpacingToken.X),
                )
            }
        }
    }
}
