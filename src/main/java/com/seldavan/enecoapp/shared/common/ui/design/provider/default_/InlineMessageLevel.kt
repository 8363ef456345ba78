package com.seldavan.enecoapp.shared.common.ui.design.provider.default_

import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken

/**
 * The feedback colours of one inline message level: the icon and link colour, the border colour
 * and the fill.
 */
enum class InlineMessageLevel(
    val primaryColor: ColorToken,
    val secondaryColor: ColorToken,
    val backgroundColor: ColorToken,
) {
    SUCCESS(ColorToken.FEEDBACK_SUCCESS, ColorToken.FEEDBACK_SUCCESS_BORDER_LIGHT, ColorToken.FEEDBACK_BACKGROUND_SUCCESS),
    ERROR(ColorToken.FEEDBACK_ERROR, ColorToken.FEEDBACK_ERROR, ColorToken.FEEDBACK_BACKGROUND_ERROR),
    WARNING(ColorToken.FEEDBACK_WARNING, ColorToken.FEEDBACK_WARNING_LIGHT, ColorToken.FEEDBACK_BACKGROUND_WARNING),
    INFO(ColorToken.FEEDBACK_INFO, ColorToken.FEEDBACK_INFO_LIGHT, ColorToken.FEEDBACK_BACKGROUND_INFO),
}
