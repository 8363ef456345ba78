/*
 * Builds the dynamic-pricing self-service dashboard as a flow of three menu sections plus an
 * optional banner. Remote-config toggles, account data from the app model and several fetched
 * responses are each exposed as flows. Each section combines its flows into a ListDefinition, and
 * menuItems joins the three sections in a fixed order. Because combine emits only after every
 * source has emitted once, a source whose toggle is off falls back to flowOf(null), so a disabled
 * feature does not hold back its section. The private six-flow combine at the end of the file
 * casts the untyped value array back to each flow's type, which lets the six-source sections use
 * named, typed lambda parameters.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.Flow
import com.seldavan.enecoapp.shared.common.localization.text
import com.seldavan.enecoapp.shared.networkcore.configuration.AppLabel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAddress
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileContact
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.payments
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.advancepayment.InstallmentAmountMenuItemAction
import com.seldavan.enecoapp.shared.common.model.advancepayment.advancePaymentsDataModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.ui.design.component.SelfServiceBannerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.factory.MenuListItemFactory
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadable
import com.seldavan.enecoapp.shared.common.viewmodel.banner.BannerCommonViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.NewSelfServiceBaseViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.NewSelfServiceViewModel
import com.seldavan.enecoapp.shared.network.model.content.group.TeldeLixCmsContent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.VelmeTor
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.RenderTargetEnum
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.repository.remoteconfig.remoteConfigBooleanValueFlow
import com.seldavan.enecoapp.shared.repository.remoteconfig.remoteConfigValueFlow
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter

/**
 * The model is read both when properties are built and inside the combine lambdas, so values read
 * in a lambda are current at each emission.
 */
