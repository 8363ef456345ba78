/*
 * Supplies two sample toast configurations, success and error, to a preview provider. Each sample
 * is built from the toast style that the app styling returns for its token. Each copies the
 * foreground and background colors and the four border fields from that style. It adds the
 * localized general error title, a literal message and the same round error icon drawable.
 */
package com.seldavan.enecoapp.ui.components.toast

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.component.PreviewProvider
import com.seldavan.enecoapp.shared.common.ui.design.token.ToastToken
import com.seldavan.enecolib.R

class ToastPropertiesPreview : PreviewProvider<ToastProperties>() {
    /**
     * previews is a getter, so every read rebuilds the list and both samples from the current
     * appStyling instead of caching them.
     */
    override val previews get() = listOf(
        Preview(
            name = "Success",
            properties = previewSuccess
        ),
        Preview(
            name = "Error",
            properties = previewError
        ),
    )

    /**
     * run makes the resolved style the receiver, so the unqualified foregroundColor,
     * backgroundColor and borderStyle below are read from it. Its border style is then copied
     * field by field into a ToastProperties.Border.
     */
    private val previewSuccess: ToastProperties
        get() = appStyling.componentStyleProvider.toastStyleProvider.toastStyle(ToastToken.SUCCESS).run {
            ToastProperties(
                title = Localization.errors.general.title(),
                message = "This is the success message",
                foregroundColor = foregroundColor,
                backgroundColor = backgroundColor,
                border = ToastProperties.Border(
                    thickness = borderStyle.thickness,
                    radius = borderStyle.radius,
                    style = borderStyle.style,
                    color = borderStyle.color,
                ),
                icon = R.drawable.error_icon_round
            )
        }

    /**
     * Differs from previewSuccess only in the ERROR token and the message text.
     */
    private val previewError: ToastProperties
        get() = appStyling.componentStyleProvider.toastStyleProvider.toastStyle(ToastToken.ERROR).run {
            ToastProperties(
                title = Localization.errors.general.title(),
                message = "This is the error message",
                foregroundColor = foregroundColor,
                backgroundColor = backgroundColor,
                border = ToastProperties.Border(
                    thickness = borderStyle.thickness,
                    radius = borderStyle.radius,
                    style = borderStyle.style,
                    color = borderStyle.color,
                ),
                icon = R.drawable.error_icon_round
            )
        }
}
