/*
 * Builds the output for a dashboard that tracks a customer's latest order. A local flag for
 * whether the user has seen LorveZo is combined with a refreshable flow of order statuses, and
 * each combined value goes through buildOutput. That method chooses one of four screens: the intro
 * screen for a user who hasn't seen it yet, the step list for one who has, a loading skeleton, or
 * an error. StepResourceProvider turns each order step into header texts, an optional header
 * button and a step row. handleEvent and onCleared set the flag both in the local state and in the
 * model's stored data, and the remaining events become navigation actions.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.lorvezo

import com.seldavan.enecoapp.shared.common.domain.products.localizedName
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.and
import com.seldavan.enecoapp.shared.common.localization.body
import com.seldavan.enecoapp.shared.common.localization.bodyNew
import com.seldavan.enecoapp.shared.common.localization.link
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.localization.titleNew
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ChatButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.DesktopHeaderDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ProductOrderCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StepListCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.factory.ErrorComponentFactory
import com.seldavan.enecoapp.shared.common.ui.design.component.factory.ProductOrderCardFactory
import com.seldavan.enecoapp.shared.common.ui.design.component.list.StepsListItemDefinition
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.OrderStatusOrder
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.launch
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.dayMonthYear
import com.seldavan.enecoapp.shared.common.util.dayOfMonth
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.core.formatting.getLocalDate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.Address
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.OrderStatusReading
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.OrderStatusStep
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.StepStatus
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.StepType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.datetime.LocalDate
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Keeps one mutable piece of screen state, the seen flag. Everything else comes from the order
 * flow and from the model's data when the output is built.
 */
internal class LorveZoDashboardViewModelImpl(internal val model: AppModel) : LorveZoDashboardViewModel() {

    /**
     * Starts from the stored flag and defaults to false when the model has no data or app data.
     * The intro screen is therefore the default.
     */
    private val stateFlow = MutableStateFlow(
        State(
            hasSeenLorveZo = model.data?.appData?.hasSeenLorveZo ?: false
        )
    )

    override val screenProperties: ScreenProperties = ScreenProperties(
        Analytics.Screen.TRACK_AND_TRACE_HOME.screenName
    )

    /**
     * Emits a CommonDataContainer around the list of order statuses. buildOutput reads its actual
     * or stale data and its loading flag.
     */
    private val orderFlow = createRefreshableFlow(model.order::getOrdersStatus)

    /**
     * Runs buildOutput again whenever either the state or the order container emits. An output
     * equal to the previous one is dropped, so collectors are not sent repeated identical screens.
     */
    override val output: FlowAdapter<LorveZoDashboardViewModel.Output> =
        stateFlow
            .combine(orderFlow) { state, container -> buildOutput(state, container) }
            .distinctUntilChanged()
            .wrap(viewModelScope)

