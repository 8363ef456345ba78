package com.seldavan.enecoapp.common.views

/**
 * Groups a position count with a pad direction and input type.
 */
data class PadSpec(
    val positions: Int,
    val padDirection: PadDirection,
    val inputType: InputType
)
