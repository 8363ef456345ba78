/*
 * Feeds a fixed list of offers to a RecyclerView, one PromotionOfferView per holder. Each bind
 * passes the same three callbacks, which receive the offer's type and, for add, its discount code.
 */
package com.seldavan.enecoapp.afco.crosssell

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seldavan.enecoapp.shared.common.viewmodel.crosssell.CrossSellCommonViewModel.TypeViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.crosssell.CrossSellViewModelOutput

class PromotionOfferAdapter(
    private val offers: List<CrossSellViewModelOutput.Offer>,
    private val moreInfoClicked: (TypeViewModel) -> Unit,
    private val addClicked: (TypeViewModel, String?) -> Unit,
    private val skipClicked: () -> Unit,
) : RecyclerView.Adapter<PromotionOfferViewHolder>() {

    override fun getItemCount() = offers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionOfferViewHolder
    {
        // The view is built in code rather than inflated, so viewType is ignored and every row
        // uses the same class.
        val v = PromotionOfferView(parent.context)
        return PromotionOfferViewHolder(v)
    }

    override fun onBindViewHolder(holder: PromotionOfferViewHolder, position: Int) {
        // update rewrites every part of the card, so recycled holders need no separate clearing.
        holder.offerView.update(offers[position], moreInfoClicked, addClicked, skipClicked)
    }
}
