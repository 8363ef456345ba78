/*
 * Serializable network counterpart of TileSize, matched to it by identical constant names.
 */
package com.seldavan.enecoapp.shared.core.model.products

import kotlinx.serialization.Serializable

@Serializable
enum class TileSizeNetworkModel {
    Small,
    Medium,
    Large,
    XLarge,
}
