/*
 * Keeps the row's AfcoContractOfferView typed, so the adapter can update it without casting.
 */
package com.seldavan.enecoapp.afco.choosecontract

import androidx.recyclerview.widget.RecyclerView

class AfcoOfferViewHolder(itemView: AfcoContractOfferView) : RecyclerView.ViewHolder(itemView) {
    var afcoContractOfferView = itemView
}
