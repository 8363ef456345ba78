/*
 * Bottom bar for a product page whose user is already subscribed; its only button asks the view
 * model to open the dashboard. The primary constructor inflates the layout and attaches it to this
 * view, and the view-model constructor then wires the button.
 */
package com.seldavan.enecoapp.mitanex.productpage.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.MitaNexProductPageAlreadySubscribedBottomBinding
import com.seldavan.enecoapp.mitanex.productpage.MitaNexProductViewModel

class MitaNexProductPageAlreadySubscribedBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val binding = MitaNexProductPageAlreadySubscribedBottomBinding.inflate(context.layoutInflater, this, true)

    /**
     * Runs the primary constructor first, so binding is already inflated when setupView runs; a
     * view built from XML skips setupView and its button gets no listener.
     */
    constructor(context: Context, viewModel: MitaNexProductViewModel) : this(context) {
        setupView(viewModel)
    }

    private fun setupView(viewModel: MitaNexProductViewModel) {
        binding.apply {
            mitaNexProductPageBottomAlreadySubscribedButton.setOnClickListener {
                viewModel.openDashboard()
            }
        }
    }
}
