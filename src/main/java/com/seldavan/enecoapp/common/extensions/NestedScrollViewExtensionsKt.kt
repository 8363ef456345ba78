package com.seldavan.enecoapp.common.extensions

import android.graphics.Point
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.core.widget.NestedScrollView

/**
 * This triggers the supplied action when a child view (identified by the view argument) is (partially) shown in the scroll screen.
 * addChildViewOnScreenListener binds a [NestedScrollView.OnScrollChangeListener] to the NestedScrollView.
 * This implementation is only made for this purpose.
 * !!!! Only one listener is bounded !!!!
 * if you have multiple childViews, please do the following:
 *      nestedScrollView.addChildViewOnScreenListener(child1, action1)
 *      nestedScrollView.addChildViewOnScreenListener(child2, action2)
 *      nestedScrollView.addChildViewOnScreenListener(child3, action3)
 **/
fun NestedScrollView.addChildViewOnScreenListener(view: View, action: () -> Unit) {
    // Registering the same view again replaces its entry and resets it to not fired.
    NestedScrollViewPropertyBacking.map[view] = NestedScrollViewAttributes(action, false)
    // The entry goes when the view leaves its window, so the global map does not keep the view,
    // its action or the activity the action captures.
    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = Unit
        override fun onViewDetachedFromWindow(v: View) {
            NestedScrollViewPropertyBacking.map.remove(v)
            v.removeOnAttachStateChangeListener(this)
        }
    })

    // Replaces any previous scroll listener, which is why every registered view is checked from
    // one shared map.
    setOnScrollChangeListener { _, _, _, _, _ ->
        val rect = Rect()
        getDrawingRect(rect) // The currently scrolled view
        // Every registered view in the map is checked here, including views added from other
        // scroll views, since the map is global.
        for ((key, value) in NestedScrollViewPropertyBacking.map.entries) {
            // rect is overwritten with the child's own visible area; true means some part of it is
            // on screen.
            if (key.getLocalVisibleRect(rect)) {
                if (!value.alreadyFired) {
                    value.action() // We are on the screen so the action can be fired
                    value.alreadyFired = true
                }
            }
        }
    }
}

/**
 * Adds to [accumulatedOffset] the offsets of a child within its ViewGroups, up to mainParent.
 */
private fun getChildRecursive(mainParent: ViewGroup, parent: ViewParent, child: View, accumulatedOffset: Point) {
    // Assumes every ancestor up to mainParent is a ViewGroup; otherwise the cast throws.
    val parentGroup = parent as ViewGroup
    // left and top are relative to the direct parent, so summing up the chain gives the offset
    // inside mainParent.
    accumulatedOffset.x += child.left
    accumulatedOffset.y += child.top

    // mainParent is compared after adding the child's offset, so the outermost child's own
    // position is included.
    if (parentGroup == mainParent) {
        return
    }

    getChildRecursive(mainParent, parentGroup.parent, parentGroup, accumulatedOffset)
}

/**
 * Scrolls a NestedScrollView to the top of a child view
 */
fun NestedScrollView.scrollTo(view: View) {
    val childOffset = Point()
    getChildRecursive(this, view.parent, view, childOffset)
    // Only the vertical offset is used; horizontal scroll stays at zero.
    smoothScrollTo(0, childOffset.y)
}

/**
 * Executes an action the first time [view] is (partially) scrolled into the frame of this View.
 * This method works on View triggers, meaning the view that is shown must be scrolled with the OnTouchListener.
 */
fun View.setChildViewOnScreenListener(view: View, action: () -> Unit) {
    // Captured per call, so each registration fires once independently.
    var alreadyFired = false
    val rect = Rect()
    this.setOnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                getDrawingRect(rect)
                if (view.getLocalVisibleRect(rect)) {
                    if (!alreadyFired) {
                        action()
                        alreadyFired = true
                    }
                }
            }
        }
        // Returning false leaves the touch unconsumed so normal scrolling still happens.
        false
    }
}
