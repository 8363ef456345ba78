/*
 * Builds the screens of a three-step contract extension flow and turns user events into state
 * changes or navigation actions. The internal state flow (page, chosen offer and order, price
 * filter, error) is combined with the contract extension, the profile, the selected account and
 * the CMS labels. Each combined emission runs buildOutput, which picks a page builder and a sticky
 * button by the current page. The extension flow restarts on every refresh trigger and passes
 * whether the trigger is a Refresh. Choosing an offer stores the order built by createOrder, and
 * the check page's button submits that order through placeOrderUseCase.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.v2

import com.seldavan.enecoapp.shared.analytics.SendEventUseCase
import com.seldavan.enecoapp.shared.common.domain.meterreadings.image
import com.seldavan.enecoapp.shared.common.domain.meterreadings.tintColor
import com.seldavan.enecoapp.shared.common.formatting.DenotationFormatter
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.model.ProductsModel
import com.seldavan.enecoapp.shared.common.model.ProfileObserver
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentState
import com.seldavan.enecoapp.shared.common.ui.design.component.FlowProgressIndicatorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TabSwitchDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ContactListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.CostListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.IconListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.RadioListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.provider.ComponentStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.ButtonToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ElevationToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ListToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.parseAttributedText
import com.seldavan.enecoapp.shared.common.util.flow.FlowRefreshTrigger
import com.seldavan.enecoapp.shared.common.util.ifNotNull
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.core.formatting.CurrencyFormatter
import com.seldavan.enecoapp.shared.core.model.afco.ContractExtension
import com.seldavan.enecoapp.shared.core.model.afco.CostDetailType
import com.seldavan.enecoapp.shared.core.model.afco.MarketingProductCodeType
import com.seldavan.enecoapp.shared.core.model.afco.OfferProductCombination
import com.seldavan.enecoapp.shared.core.model.afco.Usages
import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmount
import com.seldavan.enecoapp.shared.network.model.content.group.AfcoCmsContent
import com.seldavan.enecoapp.shared.network.request.afco.AfcoOrder
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Profile
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAccount
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.repository.localtoggle.LocalFeatureToggleProvider
import com.seldavan.enecoapp.shared.usecase.afco.GetContractExtensionUseCase
import com.seldavan.enecoapp.shared.usecase.afco.PlaceOrderUseCase
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import com.seldavan.enecoapp.shared.usecase.experimentation.GetFeatureValueBooleanUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * Builds the order for one offer: one product offer per required product, plus a configuration
 * from this extension's campaign and action codes and the offer's discount type. It throws when
 * any of those three values is missing, or when a required product lacks its type or marketing
 * code. offerPage relies on that throw to disable the offer. An offer with no required products
 * yields an order with an empty product list.
 */
internal fun ContractExtension.createOrder(offer: OfferProductCombination): AfcoOrder {
    // Products of any other code type are left out of the order; for example, an offer with three
    // products of which two are required gives two product offers.
    val requiredProductsList = offer.products.filter { it.marketingProductCodeType == MarketingProductCodeType.required }

    // The lambda's parameters are non-null Strings, so it runs only with all three values present;
    // a null result falls to the elvis and aborts the whole order.
    val configuration = ifNotNull(
        this.configuration?.marketingCampaignCode,
        this.configuration?.actionCode,
        offer.discountType?.value,
    ) { marketingCampaignCode: String, actionCode: String, discountType: String ->
        AfcoOrder.Configuration(marketingCampaignCode, actionCode, discountType)
    } ?: throw Exception("Missing configuration data, cannot create configuration. Aborting")

    val productOffers = requiredProductsList.map {
        // A single incomplete required product aborts the whole order rather than being skipped,
        // so no partial order is ever returned.
        ifNotNull(it.productType?.value, it.marketingProductCode) { productType: String, marketingProductCode: String ->
            AfcoOrder.ProductOffer(productType, marketingProductCode)
        } ?: throw Exception("Missing configuration data, cannot create configuration. Aborting")
    }

    return AfcoOrder(productOffers, configuration = configuration)
}

/**
 * Contract extension flow in three pages: pick an offer, check contact details and costs, then the
 * thank-you page once the order is placed.
 */
