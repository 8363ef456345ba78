/*
 * Describes one time slot card: its start and end times, a bar colour, a label with its alignment,
 * and a card style. The secondary constructor takes plain strings and a flag. From them it applies
 * fonts and colours, gives the label the opposite alignment, and picks the card's corner radii. A
 * caller therefore only passes the slot's position.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.BorderRadiusToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.CompositeBorderRadiusToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.util.attributed

data class TimeSlotDefinition(
    val startTime: AttributedText,
    val endTime: AttributedText,
    val barColor: SharedColor,
    val label: AttributedText,
    val labelAlignment: Alignment,
    val cardStyle: CardDefinition.Style,
) : ComponentDefinition<TimeSlotDefinition.Style>() {
    /**
     * Example: alignment TOP with hasChanges true gives a strong end-time font, label alignment
     * BOTTOM and radius tokens NONE, NONE, MEDIUM, MEDIUM. BOTTOM gives the default font, label
     * alignment TOP and MEDIUM, MEDIUM, NONE, NONE.
     */
    constructor(
        startTime: String,
        endTime: String,
        barColor: SharedColor,
        label: String,
        hasChanges: Boolean,
        alignment: Alignment,
        cardStyle: CardDefinition.Style,
    ) : this(
        startTime.attributed(FontToken.BODY_S_DEFAULT, ColorToken.TEXT_PRIMARY),
        endTime.attributed(
            if (alignment == Alignment.TOP && hasChanges) FontToken.BODY_S_STRONG else FontToken.BODY_S_DEFAULT,
            ColorToken.TEXT_PRIMARY,
        ),
        barColor,
        label.attributed(FontToken.BODY_M_DEFAULT, ColorToken.TEXT_PRIMARY),
        if (alignment == Alignment.TOP) Alignment.BOTTOM else Alignment.TOP,
        // Only the corners facing away from the neighbouring slot are rounded
        cardStyle.copy(
            if (alignment == Alignment.TOP) {
                CompositeBorderRadiusToken(
                    BorderRadiusToken.NONE,
                    BorderRadiusToken.NONE,
                    BorderRadiusToken.MEDIUM,
                    BorderRadiusToken.MEDIUM,
                ).radius
            } else {
                CompositeBorderRadiusToken(
                    BorderRadiusToken.MEDIUM,
                    BorderRadiusToken.MEDIUM,
                    BorderRadiusToken.NONE,
                    BorderRadiusToken.NONE,
                ).radius
            },
        ),
    )

    /**
     * Position of the slot given to the secondary constructor; the stored labelAlignment always
     * holds the other value.
     */
    enum class Alignment {
        TOP, BOTTOM
    }

    data class Style(
        val backgroundColor: SharedColor,
        val barWidth: Int,
        val height: Int
    ) : ComponentStyle
}
