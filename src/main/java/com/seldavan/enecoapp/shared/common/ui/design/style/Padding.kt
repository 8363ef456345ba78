/*
 * Holds integer insets for four sides; token constructors resolve SpacingToken values through
 * appStyling.spacingProvider at construction, then delegate to the int constructors, so only ints
 * are stored.
 */
package com.seldavan.enecoapp.shared.common.ui.design.style

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken

data class Padding(
    val top: Int = 0,
    val leading: Int = 0,
    val bottom: Int = 0,
    val trailing: Int = 0
) {
    /**
     * Resolves SpacingToken.NONE and applies that value to all four sides.
     */
    constructor() : this(SpacingToken.NONE)
    constructor(padding: Int = 0) : this(padding, padding, padding, padding)

    constructor(padding: SpacingToken = SpacingToken.NONE) : this(appStyling.spacingProvider.spacing(padding))

    constructor(
        top: SpacingToken = SpacingToken.NONE,
        leading: SpacingToken = SpacingToken.NONE,
        bottom: SpacingToken = SpacingToken.NONE,
        trailing: SpacingToken = SpacingToken.NONE
    ) : this(
        top = appStyling.spacingProvider.spacing(top),
        leading = appStyling.spacingProvider.spacing(leading),
        bottom = appStyling.spacingProvider.spacing(bottom),
        trailing = appStyling.spacingProvider.spacing(trailing)
    )

    companion object {
        // Sets top and leading to 0; bottom and trailing keep their defaults of 0.
        fun none(): Padding = Padding(0, 0)

        // Parameters are passed by name, so only(8, 4) sets leading 8 and top 4.
        fun only(
            leading: Int = 0,
            top: Int = 0,
            trailing: Int = 0,
            bottom: Int = 0,
        ): Padding =
            Padding(top = top, leading = leading, bottom = bottom, trailing = trailing)

        fun symmetrical(
            horizontal: SpacingToken = SpacingToken.NONE,
            vertical: SpacingToken = SpacingToken.NONE
        ): Padding {
            // Vertical fills top and bottom, horizontal fills leading and trailing.
            return Padding(vertical, horizontal, vertical, horizontal)
        }

        fun symmetrical(
            horizontal: Int = 0,
            vertical: Int = 0
        ): Padding {
            // Primary order is top, leading, bottom, trailing: horizontal=8, vertical=4 gives 4,
            // 8, 4, 8.
            return Padding(vertical, horizontal, vertical, horizontal)
        }
    }
}
