/*
 * Groups the border types: a Style describes one look, and a State maps interaction states to
 * Styles.
 */
package com.seldavan.enecoapp.shared.common.ui.design.style

import com.seldavan.enecoapp.shared.common.util.SharedColor

object Border {

    data class Style(
        val thickness: Int,
        val radius: Radius,
        val style: LineStyle,
        val color: SharedColor
    )

    /**
     * Only active is required; every state left out falls back to it.
     */
    data class State(
        val active: Style,
        val pressed: Style = active,
        val disabled: Style = active,
        val hover: Style = active,
        val focused: Style = active,
        val selected: Style = active,
    )

    enum class LineStyle {
        SOLID,
        DOTTED,
        DASHED
    }
}
