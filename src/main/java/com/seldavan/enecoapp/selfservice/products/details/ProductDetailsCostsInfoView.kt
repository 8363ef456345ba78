/*
 * Renders the variable-cost and fixed-cost sections of a product. Setting product fills each
 * section that the output contains, with one ProductDetailsCostsRow per cost. A section's info
 * button is shown only when that section has info. Info clicks go to the separately assigned
 * viewModel.
 */
package com.seldavan.enecoapp.selfservice.products.details

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewProductdetailsCostsinfoBinding
import com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailViewModelOutput
import com.seldavan.enecoapp.util.setText

class ProductDetailsCostsInfoView constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Assigning null keeps whatever was rendered before.
     */
    var product: ProductDetailViewModelOutput? = null
        set(value) {
            field = value
            product?.let { product -> renderProduct(product) }
        }
    var viewModel: ProductDetailsViewModel? = null

    private val binding = ViewProductdetailsCostsinfoBinding.inflate(context.layoutInflater, this, true)

    private fun renderProduct(product: ProductDetailViewModelOutput) {
        product.variableCosts?.let { costs ->
            binding.title.setText(costs.title)
            // The rows are cleared first, so rendering again replaces them instead of appending
            // duplicates.
            binding.variableCosts.removeAllViews()
            costs.costs.forEach { binding.variableCosts.addView(ProductDetailsCostsRow(context, costs = it)) }
            binding.variableCostsLayout.visibility = VISIBLE
            binding.variableCostsInfo.visibility = if (costs.info != null) VISIBLE else GONE
            // The listener is attached even when the button is hidden; if viewModel is unset, a
            // click does nothing.
            binding.variableCostsInfo.setOnClickListener {
                viewModel?.onInfoClicked(costs.info)
            }
        }
        // Handled independently of the variable costs, so either section can appear on its own.
        product.fixedCosts?.let { costs ->
            binding.fixedCosts.removeAllViews()
            binding.fixedCostTitle.setText(costs.title)
            costs.costs.forEach { binding.fixedCosts.addView(ProductDetailsCostsRow(context, costs = it)) }
            binding.fixedCostsLayout.visibility = VISIBLE
            binding.fixedCostsInfo.visibility = if (costs.info != null) VISIBLE else GONE
            binding.fixedCostsInfo.setOnClickListener {
                viewModel?.onInfoClicked(costs.info)
            }
        }
    }
}
