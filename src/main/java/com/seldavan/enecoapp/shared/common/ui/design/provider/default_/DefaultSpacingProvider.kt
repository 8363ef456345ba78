/*
 * Gives the default number for each SpacingToken. NONE is 0 and each X_n is n times 4, so X_14 is
 * 56.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider.default_

import com.seldavan.enecoapp.shared.common.ui.design.provider.SpacingProvider
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken

class DefaultSpacingProvider : SpacingProvider {
    /**
     * Uses the same four-step scale as DefaultSizeProvider, so a size token and a spacing token
     * with the same suffix resolve to the same number. There is no else branch, so any new token
     * must be added here.
     */
    override fun spacing(token: SpacingToken): Int = when (token) {
        SpacingToken.NONE -> 0
        SpacingToken.X -> 4
        SpacingToken.X_2 -> 8
        SpacingToken.X_3 -> 12
        SpacingToken.X_4 -> 16
        SpacingToken.X_5 -> 20
        SpacingToken.X_6 -> 24
        SpacingToken.X_8 -> 32
        SpacingToken.X_9 -> 36
        SpacingToken.X_10 -> 40
        SpacingToken.X_12 -> 48
        SpacingToken.X_14 -> 56
        SpacingToken.X_20 -> 80
    }
}
