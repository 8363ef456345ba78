/*
 * Compound view that shows a message title and body, set either in code or from the layout's
 * MessageWidgetView attributes.
 */
package com.seldavan.enecoapp.home.messagewidget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewWidgetMessageBinding

class MessageWidgetView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Attaches the inflated layout directly to this FrameLayout.
     */
    private val binding = ViewWidgetMessageBinding.inflate(context.layoutInflater, this, true)

    var title: String = ""
        set(value) {
            field = value
            // An empty title hides the title view, so setting "" collapses it.
            binding.widgetTitle.isVisible = title.isNotEmpty()
            binding.widgetTitle.text = title
        }

    var body: String = ""
        set(value) {
            field = value
            binding.widgetBody.text = value
        }

    init {
        // Attributes missing from the XML keep the empty defaults, and the typed array is recycled
        // after both reads.
        context.obtainStyledAttributes(attrs, R.styleable.MessageWidgetView).apply {
            getString(R.styleable.MessageWidgetView_messageWidgetView_title)?.let { title = it }
            getString(R.styleable.MessageWidgetView_messageWidgetView_body)?.let { body = it }
        }.recycle()
    }
}
