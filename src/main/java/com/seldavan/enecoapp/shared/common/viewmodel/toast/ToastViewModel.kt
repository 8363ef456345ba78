/*
 * Builds immutable toast display models holding optional text, an icon, text and background
 * colors, and a border style. The companion factories resolve every color and border through the
 * shared appStyling providers at the moment they are called.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.toast

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.util.SharedColor

/**
 * Colors and border have no defaults, so direct construction must supply all four styling values,
 * while title, message and image may stay null.
 */
data class ToastViewModel constructor(
    val title: String? = null,
    val message: String? = null,
    val image: Image? = null,
    val titleColor: SharedColor,
    val subtitleColor: SharedColor,
    val backgroundColor: SharedColor,
    val border: Border.Style
) {
    companion object {
        /**
         * Message has no default, so callers must pass it, even as null; both text colors use the
         * primary token, and background and border use error feedback tokens.
         */
        fun error(
            title: String? = null,
            message: String?
        ) = ToastViewModel(
            title = title,
            message = message,
            image = Images.CLOSE_CIRCLE_24,
            titleColor = appStyling.colorProvider.color(ColorToken.TEXT_PRIMARY),
            subtitleColor = appStyling.colorProvider.color(ColorToken.TEXT_PRIMARY),
            backgroundColor = appStyling.colorProvider.color(ColorToken.FEEDBACK_BACKGROUND_ERROR),
            border = appStyling.borderProvider.borderStyle(BorderToken.TOAST, ColorToken.FEEDBACK_ERROR)
        )

        /**
         * Unlike error, both text arguments may be omitted, and the text uses an on-background
         * token.
         */
        fun success(
            title: String? = null,
            message: String? = null
        ) = ToastViewModel(
            title = title,
            message = message,
            image = Images.CHECK_CIRCLE_24,
            titleColor = appStyling.colorProvider.color(ColorToken.TEXT_ON_BACKGROUND_VAR5),
            subtitleColor = appStyling.colorProvider.color(ColorToken.TEXT_ON_BACKGROUND_VAR5),
            backgroundColor = appStyling.colorProvider.color(ColorToken.FEEDBACK_BACKGROUND_SUCCESS),
            border = appStyling.borderProvider.borderStyle(BorderToken.TOAST, ColorToken.FEEDBACK_SUCCESS)
        )
    }
}
