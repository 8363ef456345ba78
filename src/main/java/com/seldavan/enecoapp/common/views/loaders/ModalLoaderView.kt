/*
 * Indeterminate progress bar that starts GONE and turns VISIBLE only after durationUntilShown
 * milliseconds of loading, using a Job from delayed that is cancelled when loading ends. UIState
 * updates reach it through setUiState, which ignores any state whose key differs from this view's
 * key.
 */
package com.seldavan.enecoapp.common.views.loaders

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import com.seldavan.enecoapp.common.viewmodelsupport.UIState
import com.seldavan.enecoapp.util.coroutines.delayed
import kotlinx.coroutines.Job

class ModalLoaderView(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs) {
    var key: String = "default"
    var durationUntilShown: Long = 1000L

    init {
        isIndeterminate = true
        visibility = View.GONE
    }

    private var job: Job? = null

    private fun fromGoneToVisibile(loading: Boolean) = visibility == View.GONE && loading
    private fun toGone(loading: Boolean) = loading.not()

    /**
     * A true while still GONE cancels the pending Job and restarts the wait. A true while already
     * VISIBLE changes nothing. A false always cancels the Job and hides the view.
     */
    fun setLoading(loading: Boolean) {
        if (fromGoneToVisibile(loading)) {
            job?.cancel()
            // Only show the loader when loading takes longer than durationUntilShown
            job = delayed(durationUntilShown) { visibility = View.VISIBLE }
        } else if (toGone(loading)) {
            job?.cancel()
            visibility = View.GONE
        }
    }

    fun setUiState(state: UIState) {
        if (key == state.key) {
            setLoading(state is UIState.Loading)
        }
    }
}
