/*
 * Builds the menu and banner for the fixed-pricing self-service screen as reactive flows.
 * Per-account values are taken from model.modelData.dataFlow and profile, and distinctUntilChanged
 * stops repeated values from triggering work further down. Remote-config flags and account state
 * decide which fetches run: flatMapLatest switches between a refreshable fetch and flowOf(null),
 * so turning a condition off cancels the current fetch and hides its menu item. Three section
 * flows are combined into menuItems, and the banner is gated separately by its own remote flag.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.selfservice

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import com.seldavan.enecoapp.shared.common.domain.profile.hasGasOrElectricity
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.advancepayment.advancePaymentsDataModel
import com.seldavan.enecoapp.shared.common.model.advancepayment.InstallmentAmountMenuItemAction
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.ui.design.component.SelfServiceBannerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.factory.MenuListItemFactory
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.text
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.networkcore.configuration.AppLabel
import com.seldavan.enecoapp.shared.common.viewmodel.banner.BannerCommonViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.CustomerProfileType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ElmeVel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.dallavia.DallaVia
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Reading
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.Product
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.RenderTargetEnum
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.common.ui.design.component.list.MenuListItemDefinition
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.repository.remoteconfig.remoteConfigBooleanValueFlow
import com.seldavan.enecoapp.shared.repository.remoteconfig.remoteConfigValueFlow

/**
 * Self-service screen model whose sections are built from AppModel data. It exposes menuItems,
 * banner and output to the base view model.
 */
