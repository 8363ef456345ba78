/*
 * Builds the style for the AFCO flow screens from design tokens. Colours, spacing, elevation, the
 * flow progress indicator and button styles come from the injected ComponentStyleProvider. The
 * options list style comes from the global appStyling instead. The whole style object is created
 * once, on first access, and the same instance is returned after that.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider.screen

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.provider.ComponentStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.ButtonToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ElevationToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.InlineMessageToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ListToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.AfcoFlowViewModel

import org.koin.core.component.KoinComponent

class ScreenStyleProvider(private val componentStyleProvider: ComponentStyleProvider) : KoinComponent {

    /**
     * Lazy, so none of the providers are touched until the first read; every provider it uses must
     * be ready by then.
     */
    val afcoFlowStyle by lazy {
        // Fetched once so the auto-size copy below can reuse its text font.
        val buttonStyle = componentStyleProvider.buttonStyleProvider.buttonStyle(ButtonToken.PRIMARY_BIG)
        AfcoFlowViewModel.Style(
            optionsStyle = appStyling.listStyleProvider.listStyle(ListToken.SELECTION_LIST),
            headingStyle = FontToken.HEADING_M.toTextStyle(ColorToken.TEXT_PRIMARY),
            textStyle = FontToken.BODY_M_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
            screenPadding = Padding(SpacingToken.X_5),
            flowProgressIndicatorStyle = componentStyleProvider.flowProgressIndicatorStyle,
            containerColor = componentStyleProvider.colorProvider.color(ColorToken.BACKGROUND_SECONDARY),
            buttonContainerPadding = Padding(componentStyleProvider.spacingProvider.spacing(SpacingToken.X_5), componentStyleProvider.spacingProvider.spacing(SpacingToken.X_6), componentStyleProvider.spacingProvider.spacing(SpacingToken.X_5), componentStyleProvider.spacingProvider.spacing(SpacingToken.X_6)),
            buttonContainerColor = componentStyleProvider.colorProvider.color(ColorToken.BACKGROUND_PRIMARY),
            buttonContainerElevation = componentStyleProvider.elevationProvider.elevationStyle(ElevationToken.MEDIUM),
            buttonStyle = buttonStyle.copy(textFont = buttonStyle.textFont.copy(hasAutoSize = true)),
            buttonSpacing = componentStyleProvider.spacingProvider.spacing(SpacingToken.X_2),
            centerAlignedButtonSpacing = componentStyleProvider.spacingProvider.spacing(SpacingToken.X_4),
            errorMessageStyle = InlineMessageToken.ERROR.style,
            errorMessageMargin = Padding(SpacingToken.X_5)
        )
    }
}
