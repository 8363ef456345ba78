/*
 * Builds the expanded body of one price details item as a vertical stack of views, discarding and
 * rebuilding the whole tree on every update call. Each section becomes an
 * AfcoPriceDetailsSectionView, and each of its sub-details becomes an AfcoPriceSubDetailsView
 * holding one row per price. The kind of sub-detail decides how rows are made and whether its
 * title shows. A total row follows the detail rows, and only the last sub-detail of a section
 * passes true as the last-item flag to createTotalRow.
 */
package com.seldavan.enecoapp.afco.pricedetails

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getColor
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.isDarkTheme
import com.seldavan.enecoapp.common.extensions.isLast
import com.seldavan.enecoapp.common.extensions.toDip
import com.seldavan.enecoapp.databinding.ViewAfcoPriceDetailsBodyBinding
import com.seldavan.enecoapp.shared.common.util.ifNotNull
import com.seldavan.enecoapp.shared.common.viewmodel.afco.pricedetails.AfcoPriceDetailsViewModelOutput
import com.seldavan.enecoapp.shared.common.viewmodel.afco.pricedetails.AfcoPriceDetailsViewModelOutput.Item.PriceDetails.Section.PriceSubDetails

class AfcoPriceDetailsBodyView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val binding = ViewAfcoPriceDetailsBodyBinding.inflate(context.layoutInflater, this)

    init {
        orientation = VERTICAL
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        // The panel background is set only in dark theme; in light theme no background is set
        // here.
        if (context.isDarkTheme()) {
            setBackgroundColor(getColor(R.color.panel_bg))
        }
        // The value is passed straight to setPadding, so toDip yields a pixel count for 20dp; it
        // is used for left and right, while top and bottom stay 0 so sections sit flush against
        // the view's edges.
        val padding = 20f.toDip(context)
        val leftAndRightPadding = padding
        val topAndBottomPadding = 0
        setPadding(leftAndRightPadding, topAndBottomPadding, leftAndRightPadding, topAndBottomPadding)
    }

    /**
     * Every call starts from an empty layout, so calling it again replaces the content rather than
     * appending. An empty sections list leaves the view with no children.
     */
    fun update(body: AfcoPriceDetailsViewModelOutput.Item.PriceDetails) {
        // clear existing views
        removeAllViews()

        val sectionViews = body.sections.map { section ->
            val sectionView = AfcoPriceDetailsSectionView(context).apply {
                layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            }
            sectionView.binding.contentHeader.text = section.title
            // The sub-details container is emptied so it holds only the views added below.
            sectionView.binding.subDetails.removeAllViews()

            val subDetailsViews = section.subDetails.mapIndexed { index, detail ->
                val isLastItem = section.subDetails.isLast(index)
                val subDetailsView = AfcoPriceSubDetailsView(sectionView.context).apply {
                    layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                }
                val binding = subDetailsView.binding
                binding.detailRows.removeAllViews()

                // The sub-detail type picks the row view: VariablePriceRowView with a visible
                // title for Variable, and createPriceRow with the title hidden for TaxDetails and
                // Fixed.
                when (detail) {
                    is PriceSubDetails.Variable -> {
                        binding.title.isVisible = true
                        binding.title.text = detail.title
                        // One VariablePriceRowView is made per price, with its amount and label
                        // copied into the price and description fields.
                        detail.prices.map { priceRow ->
                            VariablePriceRowView(subDetailsView.context)
                                                    .apply { this.binding.price.text = priceRow.amount }
                                                    .apply { this.binding.description.text = priceRow.label }
                        }.forEach { binding.detailRows.addView(it) }

                        // Variable always gets a total row. TaxDetails and Fixed add one only when
                        // both total fields are present.
                        val totalAmount = detail.totalAmount
                        val totalDescription = detail.totalDescription
                        val totalRow = AfcoPriceSubDetailsView.createTotalRow(
                                subDetailsView,
                                AfcoPriceDetailsViewModelOutput.Item.PriceDetails.Section.Price(totalAmount, totalDescription),
                                isLastItem
                        )

                        // The total row goes onto the sub-detail view itself, not into detailRows,
                        // so it is appended after that view's existing children.
                        subDetailsView.addView(totalRow)

                    }
                    is PriceSubDetails.TaxDetails -> {
                        binding.title.isVisible = false
                        detail.taxBrackets
                                .map { AfcoPriceSubDetailsView.createPriceRow(subDetailsView, it) }
                                .forEach { binding.detailRows.addView(it) }

                        // If either totalAmount or totalDescription is null, no total row is added
                        // and the tax rows stand alone.
                        ifNotNull(detail.totalAmount, detail.totalDescription) { totalAmount, totalDescription ->
                            val totalRow = AfcoPriceSubDetailsView.createTotalRow(
                                    subDetailsView,
                                    AfcoPriceDetailsViewModelOutput.Item.PriceDetails.Section.Price(
                                            totalAmount, totalDescription),
                                    isLastItem
                            )
                            subDetailsView.addView(totalRow)
                        }
                    }
                    is PriceSubDetails.Fixed -> {
                        binding.title.isVisible = false
                        detail.prices
                                .map { AfcoPriceSubDetailsView.createPriceRow(subDetailsView, it) }
                                .forEach { binding.detailRows.addView(it) }

                        ifNotNull(detail.totalAmount, detail.totalDescription) { totalAmount, totalDescription ->
                            val totalRow = AfcoPriceSubDetailsView.createTotalRow(
                                    subDetailsView,
                                    AfcoPriceDetailsViewModelOutput.Item.PriceDetails.Section.Price(
                                            totalAmount, totalDescription),
                                    isLastItem
                            )
                            subDetailsView.addView(totalRow)
                        }
                    }
                }

                subDetailsView
            }

            // Sub-detail views are attached only after all of them are built, in the order of
            // section.subDetails.
            subDetailsViews.forEach { sectionView.binding.subDetails.addView(it) }
            sectionView
        }

        // Sections are added in the order given by body.sections.
        sectionViews.forEach { addView(it) }
    }


}
