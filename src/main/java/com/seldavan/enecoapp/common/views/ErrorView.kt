/*
 * Inflates the error layout into itself and lets callers attach the action that runs when the
 * retry button is tapped.
 */
package com.seldavan.enecoapp.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.seldavan.enecoapp.common.extensions.getLayoutInflater
import com.seldavan.enecoapp.databinding.ViewErrorBinding

class ErrorView(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding: ViewErrorBinding = ViewErrorBinding.inflate(context.getLayoutInflater(), this, true)

    fun onRetryClicked(clickListener: (() -> Unit)?) {
        // Each call replaces the previous listener; a null action leaves a listener that does
        // nothing.
        binding.retryButton.setOnClickListener { clickListener?.invoke() }
    }

}
