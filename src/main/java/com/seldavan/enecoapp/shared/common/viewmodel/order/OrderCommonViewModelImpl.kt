/*
 * Drives an order confirmation screen by combining the screen-specific input from outputInit, the
 * debtor name and IBAN from the app model's data, and local terms and loading state into one
 * Output flow. The toggle methods change State through BaseCommonViewModel, and every change flows
 * back into output. order() first checks that the terms were agreed; if not, it only pulses
 * mustAgreeToTerms, otherwise it clears the last result, marks loading and hands this instance to
 * OrderSubmitter on viewModelScope, which ends in a value on resultFlow. The companion builders
 * put together the input and fixed parameters for the boiler comfort and StukjeZon orders.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order

import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.AirshipAttribute
import com.seldavan.enecoapp.shared.common.util.AirshipParameter
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.sendAirshipEvent
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.common.viewmodel.crosssell.CrossSellCommonViewModel
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.StukjeZonOffer
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.OrderRequest
import com.seldavan.enecoapp.shared.networklegacy.state.SeldavanMainScope
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The internal constructor values and flows stay visible within the module because OrderSubmitter
 * receives this whole instance rather than single values.
 */
class OrderCommonViewModelImpl(
    outputInit: Flow<OrderConfirmationViewModelOutputInit>,
    internal val orderRequest: OrderRequest,
    override val screen: String,
    internal val eventName: String,
    internal val eventParameters: Map<String, String>,
    private val termsEventName: String? = null,
    internal val hasPromotion: Boolean,
    internal val voorwaardenUrlRemoteConfigKey: RemoteConfigKey?,
    internal val actionVoorwaardenUrlRemoteConfigKey: RemoteConfigKey?,
    internal val appModel: AppModel,
    internal val onSuccess: suspend CoroutineScope.() -> Any?
) : OrderCommonViewModel() {

    /**
     * Local screen state that only this view model changes; termsOpened decides whether any terms
     * variant is shown at all.
     */
    data class State(
        val agreedToTerms: Boolean = false,
        val termsOpened: Boolean = false,
        val loadingState: CommonLoadingState = CommonLoadingState.Idle,
    )

    /**
     * Holds State on viewModelScope, and each toggle and order() change it through updateState, so
     * output is rebuilt after every change.
     */
    internal val viewModelState = BaseCommonViewModel(State(), viewModelScope)

    /**
     * Starts at 0 so the first value can be dropped; only values written by order() count as
     * prompts.
     */
    private val _mustAgreeToTerms: MutableStateFlow<Int> = MutableStateFlow(0)
    /**
     * drop(1) skips the initial 0, so a collector that subscribes gets no agree prompt before any
     * order attempt.
     */
    override val mustAgreeToTerms: CFlow<Unit> = _mustAgreeToTerms.drop(1).map { Unit }.wrap()

    /**
     * Starts as null, so resultFlow emits nothing until an order has finished.
     */
    internal val mutableResultFlow = MutableStateFlow<OrderCommonViewModel.Result?>(null)
    override val resultFlow: CFlow<OrderCommonViewModel.Result> =
        mutableResultFlow.filterNotNull().wrap()

    private val name: Flow<AttributedText.Composition> =
        appModel.modelData.dataFlow.map {
            // Both values may be missing while the model data is not loaded or no account is
            // selected.
            val name = it?.profileData?.name
            val iban = it?.selectedAccountData?.paymentInformation?.bankAccount?.number
            // With both present the text is three parts, for example the name at size 15 medium, a
            // line break, then the IBAN at size 15 regular.
            if (name != null && iban != null) {
                AttributedText.Composition(
                    name.attributed(
                        AttributedText.Attribute.Font(
                            size = 15,
                            weight = AttributedText.Attribute.Font.Weight.MEDIUM
                        )
                    ),
                    "\n".attributed(),
                    iban.attributed(
                        AttributedText.Attribute.Font(
                            size = 15,
                            weight = AttributedText.Attribute.Font.Weight.REGULAR
                        )
                    )
                )
            } else {
                // An empty composition when either value is missing or the data flow emits null,
                // so the combined output still emits.
                AttributedText.Composition()
            }
        }

    /**
     * Nothing is emitted until the state, the debtor text and outputInit have each produced at
     * least one value. Terms stays NONE until the terms were opened; after that a promotion selects
     * ACTION, otherwise NORMAL. Both terms URL keys are passed on, so the screen picks the one that
     * matches.
     */
    private val _output: Flow<OrderCommonViewModel.Output> =
        combine(
            viewModelState.stateFlow, name, outputInit
        ) { state, debtorNameAndIban, input ->
            OrderCommonViewModel.Output(
                type = input.type,
                name = debtorNameAndIban,
                items = input.items,
                totalAmountPrices = input.totalAmountPrices,
                totalAmountDetails = input.totalAmountDetails,
                topImage = input.topImage,
                agreedToTerms = state.agreedToTerms,
                terms = when {
                    !state.termsOpened -> OrderCommonViewModel.Output.Terms.NONE
                    hasPromotion -> OrderCommonViewModel.Output.Terms.ACTION
                    else -> OrderCommonViewModel.Output.Terms.NORMAL
                },
                loadingState = state.loadingState,
                voorwaardenUrlRemoteConfigKey = voorwaardenUrlRemoteConfigKey,
                actionVoorwaardenUrlRemoteConfigKey = actionVoorwaardenUrlRemoteConfigKey,
            )
        }
    /**
     * combine emits whenever any source emits; an Output equal to the previous one is dropped, so
     * the screen is not redrawn for unchanged data.
     */
    override val output: CFlow<OrderCommonViewModel.Output> = _output.distinctUntilChanged().wrap()


    override fun order() {
        // An order without agreement goes no further than the prompt; loading state and result
        // stay as they were.
        if (!viewModelState.stateFlow.value.agreedToTerms) {
            // A fresh random value makes the state flow emit again on every attempt
            _mustAgreeToTerms.value = Random.nextInt()
            return
        }
        // Clearing the previous result first lets a repeated SUCCESS or FAILED reach collectors,
        // since a state flow drops a value equal to the current one and filterNotNull hides the
        // null.
        mutableResultFlow.value = null
        // Loading is set before the coroutine starts, so the screen shows progress straight away.
        viewModelState.updateState { it.copy(loadingState = CommonLoadingState.Loading) }
        viewModelScope.launch {
            // The analytics event and the caller's onSuccess run before SUCCESS is published; the
            // loading state then follows the response.
            OrderSubmitter(this, this@OrderCommonViewModelImpl)
        }
    }

    /**
     * Flips the agreement flag and, for flows that track it, reports the checkbox value.
     */
    override fun toggleAgreeToTerms() {
        viewModelState.updateState { it.copy(agreedToTerms = !it.agreedToTerms) }
        // Flows built with no terms event name, such as the StukjeZon order, send nothing here.
        if (termsEventName != null) {
            // The value is read back from stateFlow after the update: "yes" for agreed, "empty"
            // for not agreed.
            sendEvent(
                termsEventName, mapOf(
                    "value" to (
                            if (viewModelState.stateFlow.value.agreedToTerms) {
                                "yes"
                            } else {
                                "empty"
                            }
                            )
                )
            )
        }
    }

    /**
     * Opening switches Terms from NONE to ACTION or NORMAL, and toggling again hides it with NONE.
     */
    override fun toggleTermsOpened() {
        viewModelState.updateState { it.copy(termsOpened = !it.termsOpened) }
    }

    companion object {

        /**
         * Suspends while the factory builds the view model, so it must be called from a coroutine.
         */
        suspend fun boilerComfortOfferOrderViewModel(appModel: AppModel) =
            BoilerComfortOfferOrderViewModelFactory(appModel = appModel).createViewModel()

        /**
         * Non-suspending variant for callers without a coroutine; the view model arrives later
         * through the callback.
         */
        fun boilerComfortOfferOrderViewModelCallback(
            appModel: AppModel, callback: (OrderCommonViewModel) -> Unit
        ) {
            // The callback runs once the view model is built, which waits for a chosen offer.
            SeldavanMainScope().launch(block = BoilerComfortOrderViewModelLoader(appModel, callback))
        }

        /**
         * Sends the boiler comfort finished event with count 1; the communication flag is true
         * only when productOffersFirstPartySubscribed is exactly true, so a missing account or
         * preference gives false.
         */
        fun sendBoilerComfortFinishedEvent(modelData: ModelData) {
            sendAirshipEvent(
                AirshipAttribute.boilerComfortOrderFinished.value,
                1,
                mapOf(
                    AirshipParameter.communicationParam.value to
                        (modelData.selectedAccountData?.contactPreferences?.productOffersFirstPartySubscribed == true)
                )
            )
        }

        /**
         * Builds the StukjeZon order screen for a chosen number of pieces, with the offer read
         * from the given flow.
         */
        fun pieceOfSunOrderViewModel(
            scope: CoroutineScope,
            appModel: AppModel,
            amount: Int,
            stukjeZonOfferFlow: Flow<CommonDataContainer<StukjeZonOffer>>,
        ): OrderCommonViewModelImpl {
            // The factory holds the scope, amount and offer flow that each of the three summary
            // flows reads from.
            val factory = PieceOfSunOrderViewModelFactory(
                scope = scope,
                appModel = appModel,
                amount = amount,
                stukjeZonOfferFlow = stukjeZonOfferFlow,
            )
            // Loading and failed containers keep their stale offer; without one each part gets null.
            val viewModelCreateFlow = PieceOfSunCreateFlow(stukjeZonOfferFlow)
            // The three summary parts are computed from the same offer values and make one item,
            // labelled with the quantity, e.g. "3x StukjeZon®".
            val input = combine(
                SummaryAmountPriceFlow(viewModelCreateFlow, factory),
                SummaryAmountDetailsFlow(viewModelCreateFlow, factory),
                TotalAmountPricesFlow(viewModelCreateFlow, factory),
            ) { price, text, prices ->
                OrderConfirmationViewModelOutputInit(
                    CrossSellCommonViewModel.TypeViewModel.PieceOfSun,
                    listOf(OrderCommonViewModel.Output.Item("${factory.amount}x StukjeZon®".attributed(), price, text, null)),
                    prices,
                    null,
                    Images.STUKJE_ZON_PRODUCT_CARD,
                )
            }

            // No terms event and no promotion, so the terms show as NORMAL once opened and only
            // the STUKJE_ZON_VOORWAARDEN_URL key is set; for amount 3 the analytics parameters are
            // "stukjes_zon" to "3", and onSuccess does nothing.
            return OrderCommonViewModelImpl(
                input,
                appModel.order.orderRequestForStukjeZon(amount),
                Analytics.Screen.SOLAR_STUKJE_ZON_ORDER_CONFIRM.screenName,
                "solar_stukje_zon_bestelling_plaatsen",
                mapOf(
                    "stukjes_zon" to amount.toString()
                ),
                termsEventName = null,
                hasPromotion = false,
                voorwaardenUrlRemoteConfigKey = RemoteConfigKey.STUKJE_ZON_VOORWAARDEN_URL,
                actionVoorwaardenUrlRemoteConfigKey = null,
                appModel = appModel,
                onSuccess = { }
            )
        }
    }
}
