/*
 * Displays one cost entry as a label, an amount and a denotation, filling the three texts once at
 * construction; different data needs a new row.
 */
package com.seldavan.enecoapp.selfservice.products.details

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewProductdetailsCostsrowBinding
import com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailViewModelOutput

class ProductDetailsCostsRow constructor(context: Context, attr: AttributeSet? = null, costs: ProductDetailViewModelOutput.Costs) : FrameLayout(context, attr) {
    /**
     * Declared above the init block, so the binding already exists when init writes to it.
     */
    private val binding = ViewProductdetailsCostsrowBinding.inflate(context.layoutInflater, this, true)

    init {
        binding.label.text = costs.title
        binding.amount.text = costs.value
        binding.denotation.text = costs.denotation
    }
}
