/*
 * Shows one price cap in a FrameLayout that inflates and attaches its own layout: a title, a
 * single costs row, and a footer that appears only when footer text exists. The pricecap setter
 * does the rendering, so assigning a value updates the view at once.
 */
package com.seldavan.enecoapp.selfservice.products.details

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewProductdetailsPricecapinfoBinding
import com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailViewModelOutput
import com.seldavan.enecoapp.util.setText

class ProductDetailsPriceCapInfoView(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val binding: ViewProductdetailsPricecapinfoBinding =
        ViewProductdetailsPricecapinfoBinding.inflate(context.layoutInflater, this, true)

    /**
     * Assigning null stores null but does not clear what was last rendered.
     */
    var pricecap: ProductDetailViewModelOutput.PriceCap? = null
        set(value) {
            field = value
            value?.let { renderPriceCap(it) }
        }

    private fun renderPriceCap(priceCap: ProductDetailViewModelOutput.PriceCap) {
        binding.title.setText(priceCap.title)
        // Clearing first makes each new assignment replace the costs row instead of adding another
        // one.
        binding.costs.removeAllViews()
        binding.costs.addView(ProductDetailsCostsRow(context, costs = priceCap.amount))
        // A null footerText hides the footer, and its text is left unchanged.
        binding.footer.visibility = priceCap.footerText?.let { VISIBLE } ?: GONE
        priceCap.footerText?.let { binding.footer.setText(it) }
    }
}
