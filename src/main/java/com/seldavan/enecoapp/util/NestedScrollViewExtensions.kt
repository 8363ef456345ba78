/*
 * Reports how much of a view lies inside a NestedScrollView's viewport on every scroll.
 * onViewPortVisibilityChanged registers a scroll listener that compares screen Y positions and
 * passes a 0 to 100 percentage to the callback. onViewVisibleInViewPort turns that percentage into
 * a threshold flag and reports it only when it changes. Pass the returned listener to removeFrom
 * to stop updates.
 */
package com.seldavan.enecoapp.util

import android.view.View
import android.view.ViewTreeObserver.OnScrollChangedListener
import androidx.core.widget.NestedScrollView
import kotlin.math.abs
import kotlin.math.roundToInt

fun View.onViewPortVisibilityChanged(parentScrollView: NestedScrollView,
                                     onViewPortVisibilityChanged: (visibilityPercentage: Int) -> Unit): OnScrollChangedListener {

    val listener = OnScrollChangedListener {
        // This is the Y offset of this view's top from the scroll view's top, both in screen
        // coordinates, and is negative once the view starts above the viewport.
        val visibilityPercent =
                calculateViewPortVisibility(getYPosition() - parentScrollView.getYPosition(),
                                            this.height,
                                            parentScrollView.height)
        onViewPortVisibilityChanged.invoke(visibilityPercent)
    }
    parentScrollView.viewTreeObserver.addOnScrollChangedListener(listener)
    // The listener is returned so the caller can unregister it through removeFrom.
    return listener
}

fun OnScrollChangedListener.removeFrom(view: NestedScrollView?) {
    view?.viewTreeObserver?.removeOnScrollChangedListener(this)
}

fun View.onViewVisibleInViewPort(parentScrollView: NestedScrollView,
                                 percentage: Int,
                                 onVisibilityChanged: (Boolean) -> Unit): OnScrollChangedListener {
    // null until the first scroll event, so the first result is always reported
    var isVisible: Boolean? = null

    return onViewPortVisibilityChanged(parentScrollView) { visibilityPercentage ->
        // Compute new isVisible value
        val newIsVisible = visibilityPercentage >= percentage

        // Check if value has changed, if so, invoke callback with the new value
        if (newIsVisible != isVisible) {
            isVisible = newIsVisible
            onVisibilityChanged.invoke(newIsVisible)
        }
    }
}

private fun View.getYPosition(): Int {
    val location = IntArray(2)
    this.getLocationOnScreen(location)
    return location[1]
}

private fun calculateViewPortVisibility(yPosition: Int, height: Int, parentScrollViewHeight: Int): Int {
    return when {
        // The view's top has scrolled above the viewport, so the visible share is height minus the
        // overflow. For example, height 200 and yPosition -50 give 100 - 25 = 75.
        yPosition < 0 -> if (abs(yPosition) <= height) (100 - (100f / height * abs(
                yPosition))).roundToInt() else 0
        // The view's top is inside the viewport, so the span from its top to the viewport bottom
        // is visible. For example, viewport 500, yPosition 400 and height 200 give 50.
        yPosition <= parentScrollViewHeight -> {
            val hiddenPartHeight = parentScrollViewHeight - yPosition
            if (hiddenPartHeight < height) (100f / height * hiddenPartHeight).roundToInt() else 100
        }
        else -> 0
    }
}
