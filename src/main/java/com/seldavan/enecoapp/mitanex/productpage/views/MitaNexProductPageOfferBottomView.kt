/*
 * Bottom bar for a product offer, showing an hours text and a continue button that forwards the
 * mandate flag and offer type to the view model. All values come through the secondary constructor
 * and are captured by the click listener, so every click reports the same hasMandate and
 * mitaNexType.
 */
package com.seldavan.enecoapp.mitanex.productpage.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.MitaNexProductPageOfferBottomBinding
import com.seldavan.enecoapp.mitanex.productpage.MitaNexProductViewModel
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexType

class MitaNexProductPageOfferBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding = MitaNexProductPageOfferBottomBinding.inflate(context.layoutInflater, this, true)

    constructor(context: Context, viewModel: MitaNexProductViewModel, mitaNexType: MitaNexType, hours: String? = null, hasMandate: Boolean = true) : this(context) {
        setupView(viewModel, mitaNexType, hours, hasMandate)
    }

    private fun setupView(viewModel: MitaNexProductViewModel, mitaNexType: MitaNexType, hours: String? = null, hasMandate: Boolean) {
        binding.apply {
            // Overwrites any text from the layout; a null hours leaves the label empty.
            mitaNexProductPageBottomHours.text = hours
            mitaNexProductPageBottomButton.setOnClickListener {
                viewModel.continueMitaNex(hasMandate, mitaNexType)
            }
        }
    }
}
