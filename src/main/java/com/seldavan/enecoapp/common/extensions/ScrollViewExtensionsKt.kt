/*
 * After each global layout, posts a smooth scroll to the vertical offset converted from
 * scrolldistance, which defaults to 500.
 */
package com.seldavan.enecoapp.common.extensions

import android.widget.ScrollView

fun ScrollView.scrollUpOnFocusEditText(scrolldistance: Float = 500F) {
    val view = this
    viewTreeObserver.addOnGlobalLayoutListener {
        view.post { view.smoothScrollTo(
            0,
            view.convertToPixels(scrolldistance)
        ) }
    }
}
