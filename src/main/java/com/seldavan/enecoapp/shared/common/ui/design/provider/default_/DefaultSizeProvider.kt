/*
 * Gives the default number for each SizeToken, always four times the token's suffix. For example,
 * X gives 4, X_9 gives 36 and X_40 gives 160.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider.default_

import com.seldavan.enecoapp.shared.common.ui.design.provider.SizeProvider
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken

class DefaultSizeProvider : SizeProvider {
    /**
     * There is no else branch, so adding a SizeToken value breaks compilation until it is given a
     * number here.
     */
    override fun size(token: SizeToken): Int = when (token) {
        SizeToken.X -> 4
        SizeToken.X_2 -> 8
        SizeToken.X_3 -> 12
        SizeToken.X_4 -> 16
        SizeToken.X_5 -> 20
        SizeToken.X_6 -> 24
        SizeToken.X_8 -> 32
        SizeToken.X_9 -> 36
        SizeToken.X_10 -> 40
        SizeToken.X_12 -> 48
        SizeToken.X_14 -> 56
        SizeToken.X_16 -> 64
        SizeToken.X_20 -> 80
        SizeToken.X_25 -> 100
        SizeToken.X_30 -> 120
        SizeToken.X_35 -> 140
        SizeToken.X_40 -> 160
    }
}
