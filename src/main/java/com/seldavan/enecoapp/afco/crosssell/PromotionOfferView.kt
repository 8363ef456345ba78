/*
 * Renders one cross-sell offer card: image, header, optional promotion line, body text, a bullet
 * list, an optional three-line footer, and skip, choose and more-info buttons. update must run on
 * each bind. It overwrites every part, so a recycled card shows only the new offer, and it wires
 * the buttons to the caller's callbacks using this offer's data.
 */
package com.seldavan.enecoapp.afco.crosssell

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.seldavan.enecoapp.common.extensions.drawable
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.setClickListenerAvoidingDoubleClicks
import com.seldavan.enecoapp.databinding.ViewAfcoContractofferItemBinding
import com.seldavan.enecoapp.databinding.ViewPromotionOfferBinding
import com.seldavan.enecoapp.shared.common.viewmodel.crosssell.CrossSellCommonViewModel.TypeViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.crosssell.CrossSellViewModelOutput
import com.seldavan.enecoapp.util.setText
import com.seldavan.enecoapp.util.toSpannedString

class PromotionOfferView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
): FrameLayout(context, attributeSet) {

    private val binding = ViewPromotionOfferBinding.inflate(context.layoutInflater, this, true)

    init {
        // The card asks to fill its parent in both directions.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    fun update(offer: CrossSellViewModelOutput.Offer,
               moreInfoClicked: (TypeViewModel) -> Unit,
               addClicked: (TypeViewModel, String?) -> Unit,
               skipClicked: () -> Unit) {

        // A null image clears the previous drawable, so a recycled view does not show
        // another offer's image.
        binding.image.setImageDrawable(offer.image?.drawable(context))
        binding.header.setText(offer.offerHeader)
        // The promotion line is shown only when text is present; otherwise GONE collapses it so it
        // takes no space.
        offer.offerPromotionText?.let { binding.promotion.setText(it); binding.promotion.visibility = View.VISIBLE }
                ?: run { binding.promotion.visibility = View.GONE }
        binding.text.setText(offer.offerText)

        // Old rows are removed first, or a recycled card would keep the previous offer's bullets.
        // Each row is inflated without attaching and then added with addView.
        binding.bullets.removeAllViews()
        offer.items.forEach { item ->
            binding.bullets.addView(ViewAfcoContractofferItemBinding.inflate(
                binding.bullets.context.layoutInflater, binding.bullets, false).apply {

                setAttributedText(item)
            }.root)
        }

        // Footer texts are set only when a footer exists. Without one, the footer is hidden and
        // any old texts stay invisible.
        offer.footer?.let { footer ->
            binding.footerPrimary.setText(footer.primaryText)
            binding.footerSecondary.setText(footer.secondaryText)
            binding.footerTertiary.setText(footer.tertiaryText)
            binding.footer.visibility = View.VISIBLE
        } ?: run { binding.footer.visibility = View.GONE }

        binding.skipButton.setClickListenerAvoidingDoubleClicks {
            skipClicked()
        }
        binding.skipButtonText.setText(offer.skipButtonTitle)

        // The title is built as a spanned string and then flattened to plain text, so any styling
        // is lost.
        binding.chooseButton.text = offer.chooseButtonTitle.toSpannedString(binding.chooseButton.context).toString()
        // The listener captures this offer's type and its discount code, which may be null.
        binding.chooseButton.setClickListenerAvoidingDoubleClicks { addClicked(offer.type, offer.crossSellDiscountCode) }

        binding.moreInfoButton.setClickListenerAvoidingDoubleClicks { moreInfoClicked(offer.type) }
        binding.moreInfoButton.setText(offer.moreInfoButtonTitle)
    }
}
