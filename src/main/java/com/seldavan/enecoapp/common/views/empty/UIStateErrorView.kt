package com.seldavan.enecoapp.common.views.empty

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getLayoutInflater
import com.seldavan.enecoapp.common.viewmodelsupport.UIState
import com.seldavan.enecoapp.databinding.ViewUistateIndicatorBinding
import com.seldavan.enecoapp.shared.networkcore.api.client.FailureKind
import com.seldavan.enecoapp.util.NetworkUtil

/**
 * Special view composed of a simple text view which automatically handles [UIState] changes of
 * type [UIState.Error] with [UIState.Error.failureKind] equals to [FailureKind.NETWORK] AND
 * when the device is offline (according to [NetworkUtil.isOffline]).
 *
 * **Note** that this view automatically subscribes to the shared [UIStateErrorView.uiState] stream.
 */
class UIStateErrorView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Accessible View bindings.
     */
    private val binding = ViewUistateIndicatorBinding.inflate(context.getLayoutInflater(), this, true)

    /**
     * Subscription to the shared [UIStateErrorView.uiState] stream.
     */
    private var subscription: Disposable? = null

    /**
     * Every instance subscribes in init, so each one created reacts to states pushed on the shared
     * stream.
     */
    init {
        // By default the view is not visible
        visibility = View.GONE
        // Subscribe to all incoming [UIState] on the shared [UIStateErrorView.uiState] stream.
        subscription = uiState.subscribe { setUiState(it) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (subscription?.isDisposed != false) {
            subscription = uiState.subscribe { setUiState(it) }
        }
    }

    override fun onDetachedFromWindow() {
        subscription?.dispose()
        super.onDetachedFromWindow()
    }

    companion object {

        /**
         * Shared [UIState] stream that every [UIStateErrorView] subscribes to.
         */
        val uiState: BehaviorSubject<UIState> =
                BehaviorSubject.create()
    }

    /**
     * Based on the [state] type, this function will hide or show this view.
     *
     * See class definition for further details.
     *
     * @param state the new state applied to this view.
     */
    fun setUiState(state: UIState) {
        // Loading leaves the current visibility as is, so a shown offline message survives a retry
        // until the next result.
        if (state is UIState.Loading) return
        if (state is UIState.Error) {
            // Both conditions are needed: a network failure while the device is still online keeps
            // this view hidden.
            if (state.failureKind == FailureKind.NETWORK && NetworkUtil.isOffline) {
                binding.errorText.setText(R.string.l_network_offline)
                visibility = View.VISIBLE
                return
            }
        }
        // Success, Empty and non-network or online errors all hide the view.
        visibility = View.GONE
    }
}
