package com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.impl

import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.util.AirshipAttribute
import com.seldavan.enecoapp.shared.common.util.AirshipParameter
import com.seldavan.enecoapp.shared.common.util.sendAirshipEvent
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.ChooseBoilerComfortSubscriptionCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.ChooseBoilerComfortSubscriptionViewModelOutput
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOfferInterface
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.PromotionType
import com.seldavan.enecoapp.shared.networklegacy.model.DataContainer
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class ChooseBoilerComfortSubscriptionViewModelImpl(
    private val mode: Mode,
    internal val appModel: AppModel,
    offersFlow: (Boolean) -> Flow<DataContainer<List<BoilerComfortOfferInterface>>>
) : ChooseBoilerComfortSubscriptionCommonViewModel() {

    private val viewModelState = BaseCommonViewModel(Unit, viewModelScope)

    /**
     * Falls back to a default state when there is no model data or no selected account, so
     * downstream combines always have a value.
     */
    private val boilerComfortStateFlow = appModel.modelData.dataFlow.run {
        map { it?.selectedAccountData?.boilerComfortChosenSubscrtipionState ?: ChooseBoilerComfortSubscriptionState ()}
    }

    /**
     * Shared eagerly with a replay of one, so the offers request starts at construction and the
     * chosen-offer, output and order paths all read the latest result without each starting its
     * own fetch.
     */
    internal val offers = viewModelState.createRefreshableFlow(offersFlow).shareIn(
        viewModelScope,
        SharingStarted.Eagerly,
        1)

    internal val _action = MutableSharedFlow<ChooseBoilerComfortSubscriptionCommonViewModel.Action>()
    /**
     * Every new collector of action triggers a refresh, so subscribing from the UI reloads all
     * refreshable flows.
     */
    override val action: CFlow<ChooseBoilerComfortSubscriptionCommonViewModel.Action> = _action.onSubscription {
        refresh()
    }.wrap()

    internal val preferences = viewModelState.apiRequestToFlow({ appModel.preferences })

    init {
        // Reload once the preferences have been fetched successfully
        viewModelScope.launch {
            // Waits only for the first successful preferences result; pending or failed results
            // are skipped, and if none ever succeeds the extra refresh never runs.
            preferences.filter { it is CommonDataContainer.Success }.first()
            refresh()
        }
    }

    private val boilerComfortInfo = viewModelState.createRefreshableFlow(appModel.boilerComfortModel::fetchBoilerComfortOfferFlow)

    /**
     * Emits only once both the state and the offers have produced a value; until offers replays
     * its first result nothing is combined.
     */
    internal val _chosenOffer = combine(boilerComfortStateFlow, offers) { state, offers ->
        ChooseBoilerComfortSubscription.chosenBoilerComfortSubscriptionOffer(state, offers)
    }
    /**
     * Null results are dropped here, so subscribers only see an offer once one matches the current
     * state.
     */
    override val chosenOffer: CFlow<BoilerComfortOfferInterface> = _chosenOffer.filterNotNull().wrap()

    /**
     * Unlike chosenOffer, this emits an empty string when no offer matches, so the UI can clear a
     * previously shown code.
     */
    override val offerDiscountCode: CFlow<String> = _chosenOffer.map {
        it?.offerDiscountCode ?: ""
    }.wrap()

    internal val _output = combine (
        offers,
        boilerComfortInfo,
        _chosenOffer,
        boilerComfortStateFlow,
    ) { offersContainer, infoContainer, offer, state ->
        chooseBoilerComfortSubscriptionOutput(offersContainer, infoContainer, offer, state)
    }

    override val output: CFlow<ChooseBoilerComfortSubscriptionViewModelOutput> = _output.filterNotNull().wrap()

    override val state: ChooseBoilerComfortSubscriptionState
        get() = appModel.data?.selectedAccountData?.boilerComfortChosenSubscrtipionState ?: ChooseBoilerComfortSubscriptionState()

    fun refresh() {
        viewModelState.refresh()
    }

    override fun setState(
        maintenanceType: PromotionType.MaintenanceType,
        materialType: PromotionType.MaterialType
    ) {
        appModel.modelData.apply {
            val boilerComfortSubscriptionState = ChooseBoilerComfortSubscriptionState(
                maintenanceType, materialType)
            // When there is no model data nothing is written and the state change is lost.
            data = data?.let { modelData ->
                modelData.copy(
                    accountData = modelData.accountData.mapValues { entry ->
                        if (entry.key == modelData.selectedAccountId) {
                            entry.value.copy(
                                boilerComfortChosenSubscrtipionState = boilerComfortSubscriptionState
                            )
                        } else {
                            entry.value
                        }
                    }
                )
            }
        }
    }

    override fun toggle(
            option: ChooseBoilerComfortSubscriptionViewModelOutput.Item.Option,
            inSection: ChooseBoilerComfortSubscriptionViewModelOutput.Section
    ) {
        viewModelScope.launch {
            ChooseBoilerComfortSubscription.toggle(
                    option,
                    inSection,
                    appModel::getPreferences.wrapForObjC(),
                    appModel::setPreferences.wrapForObjC(),
                    uiServices)
        }
    }

    override fun order() {
        viewModelScope.launch {
            // Offer mode copies the chosen offer into the account data; Afco mode hands only the
            // offer type to the caller-supplied callback and does not touch model data.
            when (mode) {
                is Mode.Offer -> ChooseBoilerComfortSubscription.copyChosenOfferIntoAccounts(
                        appModel.modelData.dataFlow,
                        appModel::setData.wrapForObjC(),
                        offers)
                is Mode.Afco -> mode.addProductCallback(mode.offerType)
            }
        }
    }

    override fun boilerComfortCheckCommonViewModel() =
            BoilerComfortCheckViewModelImpl (mode = BoilerComfortCheckViewModelImpl.Mode.FromSubscription(this), appModel)

    sealed class Mode {
        object Offer: Mode()
        data class Afco(
            val offerType: String,
            val addProductCallback: (String) -> Unit
        ) : Mode()
    }

    companion object {

        /**
         * The boolean argument of the offers factory is ignored; every refresh emits Pending first
         * so the UI shows loading before the fetched results arrive.
         */
        fun createFromBoilerComfortOffer(
            appModel: AppModel
        ) = ChooseBoilerComfortSubscriptionViewModelImpl(Mode.Offer, appModel) { _ ->
            flow {
                emit(DataContainer.Pending())
                emitAll(appModel.fetchBoilerComfortOffers())
            }
        }

        fun sendBoilerComfortStartSubscriptionEvent(modelData: ModelData) {
            // Missing account data or check results count as false, so the event value is 0 and
            // the SMS parameter is false.
            val canApply = modelData.selectedAccountData?.boilerComfortCheck?.canApply ?: false
            val smsStatus = modelData.selectedAccountData?.contactPreferences?.productOffersFirstPartySubscribed ?: false

            sendAirshipEvent(AirshipAttribute.boilerComfortSubscription.value, if (canApply) 1 else 0, mapOf(AirshipParameter.communicationParam.value to smsStatus))
        }
    }
}