    /**
     * The order of the branches matters. Any available order data, even stale data, is shown
     * before the loading state is checked, so a refresh over cached data keeps the content on
     * screen instead of showing the skeleton.
     */
    private fun buildOutput(
        state: State,
        container: CommonDataContainer<List<OrderStatusOrder>>
    ): LorveZoDashboardViewModel.Output {
        // Takes the last element of the list as the current order. A null or empty list gives null
        // and falls through to the loading or error branch.
        val lastOrder = container.actualOrStaleData?.lastOrNull()
        // Every branch except the error branch uses the same chat button.
        val chatButton = ChatButtonDefinition<LorveZoDashboardViewModel.Event>(onClick = LorveZoDashboardViewModel.Event.OpenChat)
        return if (lastOrder != null) {
            if (state.hasSeenLorveZo) {
                // Falls back to the last completed step when no step is active.
                val activeStep = lastOrder.steps.firstOrNull { it.status == StepStatus.ACTIVE }
                    ?: lastOrder.steps.lastOrNull { it.status == StepStatus.COMPLETED }
                // A missing desired advance payment is formatted as zero. The step text therefore
                // always gets an amount string, never null.
                val desiredAdvancePayment = CurrencyFormatter.noFractions
                    .string(lastOrder.desiredAdvancePayment?.amount ?: CurrencyAmount(0L))
                // Built once per output and shared by the header lookup and every step row, so all
                // of them see the same reading, dates, address and amount.
                val stepResourceProvider = StepResourceProvider(
                    state = state,
                    reading = lastOrder.reading,
                    orderDate = lastOrder.orderDate?.getLocalDate(),
                    address = lastOrder.address,
                    desiredAdvancePaymentAmount = desiredAdvancePayment
                )
                // With no active or completed step, the first step supplies the header resources;
                // an empty step list falls back to the start header texts without a button.
                val mainResource = (activeStep ?: lastOrder.steps.firstOrNull())?.let { stepResourceProvider.getResource(it) }
                // The order-date placeholder is only replaced in the fallback body. Bodies that
                // come from a step resource are used as they are.
                val header = DesktopHeaderDefinition.Default(
                    title = mainResource?.screenTitle ?: Localization.lorvezo.dashboard.header.start.title(),
                    body = mainResource?.screenBody ?: Localization.lorvezo.dashboard.header.start.bodyNew()
                        .replace("{{deliverydate}}", lastOrder.orderDate?.getLocalDate()?.dayOfMonth() ?: "", ignoreCase = false),
                    buttonProperties = mainResource?.buttonProperties
                )
                // Contract, refund and unknown steps are left out of the list. activeStep is still
                // chosen from all steps, though, so the header can come from a hidden step. Such a
                // step goes through getResource's fallback and shows the start texts.
                val visibleSteps = lastOrder.steps.filter {
                    it.type != StepType.CONTRACT && it.type != StepType.REFUND && it.type != StepType.UNKNOWN
                }
                // Example: with three visible steps, indices 0 and 1 get showLine true and index 2
                // gets false. Every row is resolved again through getResource, the same lookup the
                // header used.
                val stepItems = visibleSteps.mapIndexed { index, step ->
                    val resourceModel = stepResourceProvider.getResource(step)
                    // The last visible step renders without a trailing connector line.
                    StepsListItemDefinition.Default(
                        id = step.toString(),
                        title = resourceModel.step.title,
                        icon = resourceModel.step.icon,
                        subTitle = resourceModel.step.body,
                        link = resourceModel.step.link,
                        showLine = index != visibleSteps.size - 1
                    )
                }
                // In the seen state the product cards are replaced by the step list.
                LorveZoDashboardViewModel.Output.Default(
                    desktopHeader = header,
                    productList = null,
                    stepsList = StepListCardDefinition.Default(stepItems),
                    chatButton = chatButton
                )
            } else {
                // Reads the profile from model.modelData. When there is no first name, the plain
                // start title is used without a trailing space.
                val firstName = model.modelData.data?.profileData?.person?.firstName
                val headerTitle = if (firstName != null) {
                    // Example: a title "Welcome" and first name "Anna" give "Welcome Anna".
                    Localization.lorvezo.dashboard.header.start.title() + " " + firstName
                } else {
                    Localization.lorvezo.dashboard.header.start.title()
                }
                // Becomes an empty string when the order has no date, so the placeholder below is
                // always removed from the text.
                val deliveryDate = lastOrder.orderDate?.getLocalDate()?.dayOfMonth() ?: ""
                val headerBody = Localization.lorvezo.dashboard.header.start.bodyNew()
                    .replace("{{deliverydate}}", deliveryDate, ignoreCase = false)
                // Pressing this button sends FollowOrder. handleEvent then sets the flag, and the
                // next output switches to the step list.
                val followOrderButton = ButtonDefinition<LorveZoDashboardViewModel.Event>(
                    text = Localization.lorvezo.dashboard.button.start.title(),
                    onClick = LorveZoDashboardViewModel.Event.FollowOrder
                )
                // The intro screen shows product cards built from the whole order and no step
                // list.
                LorveZoDashboardViewModel.Output.Default(
                    desktopHeader = DesktopHeaderDefinition.Default(headerTitle, headerBody, followOrderButton),
                    productList = ProductOrderCardFactory.create(lastOrder),
                    stepsList = null,
                    chatButton = chatButton
                )
            }
        } else if (container.isLoading) {
            // Only reached when no order data is available yet. Two placeholder product cards
            // stand in for the list.
            LorveZoDashboardViewModel.Output.Default(
                desktopHeader = DesktopHeaderDefinition.Loading(),
                productList = ProductOrderCardDefinition.Loading(2),
                stepsList = null,
                chatButton = chatButton
            )
        } else {
            // Runs every time this branch is built, for example when the seen flag changes while
            // the screen is in the error state. Each run starts a new coroutine in viewModelScope
            // with FetchProfileLambda.
            viewModelScope.launch { FetchProfileLambda(this@LorveZoDashboardViewModelImpl).invoke(this) }
            // The retry control sends Refresh, which handleEvent passes on to refresh().
            LorveZoDashboardViewModel.Output.Error(
                ErrorComponentFactory.errorProperties<LorveZoDashboardViewModel.Event>(LorveZoDashboardViewModel.Event.Refresh)
            )
        }
    }

