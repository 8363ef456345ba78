/*
 * Bottom bar for an offer type the app cannot handle, giving the user two choices, closing the
 * page or updating the app, each forwarded to the view model. The buttons are wired only through
 * the view-model constructor, after the primary constructor has inflated the binding.
 */
package com.seldavan.enecoapp.mitanex.productpage.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.MitaNexProductPageUnknownTypeBottomViewBinding
import com.seldavan.enecoapp.mitanex.productpage.MitaNexProductViewModel

class MitaNexProductPageUnknownTypeBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val binding = MitaNexProductPageUnknownTypeBottomViewBinding.inflate(context.layoutInflater, this, true)

    /**
     * Views built from XML skip setupView, so neither button gets a listener.
     */
    constructor(context: Context, viewModel: MitaNexProductViewModel) : this(context) {
        setupView(viewModel)
    }

    private fun setupView(viewModel: MitaNexProductViewModel) {
        binding.apply {
            mitaNexProductPageUnknownTypeCloseButton.setOnClickListener {
                viewModel.close()
            }
            mitaNexProductPageUnknownTypeUpdateButton.setOnClickListener {
                viewModel.updateApp()
            }
        }
    }
}
