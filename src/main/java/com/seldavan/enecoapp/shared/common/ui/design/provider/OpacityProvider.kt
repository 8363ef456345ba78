/*
 * Maps an OpacityToken to a Float opacity value, with Koin access for implementations.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.token.OpacityToken
import org.koin.core.component.KoinComponent

interface OpacityProvider : KoinComponent {
    fun opacity(token: OpacityToken): Float
}
