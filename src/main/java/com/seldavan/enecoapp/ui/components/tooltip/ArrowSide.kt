package com.seldavan.enecoapp.ui.components.tooltip

/**
 * Where the tooltip sits relative to its anchor: ABOVE when it fits above the anchor, else BELOW.
 */
enum class ArrowSide {
    ABOVE,
    BELOW,
}
