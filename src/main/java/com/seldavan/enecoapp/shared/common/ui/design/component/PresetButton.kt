/*
 * Groups the data a preset button is built from: Properties holds one button's texts, colours,
 * border, enabled flag, optional click event and analytics, while Style holds elevation, border
 * width and padding. Unless analytics is passed in, Properties builds it from presetName, so the
 * tracked content matches the shown name. Preview gives one filled sample built from shared design
 * tokens.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.analytics.SelectButton
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

class PresetButton {

    /**
     * Sample that sets no onClick, so it stays null and VoidEvent only fills the type parameter.
     */
    object Preview {
        // @formatter:off
        val item1 = Properties<VoidEvent>(
            nameTextStyle = FontToken.BODY_L_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
            subTitleTextStyle = FontToken.BODY_XS_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
            foregroundColor = ColorToken.TEXT_PRIMARY.sharedColor,
            presetName = "Eco",
            subTitle = "19,5°",
            isEnabled = true,
            backgroundColor = ColorToken.BACKGROUND_VAR1.sharedColor,
            borderStyle = appStyling.borderProvider.borderStyle(BorderToken.BUTTON_FILLED),
        )
        // @formatter:on
    }

    data class Style(
        val elevation: ElevationStyle,
        val borderWidth: Int,
        val padding: Padding
    )

    /**
     * Event is the type of the optional onClick value, and null means no click event is attached.
     */
    data class Properties<Event : AbstractEvent>(
        val nameTextStyle: Text.Style,
        val subTitleTextStyle: Text.Style,
        val foregroundColor: SharedColor,
        val presetName: String,
        val subTitle: String,
        val isEnabled: Boolean = true,
        val backgroundColor: SharedColor,
        val borderStyle: Border.Style,
        val onClick: Event? = null,
        val analytics: Analytics = Analytics(presetName),
    ) {

        data class Analytics(
            val onClick: SelectButton,
        ) {
            /**
             * Wraps the given text as a SelectButton's selectedContent; with the default from
             * presetName, the preview records "Eco".
             */
            constructor(selectedContent: String) : this(
                onClick = SelectButton(
                    selectedContent = selectedContent,
                )
            )

        }
    }
}
