/*
 * Maps a TileListItemToken to the TileListItemDefinition.Style for that tile variant; as a
 * KoinComponent, an implementation may resolve dependencies through Koin.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.component.list.TileListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.TileListItemToken
import org.koin.core.component.KoinComponent

interface TileListItemStyleProvider : KoinComponent {
    fun style(token: TileListItemToken): TileListItemDefinition.Style
}
