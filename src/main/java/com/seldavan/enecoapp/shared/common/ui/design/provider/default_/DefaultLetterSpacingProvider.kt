/*
 * Maps each letter spacing token to a fixed value: the two narrow tokens give negative values,
 * NORMAL gives zero and WIDE gives a small positive value.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider.default_

import com.seldavan.enecoapp.shared.common.ui.design.provider.LetterSpacingProvider
import com.seldavan.enecoapp.shared.common.ui.design.token.LetterSpacing

class DefaultLetterSpacingProvider : LetterSpacingProvider {

    override fun letterSpacing(token: LetterSpacing): Double = when (token) {
        LetterSpacing.NARROW_M -> -2.0
        LetterSpacing.NARROW_S -> -1.0
        LetterSpacing.NORMAL -> 0.0
        LetterSpacing.WIDE -> 0.3
    }
}
