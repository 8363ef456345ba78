/*
 * Maps a LetterSpacing token to a Double spacing value; implementations may use Koin through
 * KoinComponent.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.token.LetterSpacing
import org.koin.core.component.KoinComponent

interface LetterSpacingProvider : KoinComponent {
    fun letterSpacing(token: LetterSpacing): Double
}
