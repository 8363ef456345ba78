/*
 * Converts a TileSize by its constant name; valueOf throws if the names ever diverge.
 */
package com.seldavan.enecoapp.shared.core.model.products

fun TileSize.toNetworkModel(): TileSizeNetworkModel {
    return TileSizeNetworkModel.valueOf(this.toString())
}
