/*
 * Maps border radius tokens to Radius values. ROUND becomes a capsule shape, and every other token
 * goes through a private lookup to a pixel count wrapped in PxRadius. The four-corner overload
 * sends each corner through that same lookup, so it only accepts the pixel tokens.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider.default_

import com.seldavan.enecoapp.shared.common.ui.design.provider.BorderRadiusProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.CapsuleRadius
import com.seldavan.enecoapp.shared.common.ui.design.style.PxRadius
import com.seldavan.enecoapp.shared.common.ui.design.style.Radius
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderRadiusToken

internal class DefaultBorderRadiusProvider : BorderRadiusProvider {
    override fun borderRadius(token: BorderRadiusToken): Radius =
        when (token) {
            BorderRadiusToken.ROUND -> CapsuleRadius
            else -> PxRadius(token.toInt())
        }

    /**
     * Passing ROUND for any corner throws IllegalArgumentException, since toInt has no pixel value
     * for it. For example, MEDIUM, MEDIUM, NONE, NONE yields PxRadius(8, 8, 0, 0).
     */
    override fun borderRadius(
        topLeft: BorderRadiusToken,
        topRight: BorderRadiusToken,
        bottomLeft: BorderRadiusToken,
        bottomRight: BorderRadiusToken,
    ): Radius =
        PxRadius(
            topLeft.toInt(),
            topRight.toInt(),
            bottomLeft.toInt(),
            bottomRight.toInt()
        )

    /**
     * Any token not listed here, ROUND included, throws instead of falling back to a default. That
     * is why the single-token overload handles ROUND before calling this.
     */
    private fun BorderRadiusToken.toInt(): Int = when (this) {
        BorderRadiusToken.NONE -> 0
        BorderRadiusToken.SMALL -> 4
        BorderRadiusToken.MEDIUM -> 8
        BorderRadiusToken.LARGE -> 12
        BorderRadiusToken.XL -> 16
        else -> throw IllegalArgumentException("Unsupported token used, only pixel based tokens are supported")
    }
}
