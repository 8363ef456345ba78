/*
 * Shows the child at activePage, sliding the new page in from the right when the index grows and
 * from the left when it shrinks.
 */
package com.seldavan.enecoapp.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper
import com.seldavan.enecoapp.R
import kotlin.properties.Delegates

open class AnimatingViewFlipper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ViewFlipper(context, attrs) {

    var activePage by Delegates.observable(0) { _, oldActivePage, newActivePage ->
        if (oldActivePage != newActivePage) {
            if (oldActivePage < newActivePage) {
                setInAnimation(context, R.anim.slide_in_right)
                setOutAnimation(context, R.anim.slide_out_left)
            } else if (oldActivePage > newActivePage) {
                setInAnimation(context, R.anim.slide_in_left)
                setOutAnimation(context, R.anim.slide_out_right)
            } else {
                clearAnimation()
            }
        }
        // Runs on every assignment, unchanged pages included, keeping the animations chosen by the
        // last change.
        displayedChild = newActivePage
    }

}
