/*
 * Error panel that shows a title and a message and can turn part of the message into a clickable
 * link in the app's link colour. The secondary constructor fills in the texts right after the
 * primary constructor has inflated and attached the binding, and the class is open so it can be
 * subclassed.
 */
package com.seldavan.enecoapp.mitanex.productpage.views

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.TextViewClickableClickListener
import com.seldavan.enecoapp.common.extensions.clickable
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.MitaNexProductPageErrorViewBinding
import androidx.core.content.ContextCompat

open class MitaNexProductPageErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding = MitaNexProductPageErrorViewBinding.inflate(context.layoutInflater, this, true)

    constructor(context: Context, title: String, message: String, clickableMessage: String? = null, clickListener: TextViewClickableClickListener? = null) : this(context) {
        setupView(title, message, clickableMessage, clickListener)
    }

    private fun setupView(title: String, message: String, clickableMessage: String? = null, clickListener: TextViewClickableClickListener? = null) {
        binding.mitaNexProductPageErrorTitle.text = title
        binding.mitaNexProductPageErrorMessage.text = message
        // When clickableMessage is null the message stays plain text and clickListener is ignored;
        // a non-null clickableMessage with a null listener is still passed to clickable as it is.
        clickableMessage?.let {
            binding.mitaNexProductPageErrorMessage.clickable(
                it,
                Uri.parse(""),
                ContextCompat.getColor(context, R.color.seldavan_links_default),
                clickListener
            )
        }
    }
}
