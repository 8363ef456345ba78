/*
 * Holds one PromotionOfferView, exposed as offerView for the adapter's binding.
 */
package com.seldavan.enecoapp.afco.crosssell

import androidx.recyclerview.widget.RecyclerView

data class PromotionOfferViewHolder(val offerView:PromotionOfferView) : RecyclerView.ViewHolder(offerView)
