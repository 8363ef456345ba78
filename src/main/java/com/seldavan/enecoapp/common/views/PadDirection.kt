package com.seldavan.enecoapp.common.views

/**
 * Side on which padding applies, left or right, used by PadSpec.
 */
enum class PadDirection {
    LEFT,
    RIGHT
}
