/*
 * Frame view that inflates its data-bound layout on the first state update and passes taps on that
 * layout to a stored callback.
 */
package com.seldavan.enecoapp.breakdown.onboarding.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.seldavan.enecoapp.breakdown.onboarding.viewmodel.BreakdownOnboardingWidgetState
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewBreakdownOnboardingHomeWidgetBinding

class BreakdownOnboardingHomeWidget(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private var listener: (() -> Unit)? = null

    /**
     * Lazy, so the layout is inflated and attached only when setState first runs; until then the
     * widget has no children.
     */
    private val binding by lazy {
        ViewBreakdownOnboardingHomeWidgetBinding.inflate(context.layoutInflater, this, true).apply {
            root.setOnClickListener {
                // Read at click time, so a callback set after inflation still works; while it is
                // null a tap does nothing.
                listener?.invoke()
            }
        }
    }

    fun setOnClickListener(callback: () -> Unit) {
        this.listener = callback
    }

    fun setState(model: BreakdownOnboardingWidgetState) {
        binding.state = model
    }
}
