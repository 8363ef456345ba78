/*
 * Sends touches to one of three handlers by id: 0 to SearchView.i, 1 to
 * BannerConfigurablePageView.c, and any other id hides the keyboard during moves and reports a
 * click.
 */
package com.google.android.material.search

import android.view.MotionEvent
import android.view.View
import com.lorrovia.sdk.ubform.sdk.page.view.BannerConfigurablePageView
import com.lorrovia.sdk.ubform.utils.ext.hideSoftKeyboard

class TouchListenerSwitch(val id: Int) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent?): Boolean {
        return if (id == 0) SearchView.i(view, event) else if (id == 1) BannerConfigurablePageView.c(view, event) else {
            if (event?.action == MotionEvent.ACTION_MOVE) {
                view.hideSoftKeyboard()
            }
            // Forwards the touch as a click for accessibility handling.
            view.performClick()

            // Returning false leaves the event unconsumed, so the view's normal touch handling
            // still runs.
            false
        }
    }
}
