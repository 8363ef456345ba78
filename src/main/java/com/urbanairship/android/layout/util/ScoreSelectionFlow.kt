/*
 * Wraps ScoreView selection callbacks as a cold Flow of selected scores, set up for each
 * collection and torn down on cancel.
 */
package com.urbanairship.android.layout.util

import com.urbanairship.android.layout.view.ScoreView
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

public fun ScoreSelectionFlow(scoreView: ScoreView): Flow<Int> {
    val onSelection =  callbackFlow<Int> {
        checkMainThread()

        val listener = object : ScoreView.ScoreSelectedListener {
            override fun onScoreSelected(score: Int) {
                // Only selections made after collection starts arrive; no current score is emitted
                // up front.
                trySend(score)
            }
        }
        scoreView.setScoreSelectedListener(listener)
        awaitClose {
            scoreView.setScoreSelectedListener(null)
        }
    }

    return onSelection
}
