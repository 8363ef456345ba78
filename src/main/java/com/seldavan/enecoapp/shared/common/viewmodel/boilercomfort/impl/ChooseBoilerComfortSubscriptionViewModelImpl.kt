/*
 * Lets the user pick a boiler comfort subscription as a pair of maintenance type and material
 * type, and shows the matching offer. The chosen pair is stored per selected account in appModel's
 * model data: setState writes it, and boilerComfortStateFlow reads it back. chosenOffer and output
 * are recomputed from that state together with the shared offers and boiler comfort info, which
 * refresh through viewModelState. A refresh runs whenever action gains a subscriber, and again
 * once the preferences load successfully. order() then acts according to Mode.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.impl

import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.header
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.util.AirshipAttribute
import com.seldavan.enecoapp.shared.common.util.AirshipParameter
import com.seldavan.enecoapp.shared.common.util.sendAirshipEvent
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.ChooseBoilerComfortSubscriptionCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.ChooseBoilerComfortSubscriptionViewModelOutput
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOffer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOfferInterface
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.find
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.PromotionType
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

/**
 * mode only decides what order() does; offersFlow is given to viewModelState's refreshable-flow
 * helper, and the Afco factory passes its boolean argument on to getAfco.
 */
class ChooseBoilerComfortSubscriptionViewModelImpl(
    private val mode: Mode,
    internal val appModel: AppModel,
    offersFlow: (Boolean) -> Flow<CommonDataContainer<List<BoilerComfortOfferInterface>>>
) : ChooseBoilerComfortSubscriptionCommonViewModel() {

    /**
     * Holds the refresh trigger shared by offers, boilerComfortInfo and preferences, so that
     * refresh() reloads all three.
     */
    private val viewModelState = BaseCommonViewModel(Unit, viewModelScope)

    /**
     * A missing model data or selected account falls back to an empty state, so every combine
     * below always gets a state value.
     */
    private val boilerComfortStateFlow = appModel.modelData.dataFlow.run {
        map { it?.selectedAccountData?.boilerComfortChosenSubscrtipionState ?: ChooseBoilerComfortSubscriptionState ()}
    }

    /**
     * Eager sharing with a replay of 1 starts the fetch at construction and lets offers.first() in
     * toggle return the latest container.
     */
    internal val offers = viewModelState.createRefreshableFlow(offersFlow).shareIn(
        viewModelScope,
        SharingStarted.Eagerly,
        1)

    internal val _action = MutableSharedFlow<ChooseBoilerComfortSubscriptionCommonViewModel.Action>()
    /**
     * Each new subscriber to action triggers a refresh before it receives any actions.
     */
    override val action: CFlow<ChooseBoilerComfortSubscriptionCommonViewModel.Action> = _action.onSubscription {
        refresh()
    }.wrap()

    internal val preferences = viewModelState.apiRequestToFlow({ appModel.preferencesModel.getPreferences(false) })

    init {
        // Reload once the preferences have been fetched successfully
        viewModelScope.launch {
            // first() skips every non-Success container; if the preferences never succeed, this
            // coroutine stays suspended until viewModelScope is cancelled.
            preferences.filter { it is CommonDataContainer.Success<*> }.first()
            refresh()
        }
    }

    /**
     * Only feeds _output, where it is passed on to chooseBoilerComfortSubscriptionOutput.
     */
    private val boilerComfortInfo = viewModelState.createRefreshableFlow(appModel.boilerComfortModel::fetchBoilerComfortOfferFlow)

    internal val _chosenOffer = combine(boilerComfortStateFlow, offers) { state, offers ->
        // Both derived types must be present; stale offers count, and without offers nothing is
        // chosen.
        offers.actualOrStaleData?.let { list ->
            val maintenanceType = state.derivedMaintenanceType(list)
            val materialType = state.derivedMaterialType(list)
            if (maintenanceType != null && materialType != null) list.find(maintenanceType, materialType) else null
        }
    }
    /**
     * With nulls filtered out, the last matched offer stays the latest value while the choice is
     * incomplete or has no match.
     */
    override val chosenOffer: CFlow<BoilerComfortOfferInterface?> = _chosenOffer.filterNotNull().wrap()

    /**
     * A null offer and a null code both map to an empty string, so this flow never emits null.
     */
    override val offerDiscountCode: CFlow<String?> = _chosenOffer.map {
        it?.offerDiscountCode ?: ""
    }.wrap()

    /**
     * Recomputed whenever any of the four inputs emits; the builder may return null, which output
     * filters out and toggle treats as nothing to do.
     */
    internal val _output = combine (
        offers,
        boilerComfortInfo,
        _chosenOffer,
        boilerComfortStateFlow,
    ) { offersContainer, infoContainer, offer, state ->
        chooseBoilerComfortSubscriptionOutput(offersContainer, infoContainer, offer, state)
    }

    override val output: CFlow<ChooseBoilerComfortSubscriptionViewModelOutput> = _output.filterNotNull().wrap()

    /**
     * Synchronous snapshot of the stored choice, with the same empty-state fallback as
     * boilerComfortStateFlow.
     */
    override val state: ChooseBoilerComfortSubscriptionState
        get() = appModel.data?.selectedAccountData?.boilerComfortChosenSubscrtipionState ?: ChooseBoilerComfortSubscriptionState()

    fun refresh() {
        viewModelState.refresh()
    }

    override fun setState(
        maintenanceType: PromotionType.MaintenanceType,
        materialType: PromotionType.MaterialType
    ) {
        // The model data is replaced by a copy rather than changed in place; if data is null it
        // stays null, and if no key equals selectedAccountId no account changes.
        appModel.modelData.apply {
            val boilerComfortSubscriptionState = ChooseBoilerComfortSubscriptionState(
                maintenanceType, materialType)
            data = data?.let { modelData ->
                modelData.copy(
                    accountData = modelData.accountData.mapValues { entry ->
                        if (entry.key == modelData.selectedAccountId) {
                            entry.value.copy(
                                boilerComfortChosenSubscriptionState = boilerComfortSubscriptionState
                            )
                        } else {
                            entry.value
                        }
                    }
                )
            }
        }
    }

    /**
     * Works on the offers (current or stale) and output present at the time of the tap; nothing
     * changes until both are there. In the maintenance interval section an unchecked option
     * switches the maintenance type to the other derived type; in the other sections the tapped
     * option switches the material type. Derived types come from the state before the tap; the
     * type not switched is stored as derived, so a first tap (nothing stored yet) takes effect.
     */
    override fun toggle(
            option: ChooseBoilerComfortSubscriptionViewModelOutput.Item.Option,
            inSection: ChooseBoilerComfortSubscriptionViewModelOutput.Section
    ) {
        viewModelScope.launch {
            val list = offers.first().actualOrStaleData ?: return@launch
            val output = _output.first() ?: return@launch
            val current = state
            var newState = current
            // Sections are matched by header text. In the maintenance interval section, any
            // unchecked option sets the type regardless of which option was tapped. Example: the
            // current derived type is YEARLY and one option is unchecked, so the type becomes
            // YEARLY.other, TWO_YEARLY.
            output.sections?.forEach { section ->
                if (section.header == inSection.header) {
                    section.items.forEach { item ->
                        if (item is ChooseBoilerComfortSubscriptionViewModelOutput.Item.Option) {
                            if (section.header == Localization.boilerComfort.chooseSubscription.maintenanceInterval.header()) {
                                if (!item.isChecked) {
                                    newState = newState.copy(maintenanceType = current.derivedMaintenanceType(list)?.other)
                                }
                            } else if (item.title == option.title) {
                                newState = newState.copy(materialType = current.derivedMaterialType(list)?.other)
                            }
                        }
                    }
                }
            }
            // Deriving again fills in a field left null in newState, so both types can be stored
            // even when only one was switched.
            val maintenanceType = newState.derivedMaintenanceType(list)
            val materialType = newState.derivedMaterialType(list)
            // If either type cannot be derived from the list, nothing is stored and the tap has no
            // effect.
            if (maintenanceType != null && materialType != null) {
                setState(maintenanceType, materialType)
            }
        }
    }

    override fun order() {
        // Runs in viewModelScope, so the order stops if the view model's scope is cancelled first.
        viewModelScope.launch {
            when (mode) {
                is Mode.Offer -> copyChosenOfferIntoAccountsSuspend()
                is Mode.Afco -> mode.addProductCallback(mode.offerType)
            }
        }
    }

    /**
     * Passes this view model into the check view model through its FromSubscription mode.
     */
    override fun boilerComfortCheckCommonViewModel() =
            BoilerComfortCheckViewModelImpl (mode = BoilerComfortCheckViewModelImpl.Mode.FromSubscription(this), appModel)

    /**
     * Sealed, so the when in order() must cover Offer and Afco.
     */
    sealed class Mode {
        object Offer: Mode()
        data class Afco(
            val offerType: String,
            val addProductCallback: (String) -> Unit
        ) : Mode()
    }

    companion object {

        /**
         * The boolean argument of the offers factory is ignored; every refresh emits Loading first
         * so the UI shows loading before the fetched results arrive.
         */
        fun createFromBoilerComfortOffer(
            appModel: AppModel
        ) = ChooseBoilerComfortSubscriptionViewModelImpl(Mode.Offer, appModel) { _ ->
            flow<CommonDataContainer<List<BoilerComfortOffer>>> {
                emit(CommonDataContainer.Loading())
                fetchBoilerComfortOffersSuspend(appModel)
            }
        }

        /**
         * The offers are the boiler-comfort product details of the afco offer of this offer type;
         * a chosen subscription is handed to afterSuccessfulSubscription.
         */
        fun createFromAfco(
            appModel: AppModel,
            offerType: String,
            afterSuccessfulSubscription: (String) -> Unit
        ) = ChooseBoilerComfortSubscriptionViewModelImpl(Mode.Afco(offerType, afterSuccessfulSubscription), appModel) { refresh ->
            appModel.afcoModel.getAfco(refresh).map { container ->
                container.map { afco ->
                    afco.offers.firstOrNull { it.offerTypeString == offerType }?.products
                        ?.firstOrNull { it.productType == ProductNameEnum.KETELCOMFORT }
                        ?.discountProductDetails.orEmpty()
                }
            }
        }

        /**
         * Sends 1 when the selected account can apply and 0 otherwise; a missing account or
         * missing check counts as 0. The communication parameter carries whether first-party
         * product offers are subscribed, and missing data counts as false.
         */
        fun sendBoilerComfortStartSubscriptionEvent(modelData: ModelData) {
            val canApply = modelData.selectedAccountData?.boilerComfortCheck?.canApply ?: false
            val smsStatus = modelData.selectedAccountData?.contactPreferences?.productOffersFirstPartySubscribed ?: false

            sendAirshipEvent(AirshipAttribute.boilerComfortSubscription.value, if (canApply) 1 else 0, mapOf(AirshipParameter.communicationParam.value to smsStatus))
        }
    }
}

/**
 * The other of the two maintenance intervals, which a toggle switches to.
 */
internal val PromotionType.MaintenanceType.other: PromotionType.MaintenanceType
    get() = when (this) {
        // Applying other twice gives back the starting interval, so repeated toggles alternate
        // between the two.
        PromotionType.MaintenanceType.YEARLY -> PromotionType.MaintenanceType.TWO_YEARLY
        PromotionType.MaintenanceType.TWO_YEARLY -> PromotionType.MaintenanceType.YEARLY
    }

/**
 * The other of the two material choices, which a toggle switches to.
 */
internal val PromotionType.MaterialType.other: PromotionType.MaterialType
    get() = when (this) {
        // As with the maintenance interval, applying other twice returns the starting material
        // choice.
        PromotionType.MaterialType.WITH_MATERIAL -> PromotionType.MaterialType.WITHOUT_MATERIAL
        PromotionType.MaterialType.WITHOUT_MATERIAL -> PromotionType.MaterialType.WITH_MATERIAL
    }
