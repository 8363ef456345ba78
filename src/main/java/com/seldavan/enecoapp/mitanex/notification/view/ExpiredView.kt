/*
 * Frame layout that inflates the landing failure layout into itself when it is constructed;
 * setContent then binds a Failure output as the layout's model and routes close button taps to the
 * caller's handler.
 */
package com.seldavan.enecoapp.mitanex.notification.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewMitaNexLandingFailureBinding
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexLandingPageCommonViewModel

class ExpiredView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    val binding = ViewMitaNexLandingFailureBinding.inflate(context.layoutInflater, this, true)
    /**
     * Each call replaces both the bound model and the close button listener.
     */
    fun setContent(content: MitaNexLandingPageCommonViewModel.Output.Failure, onClick: (View) -> Unit) {
        with(binding) {
            this.model = content
            closeButton.setOnClickListener { onClick(it) }
        }
    }
}
