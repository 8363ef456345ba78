/*
 * Card view that renders a ServiceMessage with a level-based background and link colour, an
 * optional title, the body, a read-more link that opens the message URL, and a close button.
 * Assigning message triggers the redraw. The close button calls the view model's mute only when
 * the message can be muted, so serviceMessageViewModel must be set before clicks for close to have
 * any effect.
 */
package com.seldavan.enecoapp.home.messagewidget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.domain.backgroundColor
import com.seldavan.enecoapp.common.extensions.domain.textColor
import com.seldavan.enecoapp.databinding.ViewServiceMesageWidgetBinding
import com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage
import com.seldavan.enecoapp.util.viewer.IntentHelper

class ServiceMessageWidgetView(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {
    var message: ServiceMessage? = null
        set(value) {
            field = value
            // Setting null keeps the previous content on screen.
            value?.let { updateView(it) }
        }

    var serviceMessageViewModel: ServiceMessageViewModel? = null

    private val binding: ViewServiceMesageWidgetBinding = ViewServiceMesageWidgetBinding.inflate(
        context.layoutInflater, this
    )

    init {
        // Children may draw beyond this view's padding and bounds.
        clipToPadding = false
        clipChildren = false

        // Sample content is shown only in the layout editor preview.
        if (isInEditMode) {
            updateView(
                ServiceMessage(
                    "",
                    null,
                    true,
                    listOf(),
                    null,
                    null,
                    "This is the title",
                    "This is the body message",
                    null,
                    null,
                    null,
                    true
                )
            )
        }

    }

    private fun updateView(serviceMessage: ServiceMessage) {
        binding.cardView.setCardBackgroundColor(getColor(serviceMessage.serviceMessageLevel.backgroundColor(context)))
        message?.let { message ->

            binding.title.isVisible = message.title != null
            binding.title.text = message.title
            binding.body.text = serviceMessage.body

            binding.readMore.isVisible = serviceMessage.url != null
            binding.readMore.setTextColor(ContextCompat.getColor(context, message.serviceMessageLevel.textColor(context)))
            // The link opens the URL through IntentHelper, and a null URL hides the link.
            serviceMessage.url?.let { url -> binding.readMore.setOnClickListener { IntentHelper.openWebsite(context, Uri.parse(url)) } }

            // A message that cannot be muted hides the close button, while one that can routes
            // clicks to the view model's mute, which does nothing if no view model is set.
            binding.closeButton.isGone = message.canMute.not()
            if (message.canMute) binding.closeButton.setOnClickListener { serviceMessageViewModel?.mute() }
        }
    }
}
