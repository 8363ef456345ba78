package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.NumberCircleToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

data class NumberCircleDefinition<out Event : AbstractEvent>(
    val label: String,
    val onClick: Event? = null
) : ComponentDefinition<NumberCircleDefinition.Style>() {

    /**
     * Recomputed on every read; label.toInt() throws for a label that is not an integer, and the
     * result is null when weatherRatingToken returns no token for the number.
     */
    val style get() = NumberCircleToken.weatherRatingToken(
        number = label.toInt()
    )?.style

    /**
     * Size and background of the circle plus the text style for its label.
     */
    data class Style(
        val valueTextStyle: Text.Style,

        val size: Dimension,

        val backgroundColor: SharedColor
    ) : ComponentStyle
}
