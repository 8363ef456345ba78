/*
 * Maps opacity tokens to alpha fractions, so OPACITY_50 yields 0.5f, meaning half opaque.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider.default_

import com.seldavan.enecoapp.shared.common.ui.design.provider.OpacityProvider
import com.seldavan.enecoapp.shared.common.ui.design.token.OpacityToken

internal class DefaultOpacityProvider : OpacityProvider {
    override fun opacity(token: OpacityToken): Float =
        when (token) {
            OpacityToken.OPACITY_50 -> 0.5f
        }
}
