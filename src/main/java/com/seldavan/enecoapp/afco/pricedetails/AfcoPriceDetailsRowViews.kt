/*
 * Builds the afco price details from vertical LinearLayouts: a section holds sub-detail blocks,
 * and the block's companion helpers make its rows. createPriceRow puts a price's amount and label
 * in a fixed price row meant for the block's detailRows, and createTotalRow does the same in a
 * total row meant for the block itself. Both return the row unattached, so the caller must add it.
 */
package com.seldavan.enecoapp.afco.pricedetails

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.databinding.ViewAfcoFixedPriceRowBinding
import com.seldavan.enecoapp.databinding.ViewAfcoPriceDetailsBodySectionBinding
import com.seldavan.enecoapp.databinding.ViewAfcoPriceDetailsBodySubdetailsBinding
import com.seldavan.enecoapp.databinding.ViewAfcoTotalPriceRowBinding
import com.seldavan.enecoapp.databinding.ViewAfcoVariablePriceRowBinding
import com.seldavan.enecoapp.shared.common.viewmodel.afco.pricedetails.AfcoPriceDetailsViewModelOutput.Item.PriceDetails.Section.Price

/**
 * One section of the price details: a header and its sub-detail blocks.
 */
class AfcoPriceDetailsSectionView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * attachToRoot is true, so the layout's content is added into this view as it is built.
     */
    val binding = ViewAfcoPriceDetailsBodySectionBinding.inflate(context.layoutInflater, this, true)

    init {
        // Set so the header and the blocks stack top to bottom.
        orientation = VERTICAL
    }
}

/**
 * One block of price rows, with an optional title above them and a total row added below.
 */
class AfcoPriceSubDetailsView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val binding = ViewAfcoPriceDetailsBodySubdetailsBinding.inflate(context.layoutInflater, this, true)

    init {
        orientation = VERTICAL
    }

    companion object {
        /**
         * detailRows is passed only for the row's layout params; with attachToRoot false nothing
         * is added yet.
         */
        fun createPriceRow(parent: AfcoPriceSubDetailsView, price: Price): View =
            ViewAfcoFixedPriceRowBinding.inflate(parent.context.layoutInflater, parent.binding.detailRows, false).apply {
                // this.price is the row's price view, which the parameter named price shadows.
                this.price.text = price.amount
                description.text = price.label
            }.root

        /**
         * All but the section's last block keep some space below their total.
         */
        fun createTotalRow(parent: AfcoPriceSubDetailsView, price: Price, isLastItem: Boolean): View =
            ViewAfcoTotalPriceRowBinding.inflate(parent.context.layoutInflater, parent, false).apply {
                this.price.text = price.amount
                description.text = price.label
                if (!isLastItem) {
                    // Only the bottom padding changes; left, top and right keep the layout's
                    // values.
                    root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, 16f.toDip(parent.context))
                }
            }.root
    }
}

/**
 * A price row of a variable tariff.
 */
class VariablePriceRowView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val binding = ViewAfcoVariablePriceRowBinding.inflate(context.layoutInflater, this, true)
}
