/*
 * Supplies the style for preset buttons. The when covers only DEFAULT and has no else branch, so
 * every added PresetButtonToken needs its own case here before the code compiles.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider.default_

import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.ui.design.token.value

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.PresetButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.provider.PresetButtonStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderSizeToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ElevationToken
import com.seldavan.enecoapp.shared.common.ui.design.token.PresetButtonToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken

internal class DefaultPresetButtonProvider : PresetButtonStyleProvider {
    override fun buttonStyle(token: PresetButtonToken): PresetButtonDefinition.Style =
        when (token) {
            // Uses a large border, no elevation and X_4 spacing passed as the single Padding
            // argument. The border width comes from the global appStyling.borderSizeProvider on
            // each call, not from an injected provider.
            PresetButtonToken.DEFAULT ->
                PresetButtonDefinition.Style(
                    borderWidth = appStyling.borderSizeProvider.borderSize(BorderSizeToken.LARGE),
                    elevation = ElevationToken.NONE.style,
                    padding = Padding(SpacingToken.X_4.value),
                )
        }
}
