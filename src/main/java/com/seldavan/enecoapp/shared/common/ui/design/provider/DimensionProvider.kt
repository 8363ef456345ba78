package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.DimensionToken
import org.koin.core.component.KoinComponent

/**
 * Maps a DimensionToken to a width and height.
 */
interface DimensionProvider : KoinComponent {
    fun dimension(token: DimensionToken): Dimension
}
