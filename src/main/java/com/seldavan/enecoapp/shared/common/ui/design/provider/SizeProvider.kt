/*
 * Maps a SizeToken to an integer size; implementations can use Koin through KoinComponent.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import org.koin.core.component.KoinComponent

interface SizeProvider : KoinComponent {
    fun size(token: SizeToken): Int
}