class FixedPricingSelfServiceViewModel(
    internal val model: AppModel
) : NewSelfServiceBaseViewModel(model) {

    override val screenProperties = ScreenProperties(Analytics.Screen.FIXED_PRICING_SELF_SERVICE.screenName)

    /**
     * Banner source tied to this view model's scope and the self-service render target. Its output
     * is only collected while showBanner is true.
     */
    private val bannerViewModel = BannerCommonViewModelImpl(model, RenderTargetEnum.SELF_SERVICE, scope,  model.localFeatureToggleProvider)
    private val showBanner = remoteConfigBooleanValueFlow(RemoteConfigKey.SELF_SERVICE_SHOW_BANNER)
    /**
     * Is also true while no account data is loaded, because null is not equal to OFFBOARDING.
     * Items gated on this flag therefore stay visible until the data marks the account as
     * offboarding.
     */
    private val isNotExCustomer = model.modelData.dataFlow.map {
        it?.selectedAccount?.customerProfileType != CustomerProfileType.OFFBOARDING
    }.distinctUntilChanged()
    /**
     * With no account loaded the Elvis operator yields false, so the ElmeVel fetch stays off.
     */
    private val showElmeVel = model.modelData.dataFlow.map {
        it?.selectedAccount?.hasGasOrElectricity ?: false
    }.distinctUntilChanged()
    /**
     * The comparison with true turns a missing account or flag into false.
     */
    private val showEnergyReport = model.modelData.dataFlow.map {
        it?.selectedAccount?.shouldShowEnergyReport == true
    }.distinctUntilChanged()
    private val moveAddressUrl = remoteConfigValueFlow(RemoteConfigKey.MOVE_URL)
    private val showPaymentAdvice = remoteConfigBooleanValueFlow(RemoteConfigKey.SHOW_DYNAMIC_PRICING_ADVICE)
    private val profileAddress = model.modelData.dataFlow.map { it?.selectedAccount?.address }.distinctUntilChanged()
    private val profileContact = profile.map { it?.profileData?.contact }.distinctUntilChanged()
    private val paymentInformation = model.modelData.dataFlow.map { it?.selectedAccountData?.paymentInformation }.distinctUntilChanged()

    /**
     * This is read again from model.data on every access and is not a flow. A null data model also
     * gives true, because null is never an instance of InstallmentAmountCannotUpdate.
     */
    val canUpdateInstallmentAmount get() = model.data?.advancePaymentsDataModel?.installmentAmountMenuItemAction !is InstallmentAmountMenuItemAction.InstallmentAmountCannotUpdate

    /**
     * Readings are offered only when the account allows inserting readings.
     */
    private val showMeterWhenAvailable = profile.map { it?.selectedAccount?.canInsertReadings == true }.distinctUntilChanged()
    /**
     * Emits the cached readings only when both conditions hold. Otherwise it emits a single null,
     * which removes the meter item from firstItemsSection.
     */
    private val meterReadings = combine(showMeterWhenAvailable, isNotExCustomer) { showMeterWhenAvailable, isNotExCustomer ->
        if (showMeterWhenAvailable && isNotExCustomer) {
            model.modelData.dataFlow.map { it?.selectedAccountData?.readings }
        } else {
            flowOf(null)
        }
    }.flatMapLatest { it }

    /**
     * Uses the same remote key as showPaymentAdvice. When the key is false the advice fetch is not
     * started and this flow emits null.
     */
    private val advancePaymentAdvice =
        remoteConfigBooleanValueFlow(RemoteConfigKey.SHOW_DYNAMIC_PRICING_ADVICE).flatMapLatest {
            if (it)
                createRefreshableFlow(
                    model.advancePayments::fetchAdvancePaymentAdviceFlow
                )
            else flowOf(null)
        }
    /**
     * Fetches the advance payment limits unconditionally, for paymentsSection only.
     */
    private val limitsFlow =
        createRefreshableFlow(
            model.advancePayments :: fetchAdvancePaymentLimitsFlow
        )
    private val invoicesFlow =
        createRefreshableFlow {
            model.velmeTor.getVelmeTor(false)
        }
    /**
     * Products are fetched only for customers who are not offboarding.
     */
    private val products = isNotExCustomer.flatMapLatest {
        if (it) {
            // In this branch `it` is always true, so fetchProductsFlow always receives true.
            createRefreshableFlow { model.productsModel.fetchProductsFlow(it) }
        } else {
            flowOf(null)
        }
    }
    /**
     * Maintenance items use the products already held in the account data, not a fresh fetch.
     */
    private val maintenanceProducts = model.modelData.dataFlow.map { it?.selectedAccountData?.products }.distinctUntilChanged()

    /**
     * The remote hide flag only takes effect for customers who are not offboarding.
     */
    private val hideInterimWhenUnavailable = combine(
        remoteConfigBooleanValueFlow(RemoteConfigKey.HIDE_INTERIM_WHEN_UNAVAILABLE),
        isNotExCustomer
    ) { hideInterimWhenUnavailable, isNotExCustomer -> hideInterimWhenUnavailable && isNotExCustomer }

    /**
     * The ElmeVel fetch needs a non-offboarding customer whose account has gas or electricity.
     */
    private val elmeVel = combine(isNotExCustomer, showElmeVel) { isNotExCustomer, showElmeVel -> isNotExCustomer && showElmeVel }
        .flatMapLatest {
            if (it) {
                createRefreshableFlow(model.elmeVelModel::fetchElmeVelFlow)
            } else {
                flowOf(null)
            }
        }

    /**
     * The data is requested only when both the remote flag and showEnergyReport are true. The
     * explicit type arguments give both branches the same nullable container type.
     */
    private val dallaVia = combine(
        remoteConfigBooleanValueFlow(RemoteConfigKey.SHOW_DYNAMIC_PRICING_MER), showEnergyReport
    ) { enabled, isEnabled -> enabled && isEnabled == true }
        .flatMapLatest<Boolean, CommonDataContainer<DallaVia>?> {
            if (it) {
                // FetchDallaViaLambda receives this view model, and apiRequestToFlow wraps the
                // request in a flow.
                apiRequestToFlow({ FetchDallaViaLambda(this@FixedPricingSelfServiceViewModel).invoke() })
            } else {
                flowOf(null)
            }
        }

    // Values arrive in the same order as the flows passed to combine.
    @Suppress("UNCHECKED_CAST")
    private val firstItemsSection =
        combine(
            products,
            maintenanceProducts,
            advancePaymentAdvice,
            hideInterimWhenUnavailable,
            meterReadings,
            showPaymentAdvice,
            dallaVia,
            elmeVel,
        ) { values ->
                val products = values[0] as CommonDataContainer<List<Product>>?
                val maintenanceProducts = values[1] as List<Product>?
                val advancePaymentAdvice = values[2] as CommonDataContainer<AdvancePaymentAdvice>?
                val hideInterimWhenUnavailable = values[3] as Boolean
                // These casts are unchecked, so each index has to match its position in the
                // combine argument list. If the flows are reordered, the indices must change with
                // them.
                val meterReadings = values[4] as List<Reading>?
                val showAdvanceBoolean = values[5] as Boolean
                // In the menu below, listOfNotNull drops every null entry. The payment advice item
                // is removed when showPaymentAdvice is false, and the ElmeVel and meter items
                // appear only once their data is non-null. Products and payment advice pass
                // actualOrStaleData, so stale values are still shown.
                val dallaVia = values[6] as CommonDataContainer<DallaVia>?
                val elmeVel = values[7] as CommonDataContainer<ElmeVel>?
                ListDefinition.createMenu<Event>(
                    items = listOfNotNull<MenuListItemDefinition<Event>>(
                        MenuListItemFactory.createProducts(Event.OpenProducts, products?.actualOrStaleData),
                        MenuListItemFactory.createMaintenanceItem(Event.OpenMaintenance, maintenanceProducts),
                        MenuListItemFactory.createPaymentAdvice<Event>(
                            Event.OpenPaymentAdvice,
                            advancePaymentAdvice?.actualOrStaleData,
                            hideInterimWhenUnavailable
                        ).run { takeIf { showAdvanceBoolean }},
                        elmeVel?.actualOrStaleData?.let { MenuListItemFactory.createElmeVelItem(Event.OpenElmeVel, it) },
                        meterReadings?.let { MenuListItemFactory.createMeterReadingItem(Event.OpenMeterReading, it) },
                        MenuListItemFactory.createDallaVia(Event.OpenDallaVia, dallaVia?.actualOrStaleData),
                        MenuListItemFactory.createCustomerService(Event.OpenCustomerService)
                    )
                )
            }

    /**
     * Delegates building this section to MenuItemsLambda with this view model. Like any combine,
     * it waits until all four sources have emitted at least once.
     */
    private val paymentsSection =
        combine(
            limitsFlow,
            advancePaymentAdvice,
            paymentInformation,
            invoicesFlow,
        ) { limitsStaleContainer, advancePaymentAdviceStaleContainer, paymentInformation, invoicesContainer ->
            MenuItemsLambda(this)(limitsStaleContainer, advancePaymentAdviceStaleContainer, paymentInformation, invoicesContainer)
        }

    /**
     * Builds a section titled with the localized self-service data text. The move-address item is
     * dropped for offboarding customers, and its click event carries the remote move URL.
     */
    private val personalDataSection =
        combine(
            profileContact,
            isNotExCustomer,
            profileAddress,
            moveAddressUrl
        ) { profile, notExCustomer, address, moveAddressUrl ->
            ListDefinition.createMenu<Event>(
                Localization.selfService.data.text(),
                listOfNotNull<MenuListItemDefinition<Event>>(
                    MenuListItemFactory.createPersonalData(Event.OpenPersonalDetails, profile),
                    // Contact preferences only for customers who are not offboarding, and only
                    // with the SELDAVAN label.
                    MenuListItemFactory.createContactPreferences<Event>(Event.OpenContactPreferences)
                        .takeIf { notExCustomer && appConfiguration.label == AppLabel.SELDAVAN },
                    MenuListItemFactory.createMoveAddress<Event>(Event.OpenUrl(moveAddressUrl), address)
                        .takeIf { notExCustomer },
                )
            )
        }

    /**
     * Emits the three sections in a fixed order: first items, then payments, then personal data.
     * Nothing is emitted until each section has produced a value.
     */
    override val menuItems = combine(
        firstItemsSection,
        paymentsSection,
        personalDataSection
    ) { firstItems, payments, personalData ->
        listOf(
            firstItems,
            payments,
            personalData
        )
    }

    /**
     * Switching the remote flag off cancels collection of the banner output and emits null
     * instead.
     */
    override val banner: Flow<SelfServiceBannerDefinition<Event>?> = showBanner.flatMapLatest {
        if (it) {
            // A null banner output maps to a null banner. Otherwise the banner's external URL is
            // used both as its link and as its click event.
            bannerViewModel.output.map { output -> output?.let {
                SelfServiceBannerDefinition<Event>(
                    title = it.title,
                    subtitle = it.subtitle,
                    externalUrl = it.externalUrl,
                    onClick = Event.OpenBanner(it.externalUrl),
                )
            } }
        } else {
            flowOf(null)
        }
    }

    /**
     * The output flow is created once, so output always returns the same flow instance.
     */
    override val output = outputFlow

    /**
     * Banner analytics are delegated to the banner view model's action event.
     */
    override fun sendBannerOpenedAnalytics() {
        bannerViewModel.sendActionEvent()
    }
}
