/*
 * Maps a SpacingToken to an integer spacing value, with Koin available to implementations.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import org.koin.core.component.KoinComponent

interface SpacingProvider : KoinComponent {
    fun spacing(token: SpacingToken): Int
}
