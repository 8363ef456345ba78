/*
 * Serializable tile sizes, each carrying a string value equal to its constant name.
 */
package com.seldavan.enecoapp.shared.core.model.products

import kotlinx.serialization.Serializable

@Serializable
enum class TileSize(val value: String) {
    Small("Small"),
    Medium("Medium"),
    Large("Large"),
    XLarge("XLarge")
}
