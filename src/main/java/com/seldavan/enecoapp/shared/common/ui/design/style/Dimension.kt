/*
 * Holds an integer width and height, given directly or resolved from SizeToken values through
 * appStyling.sizeProvider when constructed.
 */
package com.seldavan.enecoapp.shared.common.ui.design.style

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken

data class Dimension(
    val width: Int = 0,
    val height: Int = 0
) {
    companion object {
        const val MATCH_PARENT: Int = -1
        /**
         * Equal to the defaults, so Dimension() reads as wrap-content on both axes.
         */
        const val WRAP_CONTENT: Int = 0

        fun square(size: SizeToken): Dimension {
            return Dimension(size, size)
        }
    }

    constructor(size: Int) : this(size, size)

    constructor(size: SizeToken) : this(appStyling.sizeProvider.size(size))

    constructor(width: SizeToken, height: SizeToken) : this(
        appStyling.sizeProvider.size(width),
        appStyling.sizeProvider.size(height)
    )

    /**
     * MATCH_PARENT sides count as -1 here, so Dimension(-1, 40).min() is -1.
     */
    fun min(): Int = Math.min(width, height)
}
