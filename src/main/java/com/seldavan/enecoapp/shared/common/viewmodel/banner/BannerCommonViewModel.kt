package com.seldavan.enecoapp.shared.common.viewmodel.banner

import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow

/**
 * Banner view model that provides the banner output based on a [ProductOffer] and its
 * [OfferType]
 *
 * [refresh] to re-trigger getting the updated offer
 * [sendShowEvent] to register that the banner was shown
 * [sendActionEvent] to register that the banner's action was used
 * [decline] to decline the offer shown in the banner
 */
interface BannerCommonViewModel {
    /**
     * Emits null when there is no banner to show, for example for an offer type that has no
     * banner.
     */
    val output: CFlow<BannerViewModelOutput?>
    fun refresh()

    fun sendShowEvent()

    fun sendActionEvent()
    /**
     * Declines the offer currently shown, so it should not appear again once refreshed.
     */
    fun decline()
}
