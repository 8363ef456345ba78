/*
 * Builds the order details screen as one stream of outputs by combining order status, the
 * customer's number and name from the app model, and a tariff change notification. A placeholder
 * output with skeleton rows is built once and serves both as the loading state and as the template
 * that loaded states copy. When an order is present, its cards and list rows replace the
 * placeholders. With no order, the stream shows the placeholder while loading and an error with a
 * refresh event otherwise. Incoming events either trigger a refresh or become navigation actions
 * for the caller.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order.details

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.change
import com.seldavan.enecoapp.shared.common.localization.customerNumber as customerNumberText
import com.seldavan.enecoapp.shared.common.localization.header
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ProductOrderCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.factory.ErrorComponentFactory
import com.seldavan.enecoapp.shared.common.ui.design.component.factory.MenuListItemFactory
import com.seldavan.enecoapp.shared.common.ui.design.component.factory.ProductOrderCardFactory
import com.seldavan.enecoapp.shared.common.ui.design.component.list.LinkListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.LinkListItemDefinitionPreview
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadableContentList
import com.seldavan.enecoapp.shared.core.formatting.CurrencyFormatter
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.teldelix.GetTariffChangeNotificationUseCase
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class OrderDetailsViewModelImpl(
        private val model: AppModel,
        private val getTariffChangeNotificationUseCase: GetTariffChangeNotificationUseCase,
        private val currencyFormatter: CurrencyFormatter,
) : OrderDetailsViewModel() {
    /**
     * Supplies the fourth combine input; a null value leaves the inline notification out of the
     * loaded output.
     */
    private val pricingTariffChangeFlow =
            createRefreshableSimpleFlow { getTariffChangeNotificationUseCase.execute(null, it) }
    /**
     * Emits a container whose stale data and loading flag together decide between loaded, loading
     * and error outputs below.
     */
    private val orderFlow = createRefreshableFlow(model.order::getOrdersStatus)

    /**
     * A null at any step of the chain yields null, which later drops the customer number line.
     * distinctUntilChanged stops unrelated model data changes from re-running the combine.
     */
    private val customerNumber = model.modelData.dataFlow
        .map { it?.profileData?.customerId?.toString() }
        .distinctUntilChanged()

    /**
     * Same pattern as customerNumber; a null name is simply omitted from the personal data row.
     */
    private val customerName = model.modelData.dataFlow
        .map { it?.profileData?.person?.format() }
        .distinctUntilChanged()

    /**
     * Evaluated once at construction. Loaded outputs copy it, so the navigation bar, questions
     * menu item and list header are always the same instances as in the loading state.
     */
    private val loadingOutput: OrderDetailsViewModel.Output.Default = run {
        val navigationBarDefinition = getNavigationBarProperties()
        OrderDetailsViewModel.Output.Default(
            navigationBarProperties = navigationBarDefinition,
            tariffChangeNotification = null,
            productList = ProductOrderCardDefinition.Loading(2),
            menuItem = MenuListItemFactory.createQuestions(
                    onClick = OrderDetailsViewModel.Event.OpenCustomerService,
            ),
            list = ListDefinition.create(
                    title = Localization.orderDetail.list.header(),
                    items = listOf(
                            LinkListItemDefinition.Loading(
                                    id = "loading-1",
                                    defaultProperties = LinkListItemDefinitionPreview().withoutLink<Event>().copy(id = "loading-1"),
                            ),
                            LinkListItemDefinition.Loading(id = "loading-2"),
                            LinkListItemDefinition.Loading(id = "loading-3"),
                    ),
            ),
        )
    }

    /**
     * combine emits only after all four flows have produced a value, then re-evaluates whenever
     * any of them emits.
     */
    private val _output = combine(orderFlow, customerNumber, customerName, pricingTariffChangeFlow) { container, customerNumber, customerName, tariffChangeNotification ->
        val orders = container.actualOrStaleData
        // Only the first order is shown. An empty list is treated like null and falls through to
        // the loading or error branch.
        val order = orders?.firstOrNull()

        // The loaded branch is chosen whenever an order exists, even while a refresh is in
        // progress.
        if (order != null) {
            loadingOutput.copy(
                    tariffChangeNotification = tariffChangeNotification?.let {
                        // The notification's title and body are each styled with their own font
                        // token; only the title gets an explicit text color.
                        InlineMessageDefinition<Event>(
                                icon = Images.INFO_CIRCLE_24,
                                title = it.title.attributed(
                                        FontToken.HEADING_3XS,
                                        ColorToken.TEXT_PRIMARY,
                                ),
                                message = it.body.attributed(
                                        FontToken.BODY_S_DEFAULT,
                                ),
                        )
                    },
                    productList = ProductOrderCardFactory.create(order),
                    list = loadingOutput.list.copy(
                            items = listOfNotNull(
                                    order.address?.let {
                                        // The address row carries no link, so it offers no change
                                        // action, unlike the two rows after it.
                                        LinkListItemDefinition.Default<Event>(
                                                id = "address",
                                                title = Localization.connectionaddress.title(),
                                                body = it.formatFull(),
                                        )
                                    },
                                    order.contact?.let {
                                        // The body joins the non-null values with newlines. For
                                        // example, with a customer number and email but no name or
                                        // phone, the body has two lines.
                                        LinkListItemDefinition.Default<Event>(
                                                id = "personal-data",
                                                title = Localization.selfService.contactDetails.personal.title(),
                                                body = listOfNotNull(
                                                        customerNumber?.let { Localization.selfService.customerNumberText(customerNumber) },
                                                        customerName,
                                                        it.email,
                                                        it.phoneNumber,
                                                ).joinToString(separator = "\n"),
                                                linkDefinition = LinkDefinition(
                                                        text = Localization.general.button.change(),
                                                        icon = Images.IC_PENCIL,
                                                        onClick = OrderDetailsViewModel.Event.ChangePersonalData,
                                                ),
                                        )
                                    },
                                    order.desiredAdvancePayment?.amount?.let {
                                        // The row appears only when both the payment and its
                                        // amount are non-null. The amount is converted with
                                        // toNewCurrencyAmount before currencyFormatter formats it.
                                        LinkListItemDefinition.Default<Event>(
                                                id = "term-amount",
                                                title = Localization.selfService.installmentAmount.title(),
                                                body = currencyFormatter.default(it.toNewCurrencyAmount()),
                                                linkDefinition = LinkDefinition(
                                                        text = Localization.general.button.change(),
                                                        icon = Images.IC_PENCIL,
                                                        onClick = OrderDetailsViewModel.Event.ChangeTermAmount,
                                                ),
                                        )
                                    },
                            ).asLoadableContentList<ListDefinition.Item, Event>(),
                    ),
            )
        } else {
            // Reached only when there is no usable order, either because none was loaded or
            // because the list is empty.
            when {
                // This returns the same placeholder instance, so repeated loading emissions are
                // equal and are filtered out downstream.
                container.isLoading -> {
                    loadingOutput
                }
                else -> OrderDetailsViewModel.Output.Error(
                        navigationBarProperties = getNavigationBarProperties(),
                        errorProperties = ErrorComponentFactory.errorProperties(
                                refreshEvent = Event.Refresh,
                        ),
                )
            }
        }
    }

    /**
     * distinctUntilChanged drops outputs equal to the previous one, such as back-to-back loading
     * states, before wrap ties the collection to viewModelScope.
     */
    override val output: FlowAdapter<OrderDetailsViewModel.Output> = _output.distinctUntilChanged().wrap(viewModelScope)

    /**
     * Builds a new definition on each call; it is used both for the placeholder template and for
     * the error output.
     */
    private fun getNavigationBarProperties() = NavigationBarDefinition<Event>(
            title = Localization.selfService.orders.header(),
            showBackAction = true,
    )

    /**
     * A null result means the event needs no action from the caller; every other event becomes an
     * action for the caller to handle.
     */
    override suspend fun handleEvent(event: Event): ActionHandler.EventResult<Action>? = when (event) {
        Event.Refresh -> {
            // The refresh is awaited here, and the outcome reaches the screen only through the
            // combined output flow.
            refresh()
            null
        }
        Event.ChangePersonalData -> ActionHandler.EventResult.Action(Action.ChangePersonalData)
        is Event.ChangeTermAmount -> ActionHandler.EventResult.Action(Action.ChangeTermAmount)
        Event.OpenCustomerService -> ActionHandler.EventResult.Action(Action.OpenCustomerService)
    }
}
