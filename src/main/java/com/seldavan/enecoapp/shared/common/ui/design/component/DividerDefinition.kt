/*
 * Groups the color and line token that style a divider; the object itself only namespaces the
 * Style class.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.LineToken
import com.seldavan.enecoapp.shared.common.util.SharedColor

object DividerDefinition {
    data class Style(
        val color: SharedColor,
        val lineToken: LineToken
    )
}
