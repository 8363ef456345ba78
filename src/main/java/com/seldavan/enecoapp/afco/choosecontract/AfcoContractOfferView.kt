/*
 * Renders one contract offer as a full-size card. It is created once with the choose callback, and
 * update can then be called again and again on the same view. Each call resets the card's texts,
 * visibility, title margin, item rows and click listeners, so nothing from a previous offer
 * lingers. The price button navigates straight from the view, while more info and choose go
 * through callbacks.
 */
package com.seldavan.enecoapp.afco.choosecontract

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.navigation.findNavController
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.setClickListenerAvoidingDoubleClicks
import com.seldavan.enecoapp.common.extensions.setMargins
import com.seldavan.enecoapp.databinding.ViewAfcoContractofferBinding
import com.seldavan.enecoapp.shared.common.util.EventContainer
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.afco.AfcoViewModelOutput

class AfcoContractOfferView(
    context: Context,
    private val onOfferClicked: (String, EventContainer) -> Unit
) :
    FrameLayout(context) {

    private val binding = ViewAfcoContractofferBinding.inflate(context.layoutInflater, this, true)

    /**
     * Read at construction, before update can change it, so the layout's original margin can be
     * restored later. Falls back to 0 when the params carry no margins.
     */
    private val titleTopMargin =
        (binding.title.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

    init {
        layoutParams = FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
    }

    fun update(
        contractOffer: AfcoViewModelOutput.ContractOffer,
        onMoreInfoClicked: (EventContainer) -> Unit
    ) {
        binding.header.text = contractOffer.header
        // Header is hidden for both null and empty text, while the promotion below is hidden only
        // when it is null.
        binding.header.isVisible = !contractOffer.header.isNullOrEmpty()
        binding.promotion.isVisible = contractOffer.promotion != null
        binding.promotion.text = contractOffer.promotion
        binding.title.text = contractOffer.title

        // Without a promotion banner the title gets a 20 dp top margin in its place. The margin is
        // restored when a later offer has a promotion.
        if (contractOffer.promotion == null) {
            binding.title.setMargins(top = convertToPixels(20f))
        } else {
            binding.title.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = titleTopMargin
            }
        }

        binding.amountPerMonth.text = contractOffer.amountEachMonth
        binding.eachMonthText.text = contractOffer.eachMonthText
        binding.amountPerYear.text = contractOffer.amountEachYear
        binding.eachYearText.text = contractOffer.eachYearText
        binding.text.text = contractOffer.text
        binding.items.isGone = contractOffer.items.isEmpty()
        // Clearing first stops a rebind from appending to the previous offer's rows.
        binding.items.removeAllViews()
        contractOffer.items.forEach {
            val itemText =
                View.inflate(context, R.layout.view_afco_contractoffer_item, null) as TextView
            itemText.text = it
            binding.items.addView(itemText)
        }

        binding.priceStructureButton.setClickListenerAvoidingDoubleClicks {
            // Finds the nav controller from this view's hierarchy and navigates first, then sends
            // the price event.
            findNavController().navigate(
                AfcoChooseContractFragmentDirections.toPriceDetailsFragment(
                    contractOffer.id
                )
            )
            sendEvent(contractOffer.events.priceEvent)
        }

        binding.moreInfo.setClickListenerAvoidingDoubleClicks {
            onMoreInfoClicked(contractOffer.events.moreInfoEvent)
        }

        // The listeners are replaced on every update, so each captures the offer currently bound
        // to the card.
        binding.choose.setClickListenerAvoidingDoubleClicks {
            onOfferClicked(contractOffer.id, contractOffer.events.chooseEvent)
        }
    }
}
