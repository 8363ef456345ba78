/*
 * Bottom bar shown with the product page's error state; its single button calls the view model's
 * close. Layout inflation happens in the primary constructor, while the click wiring happens only
 * in the view-model constructor.
 */
package com.seldavan.enecoapp.mitanex.productpage.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.MitaNexProductPageErrorBottomViewBinding
import com.seldavan.enecoapp.mitanex.productpage.MitaNexProductViewModel

class MitaNexProductPageErrorBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val binding = MitaNexProductPageErrorBottomViewBinding.inflate(context.layoutInflater, this, true)

    /**
     * Only this path connects the button to the view model; the XML constructors leave it without
     * a listener.
     */
    constructor(context: Context, viewModel: MitaNexProductViewModel) : this(context) {
        setupView(viewModel)
    }

    private fun setupView(viewModel: MitaNexProductViewModel) {
        binding.apply {
            mitaNexProductPageErrorButton.setOnClickListener {
                viewModel.close()
            }
        }
    }
}
