/*
 * Maps each toast token to a full toast style: text and background colors and a border come from
 * injected providers, and each token gets a fixed icon. Koin resolves the two providers lazily, on
 * first use, so a Koin context holding a BorderProvider and a ColorProvider must be running before
 * toastStyle is first called.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider.default_

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.ToastDefinition
import com.seldavan.enecoapp.shared.common.ui.design.provider.BorderProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ColorProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ToastStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ToastToken
import org.koin.core.component.inject

internal class DefaultToastStyleProvider : ToastStyleProvider {
    override fun toastStyle(fontToken: ToastToken): ToastDefinition.Style {
        return when (fontToken) {
            // Error toasts keep the primary text color. The border uses the error feedback color,
            // and the fill uses that color's background variant.
            ToastToken.ERROR -> ToastDefinition.Style(
                colorProvider.color(ColorToken.TEXT_PRIMARY),
                colorProvider.color(ColorToken.FEEDBACK_BACKGROUND_ERROR),
                borderProvider.borderStyle(BorderToken.TOAST, ColorToken.FEEDBACK_ERROR),
                Images.CLOSE_CIRCLE_24
            )

            // The when has no else branch, so a new ToastToken value without its own branch here
            // fails to compile.
            ToastToken.SUCCESS -> ToastDefinition.Style(
                colorProvider.color(ColorToken.TEXT_ON_BACKGROUND_VAR5),
                colorProvider.color(ColorToken.FEEDBACK_BACKGROUND_SUCCESS),
                borderProvider.borderStyle(BorderToken.TOAST, ColorToken.FEEDBACK_SUCCESS),
                Images.CHECK_CIRCLE_24
            )
        }
    }

    private val borderProvider: BorderProvider by inject()
    private val colorProvider: ColorProvider by inject()
}
