/*
 * Builds the card style for each CardToken by combining values from four injected providers:
 * border radius, elevation, spacing and color. All three variants share the MEDIUM radius and
 * differ only in elevation, padding and background color. A new Style is built on every call, so
 * the providers are queried each time and nothing is cached here.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider.default_

import com.seldavan.enecoapp.shared.common.ui.design.component.CardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.provider.BorderRadiusProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.CardStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ColorProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ElevationProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.SpacingProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderRadiusToken
import com.seldavan.enecoapp.shared.common.ui.design.token.CardToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ElevationToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import org.koin.core.component.inject

internal class DefaultCardStyleProvider : CardStyleProvider {
    /**
     * The inject delegate resolves each provider from Koin on first access. The matching providers
     * must therefore be registered before cardStyle is first called.
     */
    private val borderRadiusProvider: BorderRadiusProvider by inject()
    private val elevationProvider: ElevationProvider by inject()
    private val spacingProvider: SpacingProvider by inject()
    private val colorProvider: ColorProvider by inject()

    override fun cardStyle(token: CardToken): CardDefinition.Style =
        when (token) {
            // Flat card with no elevation, a single X_4 spacing value for Padding and the default
            // card background.
            CardToken.DEFAULT -> CardDefinition.Style(
                radius = borderRadiusProvider.borderRadius(
                    BorderRadiusToken.MEDIUM
                ),
                elevationStyle = elevationProvider.elevationStyle(ElevationToken.NONE),
                padding = Padding(spacingProvider.spacing(SpacingToken.X_4)),
                backgroundColor = colorProvider.color(ColorToken.APP_CARD_DEFAULT)
            )

            // Uses the same radius and padding as DEFAULT. Only the MEDIUM elevation and the
            // elevated background color differ.
            CardToken.ELEVATED -> CardDefinition.Style(
                radius = borderRadiusProvider.borderRadius(
                    BorderRadiusToken.MEDIUM
                ),
                elevationStyle = elevationProvider.elevationStyle(ElevationToken.MEDIUM),
                padding = Padding(spacingProvider.spacing(SpacingToken.X_4)),
                backgroundColor = colorProvider.color(ColorToken.APP_CARD_ELEVATED)
            )
            // Unlike the other two variants, padding is given as tokens to Padding.symmetrical
            // (X_3 horizontal, X_2 vertical) instead of being resolved through spacingProvider
            // first.
            CardToken.USAGE_INFO_BLOCK -> CardDefinition.Style(
                radius = borderRadiusProvider.borderRadius(
                    BorderRadiusToken.MEDIUM
                ),
                elevationStyle = elevationProvider.elevationStyle(ElevationToken.NONE),
                padding = Padding.symmetrical(
                    horizontal = SpacingToken.X_3,
                    vertical = SpacingToken.X_2,
                ),
                backgroundColor = colorProvider.color(ColorToken.GRAPHS_ESTIMATED_PRIMARY_WITH_OPACITY)
            )
        }
}
