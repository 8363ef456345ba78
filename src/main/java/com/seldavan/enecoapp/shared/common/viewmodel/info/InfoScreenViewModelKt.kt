package com.seldavan.enecoapp.shared.common.viewmodel.info

import androidx.appcompat.widget.b_2
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.attributed

/**
 * Builds a text item in the given font, always in the primary text colour from the current app
 * styling.
 */
fun String.item(fontToken: FontToken): TextSection.Item =
    TextSection.Item(
        attributed(
            Text.Style(b_2.h(fontToken), appStyling.colorProvider.color(ColorToken.TEXT_PRIMARY))
        )
    )
