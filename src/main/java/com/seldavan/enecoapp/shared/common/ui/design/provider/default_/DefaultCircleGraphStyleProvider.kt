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
 * Maps each metered product to its circle graph style; only the active colour and the overflow
 * colour vary between products, while the neutral colour and overflow line width are the same for
 * every branch.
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
                neutralColor = colorProvider.color(token = ColorToken.GRAPHS_ESTIMATED_PRIMARY),
                activeColor = colorProvider.color(token = ColorToken.GRAPHS_ELECTRICITY_PRIMARY_GRADIENT),
                overflowColor = colorProvider.color(token = ColorToken.APP_CARD_DEFAULT),
                overflowLineWidth = spacingProvider.spacing(SpacingToken.X),
            )
            ProductTypeEnum.WARMTH -> CircleGraph.Style(
                neutralColor = colorProvider.color(token = ColorToken.GRAPHS_ESTIMATED_PRIMARY),
                activeColor = colorProvider.color(token = ColorToken.GRAPHS_HEAT_GRADIENT),
                overflowColor = colorProvider.color(token = ColorToken.APP_CARD_DEFAULT),
                overflowLineWidth = spacingProvider.spacing(SpacingToken.X),
            )
            // Tap water is the one product drawn with the elevated card colour for the overflow;
            // every other branch uses the default card colour.
            ProductTypeEnum.TAPWATER -> CircleGraph.Style(
                neutralColor = colorProvider.color(token = ColorToken.GRAPHS_ESTIMATED_PRIMARY),
                activeColor = colorProvider.color(token = ColorToken.GRAPHS_WATER_GRADIENT),
                overflowColor = colorProvider.color(token = ColorToken.APP_CARD_ELEVATED),
                overflowLineWidth = spacingProvider.spacing(SpacingToken.X),
            )
            ProductTypeEnum.GAS -> CircleGraph.Style(
                neutralColor = colorProvider.color(token = ColorToken.GRAPHS_ESTIMATED_PRIMARY),
                activeColor = colorProvider.color(token = ColorToken.GRAPHS_GAS_PRIMARY_GRADIENT),
                overflowColor = colorProvider.color(token = ColorToken.APP_CARD_DEFAULT),
                overflowLineWidth = spacingProvider.spacing(SpacingToken.X),
            )
            else -> {
                // Any product without its own branch, including ones added to the enum later,
                // falls back to the tertiary background as active colour instead of failing.
                CircleGraph.Style(
                    neutralColor = colorProvider.color(token = ColorToken.GRAPHS_ESTIMATED_PRIMARY),
                    activeColor = colorProvider.color(token = ColorToken.BACKGROUND_TERTIARY),
                    overflowColor = colorProvider.color(token = ColorToken.APP_CARD_DEFAULT),
                    overflowLineWidth = spacingProvider.spacing(SpacingToken.X),
                )
            }
        }
    }
}
