/*
 * Turns a PagerView's gesture callbacks into a cold Flow of gesture regions: each collection
 * registers its own listener and clears it with null when collection ends.
 */
package com.urbanairship.android.layout.util

import com.urbanairship.android.layout.view.PagerView
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

public fun pagerGestures(pagerView: PagerView): Flow<ClosedRange<Float>> {
    val onGesture = callbackFlow<ClosedRange<Float>> {
        checkMainThread()

        val listener = object : PagerView.GestureListener {
            override fun onGesture(gestureRegion: ClosedRange<Float>) {
                // trySend does not suspend, so the callback never blocks the view.
                trySend(gestureRegion)
            }
        }

        pagerView.setGestureListener(listener)
        awaitClose {
            pagerView.setGestureListener(null)
        }
    }

    return onGesture
}
