package app.home.actualenergy

import com.seldavan.enecoapp.home.actualenergy.ActualEnergyGraphDoubleView

import kotlinx.coroutines.delay

/**
 * Runs until the coroutine is cancelled; each delay is where cancellation takes effect.
 */
suspend fun doubleGraphPoller(graphView: ActualEnergyGraphDoubleView) {
    delay(1000)
    while (true) {
        // Newest sample goes first; only the last 120 samples are kept
        graphView.values.add(0, graphView.currentValue)
        if (graphView.values.size > 120) {
            graphView.values.removeAt(120)
        }
        graphView.invalidate()
        delay(1000)
    }
}
