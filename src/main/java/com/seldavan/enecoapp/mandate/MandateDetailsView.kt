/*
 * A FrameLayout that shows a mandate's content. It has an optional illustrated section, with a
 * title, up to two bullet lines and an image, and a block of markdown text. The inflated layout is
 * attached to this view at construction, and setData fills it from the view-model content.
 */
package com.seldavan.enecoapp.mandate

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.seldavan.enecoapp.common.extensions.drawable
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.setTextOrHide
import com.seldavan.enecoapp.databinding.ViewMandateDetailsBinding
import com.seldavan.enecoapp.shared.common.viewmodel.mandate.MandateDetailCommonViewModel
import io.noties.markwon.Markwon

class MandateDetailsView(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding: ViewMandateDetailsBinding =
        ViewMandateDetailsBinding.inflate(context.layoutInflater, this, true)

    /**
     * Can be called again with new data; every field is rewritten on each call.
     */
    fun setData(data: MandateDetailCommonViewModel.Content.Mandate) {
        val properties = data.textImageContentProperties
        // Without textImageContentProperties, the inflated root is set to GONE instead of being
        // filled.
        if (properties != null) {
            binding.root.visibility = View.VISIBLE
            binding.title.text = properties.title
            // Only the first two list items are shown. With a one-item list, bullet2 receives
            // null, and any items beyond two are dropped.
            binding.bullet1.setTextOrHide(
                properties.listProperties?.items?.firstOrNull()?.text,
            )
            binding.bullet2.setTextOrHide(
                properties.listProperties?.items?.getOrNull(1)?.text,
            )
            binding.image.setImageDrawable(properties.imageBackdropProperties.image.drawable(context))
        } else {
            binding.root.visibility = View.GONE
        }

        // A new Markwon instance is created on every call and renders the markdown into
        // mandateText, whether or not the section above was shown.
        val markwon = Markwon.create(context)

        markwon.setMarkdown(binding.mandateText, data.markdownText)
    }
}
