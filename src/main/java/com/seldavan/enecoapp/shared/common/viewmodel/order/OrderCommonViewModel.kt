/*
 * Defines the contract for an order screen's view model, which exposes state and events as flows
 * and takes user actions through methods that return nothing. Output is the full display state,
 * and resultFlow and mustAgreeToTerms carry one-off signals, so callers collect these flows to see
 * what the actions led to.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.common.viewmodel.ViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.crosssell.CrossSellCommonViewModel
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey

abstract class OrderCommonViewModel : ViewModel() {
    enum class Result {
        SUCCESS, FAILED
    }

    abstract val screen: String

    /**
     * All fields are read-only, so any change in what the screen shows means emitting a new Output
     * value.
     */
    data class Output(
        val type: CrossSellCommonViewModel.TypeViewModel,
        val name: AttributedText,
        val items: List<Item>,
        val totalAmountPrices: List<Price.LabeledPrice>,
        val totalAmountDetails: AttributedText?,
        val topImage: Image?,
        val agreedToTerms: Boolean,
        val terms: Terms,
        val loadingState: CommonLoadingState,
        val voorwaardenUrlRemoteConfigKey: RemoteConfigKey?,
        val actionVoorwaardenUrlRemoteConfigKey: RemoteConfigKey?
    ) {

        data class Item(
            val summaryAmountTitle: AttributedText?,
            val summaryAmountPrice: Price,
            val summaryAmountDetails: AttributedText?,
            val promotion: String?
        )

        enum class Terms { NONE, ACTION, NORMAL }

        /**
         * An exhaustive when over Price has only two cases, Fixed and Multi.
         */
        sealed class Price {
            data class Fixed(val value: AttributedText) : Price()
            data class Multi(val value: List<LabeledPrice>) : Price()
            /**
             * LabeledPrice does not extend Price, so it appears only inside Multi or
             * totalAmountPrices.
             */
            data class LabeledPrice(val label: String, val price: AttributedText?, val secondaryPrice: AttributedText?)
        }
    }

    abstract val output: CFlow<Output>
    abstract val resultFlow: CFlow<Result>
    /**
     * Emits Unit, so it carries only the fact that the event happened.
     */
    abstract val mustAgreeToTerms: CFlow<Unit>

    abstract fun order()
    abstract fun toggleAgreeToTerms()
    abstract fun toggleTermsOpened()
}
