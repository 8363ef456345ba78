/*
 * Maps each BorderSizeToken to a border width from 0 to 3. The when has no else branch, so a new
 * token needs a new branch here before the value can be returned.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider.default_

import com.seldavan.enecoapp.shared.common.ui.design.provider.BorderSizeProvider
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderSizeToken

internal class DefaultBorderSizeProvider : BorderSizeProvider {
    override fun borderSize(token: BorderSizeToken): Int =
        when (token) {
            BorderSizeToken.NONE -> 0
            BorderSizeToken.SMALL -> 1
            BorderSizeToken.MEDIUM -> 2
            BorderSizeToken.LARGE -> 3
        }
}
