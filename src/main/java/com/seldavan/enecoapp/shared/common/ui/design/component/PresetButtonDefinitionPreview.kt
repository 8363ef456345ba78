/*
 * Builds one sample preset button from design tokens and exposes it as a single named preview for
 * its PreviewProvider.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

class PresetButtonDefinitionPreview : PreviewProvider<PresetButtonDefinition<VoidEvent>>() {

    /**
     * Arguments follow the constructor order: name style, subtitle style, foreground, name,
     * subtitle, enabled, background, border; onClick stays null and analytics defaults to "Eco".
     */
    val item1 = PresetButtonDefinition<VoidEvent>(
        FontToken.BODY_L_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
        FontToken.BODY_XS_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
        ColorToken.TEXT_PRIMARY.sharedColor,
        "Eco",
        "19,5°",
        true,
        ColorToken.BACKGROUND_VAR1.sharedColor,
        BorderToken.BUTTON_FILLED.style
    )

    /**
     * A getter, so each read builds a new list holding the one "Default" preview.
     */
    override val previews: List<Preview<PresetButtonDefinition<VoidEvent>>>
        get() = listOf(
            Preview("Default", item1),
        )
}