internal class DynamicPricingSelfServiceViewModelImpl(
    private val model: AppModel,
    private val getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase
) : NewSelfServiceBaseViewModel(model) {

    override val screenProperties = ScreenProperties(
        name = Analytics.Screen.DYNAMIC_PRICING_SELF_SERVICE.screenName,
    )

    private val bannerViewModel =
        BannerCommonViewModelImpl(model, RenderTargetEnum.SELF_SERVICE, scope, model.localFeatureToggleProvider)

    private val showBanner = remoteConfigBooleanValueFlow(RemoteConfigKey.SELF_SERVICE_SHOW_BANNER)

    /**
     * Each time the SELF_SERVICE_SHOW_BANNER value changes, flatMapLatest drops the previous inner
     * flow. While the toggle is on, every banner output becomes a definition whose click opens its
     * externalUrl, and a null output clears the banner.
     */
    override val banner: Flow<SelfServiceBannerDefinition<NewSelfServiceViewModel.Event>?> = showBanner.flatMapLatest { isEnabled ->
        if (isEnabled) {
            bannerViewModel.output
                .map {
                    if (it != null) {
                        SelfServiceBannerDefinition<NewSelfServiceViewModel.Event>(
                            title = it.title,
                            subtitle = it.subtitle,
                            externalUrl = it.externalUrl,
                            onClick = NewSelfServiceViewModel.Event.OpenBanner(it.externalUrl)
                        )
                    } else {
                        null
                    }
                }
        } else {
            // Emits a single null, so a disabled banner still gives collectors a value instead of
            // leaving them waiting.
            flowOf(null)
        }
    }

    private val moveAddressUrl = remoteConfigValueFlow(RemoteConfigKey.MOVE_URL)

    /**
     * Uses the same key as advancePaymentAdvice. With advice switched off, the advice item is left
     * out and the advice flow emits null.
     */
    private val showPaymentAdvice = remoteConfigBooleanValueFlow(RemoteConfigKey.SHOW_DYNAMIC_PRICING_ADVICE)
    private val showInvoices = remoteConfigBooleanValueFlow(RemoteConfigKey.SHOW_DYNAMIC_PRICING_INVOICES)

    /**
     * distinctUntilChanged stops the personal data section from being rebuilt when other model
     * data changes but the address stays equal.
     */
    private val profileAddress = model.modelData.dataFlow
        .map { it?.selectedAccount?.address }
        .distinctUntilChanged()
    private val profileContact = profile
        .map { it?.profileData?.contact }
        .distinctUntilChanged()

    private val paymentInformation = model.modelData.dataFlow
        .map { it?.selectedAccountData?.paymentInformation }
        .distinctUntilChanged()

    /**
     * Advice is fetched only while the toggle is on. Switching it off cancels the running fetch
     * flow and replaces it with one null. This flow feeds both the first section and the payments
     * section.
     */
    private val advancePaymentAdvice = remoteConfigBooleanValueFlow(RemoteConfigKey.SHOW_DYNAMIC_PRICING_ADVICE)
        .flatMapLatest { isEnabled ->
            if (isEnabled) {
                createRefreshableFlow(model.advancePayments::fetchAdvancePaymentAdviceFlow)
            } else {
                flowOf(null)
            }
        }
    /**
     * Drives the installment item in the payments section.
     */
    private val limitsFlow = createRefreshableFlow(model.advancePayments::fetchAdvancePaymentLimitsFlow)
    private val invoicesFlow = createRefreshableFlow { model.velmeTor.getVelmeTor(false) }

    // Ex-customers get a single null instead of the fetched data
    private val products = createRefreshableFlow { model.productsModel.fetchProductsFlow(it) }
        .run { if (!isExCustomer) this else flowOf(null) }
    private val hideInterimWhenUnavailable = remoteConfigBooleanValueFlow(RemoteConfigKey.HIDE_INTERIM_WHEN_UNAVAILABLE)
    /**
     * As with products, the ex-customer check runs once when this property is built, not at each
     * emission.
     */
    private val elmeVel = createRefreshableFlow(model.elmeVelModel::fetchElmeVelFlow)
        .run { if (!isExCustomer) this else flowOf(null) }
    /**
     * Its state is passed unchanged to the year-check item.
     */
    private val teldeLixContent =
        getContentForLabelsAsStateUseCase.execute(TeldeLixCmsContent.Builder, viewModelScope)
    /**
     * With SHOW_DYNAMIC_PRICING_MER off this emits null, yet the DallaVia item is still built
     * below and simply receives null data.
     */
    private val dallaVia = remoteConfigBooleanValueFlow(RemoteConfigKey.SHOW_DYNAMIC_PRICING_MER).flatMapLatest { isEnabled ->
        if (isEnabled) {
            apiRequestToFlow({ model.dallaViaModel.fetchDallaVia(forceRefresh = false) })
        } else {
            flowOf(null)
        }
    }

    /**
     * Waits until all six sources have emitted once, then rebuilds the whole section on any
     * change. Items appear in this order: products, payment advice, elmeVel, DallaVia, customer
     * service. listOfNotNull drops the entries that are null.
     */
    private val firstItemsSection = combine(
        products,
        advancePaymentAdvice,
        hideInterimWhenUnavailable,
        showPaymentAdvice,
        dallaVia,
        elmeVel,
    ) { productsResponse, paymentAdviceResponse, hideInterimWhenUnavailable, showPaymentAdvice, dallaVia, elmeVelReport ->
        val productsResponseData = productsResponse?.actualOrStaleData
        // A null response and a response with no actual or stale data both give null here. That
        // leaves out the products and elmeVel items but not the DallaVia item.
        val paymentAdviceData = paymentAdviceResponse?.actualOrStaleData
        val dallaViaData = dallaVia?.actualOrStaleData
        val elmeVelData = elmeVelReport?.actualOrStaleData

        // isExCustomer is read here at each emission, so hideInterimWhenUnavailable only applies
        // to current customers. For example, toggle true plus an ex-customer passes false.
        ListDefinition.createMenu<NewSelfServiceViewModel.Event>(
            items = listOfNotNull(
                productsResponseData?.let {
                    MenuListItemFactory.createProducts<NewSelfServiceViewModel.Event>(NewSelfServiceViewModel.Event.OpenProducts, it)
                },
                MenuListItemFactory.createPaymentAdvice<NewSelfServiceViewModel.Event>(
                    onClick = NewSelfServiceViewModel.Event.OpenPaymentAdvice,
                    advancePaymentAdvice = paymentAdviceData,
                    hideInterimWhenUnavailable = hideInterimWhenUnavailable && !isExCustomer
                ).takeIf { showPaymentAdvice },
                elmeVelData?.let {
                    // When the view model is built for an ex-customer, elmeVel emits only null, so
                    // this item is never shown for them.
                    MenuListItemFactory.createElmeVelItem<NewSelfServiceViewModel.Event>(
                        onClick = NewSelfServiceViewModel.Event.OpenElmeVel,
                        elmeVel = it
                    )
                },

                MenuListItemFactory.createDallaVia<NewSelfServiceViewModel.Event>(
                    NewSelfServiceViewModel.Event.OpenDallaVia,
                    dallaVia = dallaViaData
                ),
                MenuListItemFactory.createCustomerService<NewSelfServiceViewModel.Event>(NewSelfServiceViewModel.Event.OpenCustomerService),
            )
        )
    }

    /**
     * Each item is a Loadable, and the year-check and invoices entries are dropped when null. For
     * the installment item: advice current 120 with limits current 95 shows 120. With advice off,
     * the advice is null, so the amount is 95 and showAdvice is false.
     */
    private val paymentsSection = combine(
        limitsFlow,
        advancePaymentAdvice,
        paymentInformation,
        invoicesFlow,
        showInvoices,
        teldeLixContent,
    ) { limitsResponse, advancePaymentAdvice, paymentInformation, invoicesResponse, showInvoices, teldeLixContent ->
        ListDefinition.createLoadableMenu<NewSelfServiceViewModel.Event>(
            title = Localization.selfService.payments(),
            items = listOfNotNull(
                limitsResponse.asLoadable(
                    loadingData = MenuListItemFactory.createInstallmentAmount<NewSelfServiceViewModel.Event>(
                        NewSelfServiceViewModel.Event.OpenInstallmentAmount(false, false), CurrencyAmount(30)
                    ),
                    transform = { limits ->
                        // The advised amount wins; without advice the current amount of the limits.
                        MenuListItemFactory.createInstallmentAmount<NewSelfServiceViewModel.Event>(
                            NewSelfServiceViewModel.Event.OpenInstallmentAmount(
                                canUpdateInstallmentAmount,
                                advancePaymentAdvice?.actualOrStaleData?.statusToggle?.showAdvice ?: false
                            ),
                            advancePaymentAdvice?.actualOrStaleData?.current ?: limits.currentAdvanceAmount
                        )
                    }
                ),
                Loadable.data(
                    MenuListItemFactory.createPaymentInformation<NewSelfServiceViewModel.Event>(
                        NewSelfServiceViewModel.Event.OpenPaymentInformation,
                        paymentInformation
                    )
                ),
                if (appConfiguration.hasYearCheckTab) {
                    // appConfiguration.hasYearCheckTab is read at each emission, so the item
                    // follows the configuration at rebuild time.
                    Loadable.data(
                        MenuListItemFactory.createYearCheck<NewSelfServiceViewModel.Event>(
                            onClick = NewSelfServiceViewModel.Event.OpenYearCheck,
                            content = teldeLixContent,
                        )
                    )
                } else {
                    null
                },
                if (showInvoices && invoicesResponse != null) {
                    // Needs both the invoices toggle and a non-null response. Until the response
                    // loads, the placeholder item is built from a VelmeTor of null, false, false
                    // and a zero amount.
                    invoicesResponse.asLoadable(
                        loadingData = MenuListItemFactory.createInvoices<NewSelfServiceViewModel.Event>(
                            NewSelfServiceViewModel.Event.OpenInvoices,
                            VelmeTor(null, false, false, CurrencyAmount(0))
                        ),
                        transform = { velmeTor ->
                            MenuListItemFactory.createInvoices<NewSelfServiceViewModel.Event>(
                                NewSelfServiceViewModel.Event.OpenInvoices,
                                velmeTor
                            )
                        }
                    )
                } else {
                    null
                }
            )
        )
    }

    /**
     * Uses the three-flow combine from kotlinx. The move item opens whatever moveUrl remote config
     * currently holds.
     */
    private val personalDataSection = combine(
        profileContact, profileAddress, moveAddressUrl
    ) { contact, address, moveUrl ->
        buildPersonalData(contact, address, moveUrl)
    }


    /**
     * Emits the sections as first items, payments, personal data. Nothing is emitted until each
     * section has produced its first list.
     */
    override val menuItems = combine(
        firstItemsSection,
        paymentsSection,
        personalDataSection
    ) { firstItems, paymentItems, personalDataItems ->
        listOf(firstItems, paymentItems, personalDataItems)
    }

    override val output: FlowAdapter<NewSelfServiceViewModel.Output> = outputFlow

    /**
     * The contact item is always listed; the contact preferences (SELDAVAN label only) and move
     * items only for customers who are not offboarding.
     */
    private fun buildPersonalData(
        contact: ProfileContact?,
        address: ProfileAddress?,
        moveUrl: String,
    ): ListDefinition<NewSelfServiceViewModel.Event> =
        ListDefinition.createMenu(
            Localization.selfService.data.text(),
            listOfNotNull(
                MenuListItemFactory.createPersonalData<NewSelfServiceViewModel.Event>(NewSelfServiceViewModel.Event.OpenPersonalDetails, contact),
                MenuListItemFactory.createContactPreferences<NewSelfServiceViewModel.Event>(NewSelfServiceViewModel.Event.OpenContactPreferences)
                    .takeIf { !isExCustomer && appConfiguration.label == AppLabel.SELDAVAN },
                MenuListItemFactory.createMoveAddress<NewSelfServiceViewModel.Event>(NewSelfServiceViewModel.Event.OpenUrl(moveUrl), address)
                    .takeIf { !isExCustomer },
            )
        )

    /**
     * As a getter, each read asks the model again instead of keeping the value from construction.
     */
    private val isExCustomer: Boolean get() = model.isExCustomer

    /**
     * True unless the action is InstallmentAmountCannotUpdate. A null data model or null action
     * also gives true, because null is not that type. It is read inside the installment transform,
     * so each rebuild uses the current value.
     */
    internal val canUpdateInstallmentAmount get() = model.data?.advancePaymentsDataModel?.installmentAmountMenuItemAction !is InstallmentAmountMenuItemAction.InstallmentAmountCannotUpdate

}

/**
 * combine for six flows with a typed transform; the values reach transform in flow order.
 */
@Suppress("UNCHECKED_CAST")
private fun <T1, T2, T3, T4, T5, T6, R> combine(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    transform: suspend (T1, T2, T3, T4, T5, T6) -> R,
): Flow<R> = kotlinx.coroutines.flow.combine(flow1, flow2, flow3, flow4, flow5, flow6) { values ->
    transform(
        values[0] as T1,
        values[1] as T2,
        values[2] as T3,
        values[3] as T4,
        values[4] as T5,
        values[5] as T6,
    )
}
