/*
 * Shows one titled section of the products overview, with a products recycler for the section's
 * items.
 */
package com.seldavan.enecoapp.selfservice.products.overview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView
import com.seldavan.enecoapp.databinding.ViewProductsSectionBinding
import com.seldavan.enecoapp.shared.common.viewmodel.products.overview.ProductsOverviewViewModelOutput
import com.seldavan.enecoapp.util.setText

class ProductsSectionView(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val binding = ViewProductsSectionBinding.inflate(context.layoutInflater, this, true)

    /**
     * ProductsActivity calls this once on each newly created section. The method sets the title,
     * then attaches the click listener to the inner recycler before it assigns the section's
     * items, so row taps from this section reach the given listener.
     */
    fun updateSection(
        section: ProductsOverviewViewModelOutput.Section,
        clickListener: BetterRecyclerView.OnItemClickListener
    ) {
        binding.title.setText(section.title)
        binding.productsRecyclerView.apply {
            setOnItemClickListener(clickListener)
            products = section.items
        }
    }
}
