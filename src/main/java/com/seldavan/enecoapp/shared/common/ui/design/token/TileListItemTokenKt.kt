/*
 * Maps a tile list item token to its style through appStyling's tile list item provider, looked up
 * on every read.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.list.TileListItemDefinition

val TileListItemToken.style: TileListItemDefinition.Style
    get() = appStyling.tileListItemStyleProvider.style(this)