class AfcoFlowViewModelImpl(
    profileObserver: ProfileObserver,
    getContractExtensionUseCase: GetContractExtensionUseCase,
    getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase,
    internal val productsModel: ProductsModel,
    private val placeOrderUseCase: PlaceOrderUseCase,
    private val componentStyleProvider: ComponentStyleProvider,
    localFeatureToggleProvider: LocalFeatureToggleProvider,
    private val denotationFormatter: DenotationFormatter,
    private val currencyFormatter: CurrencyFormatter,
    sendEventUseCase: SendEventUseCase,
    getFeatureValueBooleanUseCase: GetFeatureValueBooleanUseCase,
) : AfcoFlowViewModel() {

    /**
     * The ids match the Event.SetStep ids and the progress indicator link ids. The declaration
     * order matters, because ordinals compare pages: Offer < Check < Thanks decides which progress
     * steps are clickable and how each step is marked.
     */
    enum class Page(val id: String) {
        Offer("offer"),
        Check("check"),
        Thanks("thanks"),
    }

    /**
     * The page shown, the chosen offer with the order built from it, and the state of placing it.
     */
    data class State(
        val page: Page = Page.Offer,
        val isLoading: Boolean = false,
        val error: InlineMessageDefinition<Event>? = null,
        val order: AfcoOrder? = null,
        val selectedOffer: OfferProductCombination? = null,
        val filter: Filter = Filter.FIXED_PRICE,
    )

    /**
     * Holds the flow's own state; every change goes through update or copy, so each change reaches
     * output through combine. It is internal, so code elsewhere in the module can read and update
     * it too.
     */
    internal val state = MutableStateFlow(State())

    /**
     * CMS labels as state scoped to viewModelScope; buildOutput gets them through combine, while
     * placeOrderError reads the current value directly.
     */
    private val content = getContentForLabelsAsStateUseCase.execute(AfcoCmsContent, viewModelScope)

    // The first offer is preselected as soon as the contract extension is known.
    private val contractExtension: Flow<CommonDataContainer<ContractExtension>> = flowRefreshTrigger
        .flatMapLatest { getContractExtensionUseCase.execute(it is FlowRefreshTrigger.Refresh) }
        .onEach { ProductCombinationSelector(this).select(it) }

    /**
     * Recomputed whenever any of the five sources emits, but combine emits nothing until each
     * source has emitted once. So no output appears before the state, extension, profile, account
     * and labels have all arrived. distinctUntilChanged drops an output equal to the previous one,
     * such as after a state update that changes nothing rendered.
     */
    override val output: FlowAdapter<Output> = combine(
        state,
        contractExtension,
        profileObserver.getProfile(),
        profileObserver.getSelectedAccount(),
        content,
    ) { state, container, profile, account, cms -> buildOutput(state, container, profile, account, cms) }
        .distinctUntilChanged()
        .wrap(viewModelScope)

    /**
     * Maps one combined snapshot to the screen: a shared navigation bar and progress indicator,
     * then either an error screen when there is no extension and none is loading, or the page and
     * sticky button for state.page.
     */
    private fun buildOutput(
        state: State,
        container: CommonDataContainer<ContractExtension>,
        profile: Profile?,
        account: ProfileAccount?,
        cms: AfcoCmsContent,
    ): Output {
        val backgroundColor = ColorToken.BACKGROUND_PRIMARY.sharedColor
        // The back button appears only on the check page; on other pages a Back event closes the
        // flow, as handleEvent shows.
        val navigationBar = NavigationBarDefinition(
            title = cms.title,
            showBackAction = state.page == Page.Check,
            overrideOnBackClicked = Event.Back,
            showCloseAction = true,
            onCloseClicked = Event.Close,
        )
        // There is no indicator on the thank-you page. For example, on the check page (ordinal 1)
        // only the offer step (ordinal 0) gets an onClick, and getState receives 1 with each
        // step's ordinal.
        val progress = if (state.page == Page.Thanks) null else Loadable.data<FlowProgressIndicatorDefinition<Event>, Event>(
            FlowProgressIndicatorDefinition(
                items = listOf(
                    Page.Offer to cms.offerFlowProgressTitle,
                    Page.Check to cms.checkFlowProgressTitle,
                    Page.Thanks to cms.thanksFlowProgressTitle,
                ).map { (step, label) ->
                    FlowProgressIndicatorDefinition.Link.Properties<Event>(
                        id = step.id,
                        label = label,
                        state = FlowProgressIndicatorDefinition.getState(state.page.ordinal, step.ordinal),
                        // Only steps already visited can be opened again.
                        onClick = Event.SetStep(step.id).takeIf { step.ordinal < state.page.ordinal },
                    )
                }
            )
        )
        val extension = container.actualOrStaleData
        // The error screen appears only when there is no extension and nothing is loading. While a
        // load runs with no data yet, rendering goes on with extension null: the offer body and
        // sticky button show as loading, and the usage and offer lists come out empty. The reload
        // link sends Event.Refresh.
        if (extension == null && !container.isLoading) {
            return Output.Error(
                backgroundColor = backgroundColor,
                navigationBarProperties = navigationBar,
                flowProgressIndicator = progress,
                stickyButton = null,
                errorProperties = InlineMessageDefinition(
                    message = cms.errorBodyMissingData.attributed(),
                    linkDefinition = LinkDefinition(text = cms.reloadPage, onClick = Event.Refresh),
                ),
            )
        }

        // Each when branch assigns both vals, and the when covers every Page, so adding a page
        // without a branch leaves them unassigned and does not compile.
        val page: Output.Default.AfcoPage
        val button: ButtonDefinition<Event>
        when (state.page) {
            Page.Offer -> {
                page = offerPage(state, extension, account, cms)
                // Next stays disabled until an offer is chosen; handleEvent checks the same
                // condition for Continue.
                button = ButtonDefinition(
                    text = cms.next,
                    state = if (state.selectedOffer == null) ComponentState.DISABLED else ComponentState.ACTIVE,
                    onClick = Event.Continue,
                )
            }
            Page.Check -> {
                page = checkPage(state, profile, cms)
                // While isLoading the button shows a loading state; with no stored order, onClick
                // is null and the button sends no event.
                button = ButtonDefinition(
                    text = cms.checkButtonTitle,
                    state = if (state.isLoading) ComponentState.LOADING else ComponentState.ACTIVE,
                    onClick = state.order?.let { Event.PlaceOrder(it) },
                )
            }
            Page.Thanks -> {
                page = Output.Default.ThankYouPage(
                    title = cms.thanksPageTitle,
                    image = ImageDefinition(Images.ICON_FEEDBACK_SUCCESS),
                    // The confirmation goes to the customer's e-mail address, which the text names.
                    body = MarkdownTextDefinition(cms.thanksBody.format(profile?.contact?.emailAddress.orEmpty()), ColorToken.TEXT_PRIMARY.sharedColor),
                )
                // The thank-you page only lets the user close the flow.
                button = ButtonDefinition(text = cms.close, onClick = Event.Close)
            }
        }
        // The sticky button shows as loading while no extension exists, whatever the page.
        return Output.Default(
            backgroundColor = backgroundColor,
            navigationBarProperties = navigationBar,
            flowProgressIndicator = progress,
            stickyButton = if (extension == null) Loadable.loading(button) else Loadable.data(button),
            page = page,
        )
    }

    /**
     * Builds the offer page from the usage summary and the offers filtered by the price tab. Each
     * offer becomes a radio item that can be chosen only if an order can be built for it.
     */
    private fun offerPage(state: State, extension: ContractExtension?, account: ProfileAccount?, cms: AfcoCmsContent): Output.Default.OfferPage {
        val combinations = extension?.productCombinations.orEmpty()
        // The price filter only shows when there are both dynamic and fixed price offers.
        val hasBothKinds = combinations.any { it.hasDynamicPricingProduct == true } &&
            combinations.any { it.hasDynamicPricingProduct != true }
        // The filter applies only when both kinds exist, and a missing hasDynamicPricingProduct
        // counts as fixed. With A dynamic, B false and C null, the fixed tab lists B and C and the
        // dynamic tab lists A. Without both kinds, every offer shows whatever state.filter holds.
        val offers = if (hasBothKinds) {
            combinations.filter { (it.hasDynamicPricingProduct == true) == (state.filter == Filter.DYNAMIC_PRICE) }
        } else {
            combinations
        }
        // The offer is for the selected account's address (street and house number, in its city).
        val address = account?.address
        // The body stays loading until both the extension and the account address are known, even
        // though the text is already formatted with empty strings in their place.
        val body = cms.offerBody.format(address?.formatStreet().orEmpty(), address?.city.orEmpty()).parseAttributedText()
        return Output.Default.OfferPage(
            title = cms.offerPageTitle,
            body = if (extension == null || address == null) Loadable.loading(body) else Loadable.data(body),
            usage = ListDefinition(title = cms.offerInfoTitle, items = usageItems(extension?.usages, cms)),
            card = ListDefinition(
                items = offers.mapIndexed { index, offer ->
                    // An offer whose order can't be built (missing configuration) can't be chosen.
                    val order = runCatching { extension?.createOrder(offer) }.getOrNull()
                    // An offer without a discount code takes its position in the filtered list as
                    // its id, so that id can change when the tab changes. Selection compares the
                    // offer with state.selectedOffer by equality.
                    Loadable.data<ListDefinition.Item, Event>(
                        RadioListItemDefinition(
                            id = offer.discountCode ?: index.toString(),
                            enabled = order != null,
                            selected = offer == state.selectedOffer,
                            title = offer.offertypeProductname.orEmpty(),
                            body = offer.offertypeDescription,
                            onClick = order?.let { Event.SelectOffer(it, offer) },
                        )
                    )
                }
            ),
            inlineMessageProperties = state.error,
            tabSwitch = if (hasBothKinds) {
                // Tab ids are the Filter names. Choosing a tab only changes state.filter and keeps
                // the chosen offer, even when the new tab hides it.
                TabSwitchDefinition(
                    tabs = listOf(
                        TabSwitchDefinition.Tab(
                            id = Filter.FIXED_PRICE.name,
                            text = cms.filterFixedTitle,
                            isSelected = state.filter == Filter.FIXED_PRICE,
                            onTabSelected = Event.SetPricesFilter(Filter.FIXED_PRICE),
                        ),
                        TabSwitchDefinition.Tab(
                            id = Filter.DYNAMIC_PRICE.name,
                            text = cms.filterDynamicTitle,
                            isSelected = state.filter == Filter.DYNAMIC_PRICE,
                            onTabSelected = Event.SetPricesFilter(Filter.DYNAMIC_PRICE),
                        ),
                    )
                )
            } else {
                // With only one kind of offer, no tabs are needed.
                null
            },
        )
    }

    /**
     * The usages the offer's prices are based on, one row per product: electricity with its normal
     * and low (off-peak) usage, gas, warmth and warm water; a usage the extension lacks has no row.
     */
    private fun usageItems(usages: Usages?, cms: AfcoCmsContent): List<Loadable<ListDefinition.Item, Event>> = listOfNotNull(
        usageItem(ProductTypeEnum.ELECTRICITY, cms.electricityProductLabel, usages?.electricityNormal, usages?.electricityLow, cms),
        usageItem(ProductTypeEnum.GAS, cms.gasProductLabel, usages?.gas, null, cms),
        usageItem(ProductTypeEnum.WARMTH, cms.warmthProductLabel, usages?.warmthElectricity, null, cms),
        usageItem(ProductTypeEnum.TAPWATER, cms.waterProductLabel, usages?.warmthWater, null, cms),
    )

    /**
     * Returns null, and so no row, when the type has no energy type or the usage is missing; a
     * missing low usage only drops the offerInfoHigh and offerInfoLow parts. Values are formatted
     * as whole amounts of the type's energy type. For example, electricity with 2500 normal and
     * 1500 low gives the label, offerInfoHigh, 2500, then offerInfoLow with 1500, while gas with
     * 1200 gives just the label and 1200.
     */
    private fun usageItem(type: ProductTypeEnum, label: String, usage: Int?, lowUsage: Int?, cms: AfcoCmsContent): Loadable<ListDefinition.Item, Event>? {
        val energyType = type.energyType ?: return null
        usage ?: return null
        fun formatted(value: Int) = denotationFormatter.format(DecimalAmount.whole(value.toLong()), energyType)
        // With a low usage the row reads "<product> <normal label> <normal> <low label> <low>".
        val parts = listOfNotNull(
            label.attributed(FontToken.BODY_S_STRONG, ColorToken.TEXT_PRIMARY),
            lowUsage?.let { " ${cms.offerInfoHigh}".attributed(FontToken.BODY_S_DEFAULT, ColorToken.TEXT_PRIMARY) },
            " ${formatted(usage)}".attributed(FontToken.BODY_S_DEFAULT, ColorToken.TEXT_PRIMARY),
            lowUsage?.let { " ${cms.offerInfoLow} ${formatted(it)}".attributed(FontToken.BODY_S_DEFAULT, ColorToken.TEXT_PRIMARY) },
        )
        // The row id is the product type's name, and the icon takes the type's image and tint.
        return Loadable.data<ListDefinition.Item, Event>(IconListItemDefinition(type.name, AttributedText.Composition(parts), ImageDefinition(type.image, tint = type.tintColor)))
    }

    /**
     * Builds the check page from the profile's contact details and the selected offer; with no
     * offer, the terms links get an empty code and the cost card has no rows.
     */
    private fun checkPage(state: State, profile: Profile?, cms: AfcoCmsContent): Output.Default.CheckPage {
        // The contact row shows the e-mail address and the mobile number, falling back to
        // phoneNumber when there is no mobile number.
        val contact = profile?.contact
        val offer = state.selectedOffer
        return Output.Default.CheckPage(
            title = cms.checkPageTitle,
            body = cms.checkBody,
            // the tariffs (%1$s) and terms (%2$s) links open the chosen offer's code
            termsAndConditions = MarkdownTextDefinition(offer?.discountCode.orEmpty().let { cms.checkTermsAndConditionsBody.format(it, it) }, ColorToken.TEXT_PRIMARY.sharedColor),
            contactContentCard = ListDefinition(
                title = cms.checkContactCardTitle,
                items = listOf(
                    Loadable.data<ListDefinition.Item, Event>(
                        ContactListItemDefinition(
                            id = "contact",
                            icon = ImageDefinition(Images.ICON_CONTACT_PREFERENCE),
                            title = cms.checkContactDetailsTitle,
                            link = LinkDefinition(text = cms.checkContactLink, onClick = Event.ChangeCustomerInfo),
                            subLineOne = contact?.emailAddress.orEmpty(),
                            subLineTwo = contact?.mobilePhoneNumber ?: contact?.phoneNumber,
                        )
                    )
                ),
            ),
            costContentCard = ListDefinition(
                title = cms.checkCostBreakdownTitle,
                items = listOfNotNull(
                    offer?.let {
                        // Monthly and yearly prices are VAT-included amounts in
                        // currencyFormatter's default format, or an empty string when the offer
                        // lacks that cost.
                        Loadable.data<ListDefinition.Item, Event>(
                            CostListItemDefinition(
                                id = "cost",
                                icon = null,
                                title = cms.checkSelectedOfferCardTitle,
                                subTitle = it.offertypeProductname.orEmpty(),
                                tag = null,
                                monthlyPrice = CostListItemDefinition.Price(
                                    it.getPrice(CostDetailType.monthlyCosts)?.vatIncluded?.let(currencyFormatter::default).orEmpty(),
                                    cms.checkSelectedProductCostMonthly,
                                ),
                                yearlyPrice = CostListItemDefinition.Price(
                                    it.getPrice(CostDetailType.yearlyCosts)?.vatIncluded?.let(currencyFormatter::default).orEmpty(),
                                    cms.checkSelectedProductCostYearly,
                                ),
                            )
                        )
                    }
                ),
            ),
            inlineMessageProperties = listOfNotNull(state.error),
        )
    }

    /**
     * Reads the labels at call time, so the message uses whatever CMS content is current then
     * rather than a combined snapshot.
     */
    internal fun placeOrderError(): InlineMessageDefinition<Event> = InlineMessageDefinition(
        title = content.value.placeOrderErrorTitle.attributed(),
        message = content.value.placeOrderErrorMessage.attributed(),
    )

    /**
     * Suspends until the order flow completes and passes every emission to NotificationKind(this);
     * handling PlaceOrder in handleEvent waits for this.
     */
    suspend fun submitOffer(order: AfcoOrder) {
        placeOrderUseCase.execute(order).collect(NotificationKind(this))
    }

    /**
     * Static style built from design tokens; only the progress indicator style comes from
     * componentStyleProvider.
     */
    override fun provideStyle(): Style = Style(
        cardListStyle = ListToken.SELECTION_LIST.style,
        titleStyle = FontToken.HEADING_S.toTextStyle(ColorToken.TEXT_PRIMARY),
        bodyStyle = FontToken.BODY_M_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
        usageListStyle = ListToken.CONTENT_LIST.style,
        padding = Padding(SpacingToken.X_5),
        flowProgressIndicator = componentStyleProvider.flowProgressIndicatorStyle,
        backgroundColor = ColorToken.BACKGROUND_PRIMARY.sharedColor,
        stickButtonPadding = Padding(SpacingToken.X_5),
        stickButtonBackgroundColor = ColorToken.BACKGROUND_PRIMARY.sharedColor,
        stickButtonElevation = ElevationToken.MEDIUM.style,
        buttonStyle = ButtonToken.PRIMARY_BIG.style,
        titleBottomPadding = SpacingToken.X_4.value,
        bodyBottomPadding = SpacingToken.X_6.value,
        contentPadding = Padding(SpacingToken.X_5),
        verticalSpacing = SpacingToken.X_4.value,
    )

    /**
     * Navigation events return an Action for the caller to carry out; the other events change
     * state or place the order, then fall through to return null.
     */
    override suspend fun handleEvent(event: Event, input: Any?): ActionHandler.EventResult<Action>? {
        when (event) {
            Event.Refresh -> refresh()
            // Continue advances only from the offer page with an offer chosen, clearing any error;
            // otherwise the state is kept as it is.
            Event.Continue -> state.update {
                if (it.page == Page.Offer && it.selectedOffer != null) it.copy(page = Page.Check, error = null) else it
            }
            Event.Back -> {
                // Back on the offer or thank-you page closes the flow; only the check page steps
                // back to the offer page.
                if (state.value.page != Page.Check) return ActionHandler.EventResult.Action(Action.Close)
                state.update { it.copy(page = Page.Offer, error = null) }
            }
            Event.Close -> return ActionHandler.EventResult.Action(Action.Close)
            Event.ChangeCustomerInfo -> return ActionHandler.EventResult.Action(Action.ChangeCustomerInfo)
            is Event.ShowRibbonInfo -> return ActionHandler.EventResult.Action(Action.ShowRibbonInfo(event.title, event.description))
            is Event.ShowPriceInfo -> return ActionHandler.EventResult.Action(Action.ShowPriceInfo(event.title, event.description))
            is Event.ShowPriceBreakdown -> return ActionHandler.EventResult.Action(Action.ShowPriceBreakdown(event.offer))
            is Event.ShowTariffs -> return ActionHandler.EventResult.Action(Action.ShowTariffInfo(event.offer))
            is Event.SetStep -> state.update { current ->
                // Only steps before the thank-you page can be reached, and the check page needs an offer.
                when {
                    // On the thank-you page the state is left as it is, so earlier pages can't be
                    // reopened there.
                    current.page == Page.Thanks -> current
                    event.id == Page.Offer.id -> current.copy(page = Page.Offer)
                    // An unknown id, or the check id with no offer chosen, falls through and keeps
                    // the state.
                    event.id == Page.Check.id && current.selectedOffer != null -> current.copy(page = Page.Check)
                    else -> current
                }
            }
            is Event.SetPricesFilter -> state.update { it.copy(filter = event.filter) }
            is Event.SelectOffer -> state.update {
                // The order and the offer are stored together, so the check page's button places
                // the order built for the offer it shows; any earlier error is cleared.
                it.copy(order = event.order, selectedOffer = event.orderProducts, error = null)
            }
            is Event.PlaceOrder -> submitOffer(event.order)
        }
        // State-only events end here with no action.
        return null
    }
}
