/*
 * Gives the compiled class for these top-level functions a fixed name on the JVM side, so Java
 * callers use InfoScreenViewModelKt.
 */
@file:JvmName("InfoScreenViewModelKt")

package com.seldavan.enecoapp.shared.common.viewmodel.info

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.textFont
import com.seldavan.enecoapp.shared.common.util.attributed

/**
 * Turns the receiver string into a text item in the given font and the primary text colour. The
 * colour is looked up through appStyling's colorProvider at call time, not fixed here.
 */
fun String.item(fontToken: FontToken): TextSection.Item =
    TextSection.Item(
        attributed(
            Text.Style(fontToken.textFont, appStyling.colorProvider.color(ColorToken.TEXT_PRIMARY))
        )
    )
