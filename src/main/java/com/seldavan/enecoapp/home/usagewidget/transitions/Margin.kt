/*
 * Pairs a margin size with the side it goes to; apply delegates to MarginType.
 */
package com.seldavan.enecoapp.home.usagewidget.transitions

import android.view.ViewGroup

class Margin(
    val type: MarginType,
    private val margin: Int
) {
    fun apply(layoutParams: ViewGroup.MarginLayoutParams) = type.apply(layoutParams, margin)
}
