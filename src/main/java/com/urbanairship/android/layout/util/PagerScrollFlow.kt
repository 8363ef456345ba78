/*
 * Exposes a PagerView's settled-page callbacks as a cold Flow of page indexes; the listener exists
 * only while a collector is active.
 */
package com.urbanairship.android.layout.util

import com.urbanairship.android.layout.view.PagerView
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

public fun PagerScrollFlow(pagerView: PagerView): Flow<Int> {
    val onScroll = callbackFlow<Int> {
        checkMainThread()

        val listener = object : PagerView.ScrollListener {
            override fun onPageSettled(pageIndex: Int) {
                trySend(pageIndex)
            }
        }
        pagerView.setScrollListener(listener)
        // Runs when the collector cancels and unhooks the view, so it stops sending into a closed
        // channel.
        awaitClose {
            pagerView.setScrollListener(null)
        }
    }

    return onScroll
}
