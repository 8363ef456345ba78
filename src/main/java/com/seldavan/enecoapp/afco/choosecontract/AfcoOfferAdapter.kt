/*
 * Shows a fixed list of contract offers as RecyclerView rows. Each row's AfcoContractOfferView
 * gets the offer-click callback when it is created and gets its offer and the more-info callback
 * each time it is bound.
 */
package com.seldavan.enecoapp.afco.choosecontract

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seldavan.enecoapp.shared.common.util.EventContainer
import com.seldavan.enecoapp.shared.common.viewmodel.afco.AfcoViewModelOutput

class AfcoOfferAdapter(
    private val contractOffers: List<AfcoViewModelOutput.ContractOffer>,
    private val onOfferClicked: (String, EventContainer) -> Unit,
    private val onMoreInfoClicked: (EventContainer) -> Unit,
) :
    RecyclerView.Adapter<AfcoOfferViewHolder>() {

    var items = contractOffers

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AfcoOfferViewHolder {
        return AfcoOfferViewHolder(
            AfcoContractOfferView(parent.context, onOfferClicked)
        )
    }

    override fun getItemCount(): Int {
        return contractOffers.size
    }

    /**
     * The position is used directly as an index into contractOffers, and it stays below the list
     * size that getItemCount reports.
     */
    override fun onBindViewHolder(holder: AfcoOfferViewHolder, position: Int) {
        holder.afcoContractOfferView.update(
            contractOffers.get(position),
            onMoreInfoClicked,
        )
    }
}
