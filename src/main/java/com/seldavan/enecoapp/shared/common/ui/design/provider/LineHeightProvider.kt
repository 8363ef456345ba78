/*
 * Maps a LineHeight token to an integer line height; implementations are KoinComponents.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.token.LineHeight
import org.koin.core.component.KoinComponent

interface LineHeightProvider : KoinComponent {
    fun lineHeight(token: LineHeight): Int
}
