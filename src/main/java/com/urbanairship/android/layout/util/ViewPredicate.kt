/*
 * Two shared predicates over views, chosen by a private mode: mode 0 tests whether the view is
 * clickable, and mode 1 matches media or web views whether or not they are clickable. The private
 * constructor limits instances to the companion's two.
 */
package com.urbanairship.android.layout.util

import android.view.View
import com.urbanairship.android.layout.view.MediaView
import com.urbanairship.android.layout.view.WebViewView

/**
 * Different View predicates used inside the SDK.
 */
public class ViewPredicate private constructor(private val mode: Int) : Function1<View, Boolean> {


    public override operator fun invoke(view: View): Boolean {
        if (this.mode != 0) {
            return view is MediaView || view is WebViewView
        } else {
            return view.isClickable
        }
    }

    public companion object {
        public val clickablePredicate: ViewPredicate = ViewPredicate(0)
        public val mediaPredicate: ViewPredicate = ViewPredicate(1)
    }
}
