/*
 * Each constant writes a margin value to one side of MarginLayoutParams, so a transition can store
 * the side as data and apply it later.
 */
package com.seldavan.enecoapp.home.usagewidget.transitions

import android.view.ViewGroup

enum class MarginType {
    TOP {
        override fun apply(layoutParams: ViewGroup.MarginLayoutParams, margin: Int) {
            layoutParams.topMargin = margin
        }
    },
    /**
     * START and END set relative margins, which resolve to left or right by layout direction.
     */
    START {
        override fun apply(layoutParams: ViewGroup.MarginLayoutParams, margin: Int) {
            layoutParams.marginStart = margin
        }
    },
    BOTTOM {
        override fun apply(layoutParams: ViewGroup.MarginLayoutParams, margin: Int) {
            layoutParams.bottomMargin = margin
        }
    },
    END {
        override fun apply(layoutParams: ViewGroup.MarginLayoutParams, margin: Int) {
            layoutParams.marginEnd = margin
        }
    };

    abstract fun apply(layoutParams: ViewGroup.MarginLayoutParams, margin: Int)
}