    /**
     * Returns null for events that only change state, and an action result for the events that
     * navigate.
     */
    override suspend fun handleEvent(event: LorveZoDashboardViewModel.Event): ActionHandler.EventResult<LorveZoDashboardViewModel.Action>? =
        when (event) {
            is LorveZoDashboardViewModel.Event.FollowOrder -> {
                // Setting the state right away makes the combined flow emit again, so the screen
                // changes without waiting for the order flow.
                stateFlow.value = stateFlow.value.copy(
                    hasSeenLorveZo = true
                )
                // Stores the flag in the model's data so it lasts beyond this state holder. When
                // that data is null it stays null, and only the local state changes.
                val modelData = model.modelData
                modelData.data = modelData.data?.let {
                    it.copy(
                        appData = it.appData.copy(
                            hasSeenLorveZo = true
                        )
                    )
                }
                null
            }
            is LorveZoDashboardViewModel.Event.OpenChat -> {
                ActionHandler.EventResult.Action(LorveZoDashboardViewModel.Action.OpenChat)
            }
            is LorveZoDashboardViewModel.Event.OpenAdvancePayment -> {
                ActionHandler.EventResult.Action(LorveZoDashboardViewModel.Action.OpenAdvancePayment)
            }
            is LorveZoDashboardViewModel.Event.OpenMeterReadings -> {
                // The reading id and house number come from the button built in
                // getMeterReadingManualResource. Either one can be null.
                ActionHandler.EventResult.Action(LorveZoDashboardViewModel.Action.OpenMeterReadings(event.readingId, event.houseNumber))
            }
            is LorveZoDashboardViewModel.Event.OpenOrderDetails -> {
                ActionHandler.EventResult.Action(LorveZoDashboardViewModel.Action.OpenOrderDetails)
            }
            is LorveZoDashboardViewModel.Event.Refresh -> {
                // Returns no action. Any new data reaches the screen through the order flow.
                refresh()
                null
            }
        }

    /**
     * Holds only the seen flag. Because it is a data class, the copy in handleEvent yields a new
     * value, which the state flow then emits.
     */
    data class State(
        val hasSeenLorveZo: Boolean
    )

    /**
     * Joins the localized product names with the localized "and" word and puts one space in front.
     * Example: gas and electricity give " Gas and Electricity", which callers lowercase. A null
     * list gives "", and an empty list gives just " ".
     */
    private fun generateProductTypeStrings(productTypeList: List<ProductNameEnum>?): String {
        return productTypeList?.map { it.localizedName }
            ?.joinToString(separator = " ${Localization.general.and()} ", prefix = " ") ?: ""
    }

