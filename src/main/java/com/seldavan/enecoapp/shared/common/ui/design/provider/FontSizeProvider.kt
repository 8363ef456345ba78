/*
 * Maps a FontSize token to an integer size; implementations may pull their dependencies from Koin.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.token.FontSize
import org.koin.core.component.KoinComponent

interface FontSizeProvider : KoinComponent {
    fun fontSize(token: FontSize): Int
}
