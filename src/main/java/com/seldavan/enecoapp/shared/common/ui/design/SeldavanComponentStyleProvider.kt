/*
 * Builds the concrete styles for two components by resolving design tokens through the color,
 * border, border-radius, elevation and spacing providers inherited from ComponentStyleProvider.
 * The shimmer style is built once on first read and then reused. The mandate-permission style is
 * rebuilt on every call.
 */
package com.seldavan.enecoapp.shared.common.ui.design

import com.seldavan.enecoapp.shared.common.ui.design.component.MandatePermissionDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ShimmerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.provider.ComponentStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderRadiusToken
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ElevationToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken

class SeldavanComponentStyleProvider : ComponentStyleProvider() {
    /**
     * lazy queries the inherited providers only on first read and returns the same Style
     * afterwards.
     */
    override val shimmerStyle by lazy {
        // BACKGROUND_TERTIARY at both ends around a BACKGROUND_SECONDARY center keeps the color
        // stops symmetric.
        ShimmerDefinition.Style(
            startColor = colorProvider.color(ColorToken.BACKGROUND_TERTIARY),
            centerColor = colorProvider.color(ColorToken.BACKGROUND_SECONDARY),
            endColor = colorProvider.color(ColorToken.BACKGROUND_TERTIARY),
            border = borderProvider.borderStyle(BorderToken.NONE),
            radius = borderRadiusProvider.borderRadius(BorderRadiusToken.SMALL),
        )
    }

    override fun getMandatePermissionStyle(): MandatePermissionDefinition.Style {
        // This is a spacing token: it sets leading, top and bottom padding, while the corner
        // radius comes from BorderRadiusToken.MEDIUM.
        val borderRadius = SpacingToken.X_5
        // X_6 feeds both the trailing padding and the spacing field, so changing it moves both.
        val spacing = SpacingToken.X_6

        return MandatePermissionDefinition.Style(
            backgroundColor = colorProvider.color(ColorToken.BACKGROUND_VAR6),
            borderRadius = borderRadiusProvider.borderRadius(BorderRadiusToken.MEDIUM),
            elevationStyle = elevationProvider.elevationStyle(ElevationToken.MEDIUM),
            iconSize = 27,
            iconColor = colorProvider.color(ColorToken.ICON_TERTIARY),
            padding = Padding(
                leading = spacingProvider.spacing(borderRadius),
                top = spacingProvider.spacing(borderRadius),
                trailing = spacingProvider.spacing(spacing),
                bottom = spacingProvider.spacing(borderRadius),
            ),
            textSpacing = spacingProvider.spacing(SpacingToken.X_2),
            spacing = spacingProvider.spacing(spacing),
        )
    }
}