    /**
     * An inner class, so it can call the outer generateProductTypeStrings. It holds the
     * order-level context that the step mappings need but that a single step doesn't carry.
     */
    inner class StepResourceProvider(
        val state: State,
        val reading: OrderStatusReading? = null,
        val orderDate: LocalDate?,
        val address: Address?,
        val desiredAdvancePaymentAmount: String?,
    ) {
        /**
         * Every step type maps to a resource. Contract, refund, unknown and any other type fall
         * back to the start resource, which gives the header a start title and a follow button
         * that depends on the flag.
         */
        fun getResource(orderStep: OrderStatusStep): ResourceModel {
            return when (orderStep.type) {
                StepType.ADVANCE_PAYMENT -> getAdvancePaymentResource(desiredAdvancePaymentAmount, orderStep)
                StepType.DELIVERY -> getDeliveryResource(orderStep)
                StepType.START -> getStartResource(orderStep)
                StepType.METER_READING_AUTOMATIC -> getMeterReadingAutomaticResource(orderStep)
                StepType.METER_READING_MANUAL -> getMeterReadingManualResource(orderStep, reading, address)
                else -> getStartResource(orderStep)
            }
        }

        /**
         * The header button and the step link both send OpenAdvancePayment. The formatted amount
         * goes into the step title, and a null amount becomes an empty string.
         */
        private fun getAdvancePaymentResource(desiredAdvancePaymentAmount: String?, orderStep: OrderStatusStep): ResourceModel {
            return ResourceModel(
                screenTitle = Localization.lorvezo.dashboard.header.advancepayment.title(),
                screenBody = Localization.lorvezo.dashboard.header.advancepayment.body(),
                buttonProperties = ButtonDefinition<LorveZoDashboardViewModel.Event>(
                    text = Localization.lorvezo.dashboard.button.advancepayment.title(),
                    onClick = LorveZoDashboardViewModel.Event.OpenAdvancePayment
                ),
                step = ResourceModel.Step(
                    icon = orderStep.status.getIcon(),
                    title = Localization.lorvezo.dashboard.steps.advancepayment.title(desiredAdvancePaymentAmount ?: ""),
                    link = LinkDefinition<LorveZoDashboardViewModel.Event>(
                        text = Localization.lorvezo.dashboard.steps.advancepayment.body(),
                        onClick = LorveZoDashboardViewModel.Event.OpenAdvancePayment
                    )
                )
            )
        }

        /**
         * Has no header button, so a header built from a delivery step shows no button. The step
         * body uses this step's own date and not the order date.
         */
        private fun getDeliveryResource(orderStep: OrderStatusStep): ResourceModel {
            return ResourceModel(
                screenTitle = Localization.lorvezo.dashboard.header.delivery.title(),
                screenBody = Localization.lorvezo.dashboard.header.delivery.body(),
                step = ResourceModel.Step(
                    icon = orderStep.status.getIcon(),
                    title = Localization.lorvezo.dashboard.steps.delivery.titleNew(),
                    body = Localization.lorvezo.dashboard.steps.delivery.body(
                        orderStep.date?.getLocalDate()?.dayOfMonth() ?: ""
                    )
                )
            )
        }

        /**
         * The header body uses the order date as day of month. The step link uses this step's own
         * date as day, month and year and opens the order details.
         */
        private fun getStartResource(orderStep: OrderStatusStep): ResourceModel {
            return ResourceModel(
                screenTitle = Localization.lorvezo.dashboard.header.start.title(),
                screenBody = Localization.lorvezo.dashboard.header.start.bodyNew()
                    .replace("{{deliverydate}}", orderDate?.dayOfMonth() ?: "", ignoreCase = false),
                // The follow button is only offered until the user has seen track and trace
                buttonProperties = ButtonDefinition<LorveZoDashboardViewModel.Event>(
                    text = Localization.lorvezo.dashboard.button.start.title(),
                    onClick = LorveZoDashboardViewModel.Event.FollowOrder
                ).takeUnless { state.hasSeenLorveZo },
                step = ResourceModel.Step(
                    icon = orderStep.status.getIcon(),
                    title = Localization.lorvezo.dashboard.steps.start.title(),
                    link = LinkDefinition<LorveZoDashboardViewModel.Event>(
                        text = Localization.lorvezo.dashboard.steps.start.link(orderStep.date?.getLocalDate()?.dayMonthYear() ?: ""),
                        onClick = LorveZoDashboardViewModel.Event.OpenOrderDetails
                    )
                )
            )
        }

        /**
         * The shown status can differ from the step's real status, and the header button depends
         * on whether a reading exists.
         */
        private fun getMeterReadingManualResource(orderStep: OrderStatusStep, reading: OrderStatusReading?, address: Address?): ResourceModel {
            // Example: an active step with no reading is shown as planned, so it gets the clock
            // icon instead of the info icon.
            val isPlanned = reading == null && orderStep.status == StepStatus.ACTIVE
            val modifiedOrderStepStatus = if (isPlanned) StepStatus.PLANNED else orderStep.status

            // Each product flag is true only when a reading exists and its manual product list
            // contains that product. A missing reading or list makes both false.
            val hasGas = reading?.manual?.contains(ProductNameEnum.GAS) == true
            val hasElectricity = reading?.manual?.contains(ProductNameEnum.ELECTRICITY) == true

            // Shares the reading, address and adjusted status of this step; the button only exists with a reading
            fun createMeterReadingManualResource(
                screenTitle: String,
                screenBody: String,
                stepTitle: String = Localization.lorvezo.dashboard.steps.readings.title(),
                stepBody: String = Localization.lorvezo.dashboard.steps.readings.manual.body()
            ): ResourceModel =
                ResourceModel(
                    screenTitle = screenTitle,
                    screenBody = screenBody,
                    buttonProperties = ButtonDefinition<LorveZoDashboardViewModel.Event>(
                        text = Localization.lorvezo.dashboard.button.readings.title(),
                        onClick = LorveZoDashboardViewModel.Event.OpenMeterReadings(
                            readingId = reading?.id?.toString(),
                            houseNumber = address?.houseNumber?.toIntOrNull()
                        )
                    ).takeIf { reading != null },
                    step = ResourceModel.Step(
                        icon = modifiedOrderStepStatus.getIcon(),
                        title = stepTitle + generateProductTypeStrings(reading?.manual).lowercase(),
                        body = stepBody
                    )
                )

            // Only the two mixed cases with a single product choose different header texts. The
            // completed branch, the mixed branch with both products and the fallback all pass the
            // same manual texts.
            return when {
                modifiedOrderStepStatus == StepStatus.COMPLETED -> {
                    createMeterReadingManualResource(
                        screenTitle = Localization.lorvezo.dashboard.header.readings.manual.title(),
                        screenBody = Localization.lorvezo.dashboard.header.readings.manual.body(),
                        stepTitle = Localization.lorvezo.dashboard.steps.readings.title(),
                        stepBody = Localization.lorvezo.dashboard.steps.readings.manual.body()
                    )
                }
                // A mixed reading whose manual list holds neither gas nor electricity reaches the
                // final branch and gets the electricity texts.
                reading?.hasMixed == true -> {
                    when {
                        hasGas && hasElectricity -> createMeterReadingManualResource(
                            screenTitle = Localization.lorvezo.dashboard.header.readings.manual.title(),
                            screenBody = Localization.lorvezo.dashboard.header.readings.manual.body(),
                            stepTitle = Localization.lorvezo.dashboard.steps.readings.title(),
                            stepBody = Localization.lorvezo.dashboard.steps.readings.manual.body()
                        )
                        hasGas -> createMeterReadingManualResource(
                            screenTitle = Localization.lorvezo.dashboard.header.readings.mixed.gas.title(),
                            screenBody = Localization.lorvezo.dashboard.header.readings.mixed.gas.body(),
                            stepTitle = Localization.lorvezo.dashboard.steps.readings.title(),
                            stepBody = Localization.lorvezo.dashboard.steps.readings.manual.body()
                        )
                        else -> createMeterReadingManualResource(
                            screenTitle = Localization.lorvezo.dashboard.header.readings.mixed.electricity.title(),
                            screenBody = Localization.lorvezo.dashboard.header.readings.mixed.electricity.body(),
                            stepTitle = Localization.lorvezo.dashboard.steps.readings.title(),
                            stepBody = Localization.lorvezo.dashboard.steps.readings.manual.body()
                        )
                    }
                }
                else -> {
                    createMeterReadingManualResource(
                        screenTitle = Localization.lorvezo.dashboard.header.readings.manual.title(),
                        screenBody = Localization.lorvezo.dashboard.header.readings.manual.body(),
                        stepTitle = Localization.lorvezo.dashboard.steps.readings.title(),
                        stepBody = Localization.lorvezo.dashboard.steps.readings.manual.body()
                    )
                }
            }
        }

        /**
         * Has no header button. The title names the reading's automatic products, so it ends with
         * just " " lowercased when the reading is absent or has an empty list.
         */
        private fun getMeterReadingAutomaticResource(orderStep: OrderStatusStep): ResourceModel {
            return ResourceModel(
                screenTitle = Localization.lorvezo.dashboard.header.readings.automatic.title(),
                screenBody = Localization.lorvezo.dashboard.header.readings.automatic.body(),
                step = ResourceModel.Step(
                    icon = orderStep.status.getIcon(),
                    title = Localization.lorvezo.dashboard.steps.readings.title() + generateProductTypeStrings(reading?.automatic).lowercase(),
                    body = Localization.lorvezo.dashboard.steps.readings.automatic.body()
                )
            )
        }

        /**
         * Planned and every status not listed here share the clock icon. Only active and completed
         * steps get their own icons.
         */
        private fun StepStatus.getIcon(): Image {
            return when (this) {
                StepStatus.ACTIVE -> Images.INFO_24
                StepStatus.COMPLETED -> Images.SUCCESS_24
                StepStatus.PLANNED -> Images.CLOCK_24
                else -> Images.CLOCK_24
            }
        }
    }

    /**
     * screenTitle, screenBody and buttonProperties feed the desktop header, and step feeds one row
     * in the list. A null button leaves the header without one.
     */
    data class ResourceModel(
        val screenTitle: String,
        val screenBody: String,
        val buttonProperties: ButtonDefinition<LorveZoDashboardViewModel.Event>? = null,
        val step: Step
    ) {
        /**
         * A row can have a link, a body, both or neither. The mappings above give either a link or
         * a body.
         */
        data class Step(
            val icon: Image,
            val title: String,
            val link: LinkDefinition<LorveZoDashboardViewModel.Event>? = null,
            val body: String? = null
        )
    }

    /**
     * Marks LorveZo as seen in the model's data whenever this view model is cleared, even if
     * FollowOrder was never sent. Null data is left as it is.
     */
    override fun onCleared() {
        super.onCleared()
        val modelData = model.modelData
        modelData.data = modelData.data?.let {
            it.copy(
                appData = it.appData.copy(
                    hasSeenLorveZo = true
                )
            )
        }
    }
}
