/*
 * Calls DeclineBannerLambda once with the latest offer and solar-panels flag. combine waits until
 * both flows have emitted, and take(1) stops collecting after the first pair.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.banner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.take

class RefreshBannerLambda(
    val viewModel: BannerCommonViewModelImpl
) {
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope) {
        // Declines once, using the current offer and solar panels banner state
        combine(viewModel.productOfferForBanner, viewModel.showSolarPanelsBanner, DeclineBannerLambda(viewModel)::invoke)
            .take(1)
            .collect()
    }
}
