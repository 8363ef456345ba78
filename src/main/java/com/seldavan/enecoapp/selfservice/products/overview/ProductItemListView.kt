/*
 * Renders one product row of the overview list: it shows a product item's title, subtitle, icon,
 * optional footer and tariff-change text, and an arrow for selectable or collapsible rows. The
 * layout is inflated once when the view is built, and update then writes each field. Every field
 * is set on each call, so a view bound to one item and then another shows no leftover state.
 * Transition names built from the item identifier let ProductsActivity pair the image and
 * description with the detail screen. Loading items leave the row as it is.
 */
package com.seldavan.enecoapp.selfservice.products.overview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.drawable
import com.seldavan.enecoapp.common.extensions.getDrawable
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView
import com.seldavan.enecoapp.databinding.ViewProductListItemBinding
import com.seldavan.enecoapp.shared.common.viewmodel.products.overview.ProductsOverviewViewModelOutput.Item

class ProductItemListView(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), BetterRecyclerView.ItemView<Item> {
    private val binding = ViewProductListItemBinding.inflate(context.layoutInflater, this, true)
    /**
     * Read from the inflated layout before any update, so rows that are not combined can restore
     * the layout's rotation after an earlier combined item rotated the arrow.
     */
    private val defaultArrowRotation = binding.arrow.rotation

    init {
        // Fills the parent's width and wraps its height, because ProductsRecyclerView creates this
        // view in code rather than from XML.
        this.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    @SuppressLint("SetTextI18n")
    override fun update(product: Item, position: Int?) {
        when (product) {
            is Item.ProductItem -> {
                binding.arrow.visibility = if (product.details.isSelectable) View.VISIBLE else View.GONE
                // The rotation is reset first and then overridden only for combined details:
                // collapsed gives 90 degrees, expanded gives 270.
                binding.arrow.rotation = defaultArrowRotation
                (product.details as? Item.ProductItem.Details.Combined)?.let { combined ->
                    binding.arrow.rotation = if (combined.collapsed) 90f else 270f
                }
                // Grouped items use the self-service background colour and all others use the page
                // background, so grouped rows stand out from the page.
                binding.layout.background = getDrawable(
                    if (product.grouped) {
                        R.color.selfservice_background
                    } else {
                        R.color.page_bg
                    }
                )
                binding.name.text = product.title
                binding.description.text = product.subtitle
                binding.productImage.apply {
                    setImageDrawable(product.icon.drawable(context))
                    clipToOutline = true
                }
                binding.endDate.apply {
                    // A null footer hides the end date; otherwise the footer text is shown.
                    visibility = if (product.footer == null) View.GONE else View.VISIBLE
                    binding.endDate.text = product.footer
                }
                binding.tariffChange.apply {
                    visibility = if (product.tariffChange == null) View.GONE else View.VISIBLE
                    text = product.tariffChange
                }
                // Names are the identifier plus a suffix, so identifier "p1" gives "p1_image" and
                // "p1_description"; jumpToProductDetail reads these names back from the clicked
                // row.
                ViewCompat.setTransitionName(binding.productImage, "${product.identifier}_image")
                ViewCompat.setTransitionName(binding.description, "${product.identifier}_description")
            }
            is Item.Loading -> {
                // nothing to see here
            }
        }
    }
}
