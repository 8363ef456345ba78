/*
 * Clears one pager listener when invoked: kind 0 removes the gesture listener, and any other kind
 * removes the scroll listener. No other pager state is touched.
 */
package com.urbanairship.android.layout.util

import com.urbanairship.android.layout.view.PagerView

public class PagerListenerReset : () -> Unit {
    private val kind: Int

    private val pagerView: PagerView

    internal constructor(pagerView: PagerView, kind: Int) {
        this.kind = kind
        this.pagerView = pagerView
    }

    override fun invoke() {
        if (this.kind != 0) {
            this.pagerView.setScrollListener(null)
        } else {
            this.pagerView.setGestureListener(null)
        }
    }
}
