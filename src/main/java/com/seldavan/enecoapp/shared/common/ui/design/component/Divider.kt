/*
 * Holds a divider's styling as a colour plus a line token, with no behaviour of its own.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.LineToken
import com.seldavan.enecoapp.shared.common.util.SharedColor

object Divider {

    data class Style (
        val color: SharedColor,
        val lineToken: LineToken,
    )
}
