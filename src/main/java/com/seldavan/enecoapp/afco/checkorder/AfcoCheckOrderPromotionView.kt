/*
 * A card for an optional check-order promotion. update hides the whole card when the promotion is
 * null. Otherwise it shows the card and fills the header and body.
 */
package com.seldavan.enecoapp.afco.checkorder

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.databinding.ViewCheckOrderPromotionBinding
import com.seldavan.enecoapp.shared.common.viewmodel.order.check.CheckOrderViewModelOutput
import com.google.android.material.card.MaterialCardView

class AfcoCheckOrderPromotionView(context: Context, attrs: AttributeSet? = null) :
    MaterialCardView(context, attrs) {

    /**
     * Passing true attaches the inflated layout, so its views become children of this card.
     */
    val binding = ViewCheckOrderPromotionBinding.inflate(context.layoutInflater, this, true)

    fun update(promotion: CheckOrderViewModelOutput.Promotion?) {
        visibility = if (promotion != null) View.VISIBLE else View.GONE

        if (promotion != null) {
            binding.promotionHeader.text = promotion.title
            binding.promotionBody.text = promotion.text
        }
    }
}
