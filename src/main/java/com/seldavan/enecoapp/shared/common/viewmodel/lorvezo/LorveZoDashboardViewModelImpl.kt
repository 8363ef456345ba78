package com.seldavan.enecoapp.shared.common.viewmodel.lorvezo

import af.q_2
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

internal class LorveZoDashboardViewModelImpl(internal val model: AppModel) : LorveZoDashboardViewModel() {

    /**
     * The initial value is read from the stored app data. If nothing is loaded yet, it starts as
     * not seen, so the follow button is shown.
     */
    private val stateFlow = MutableStateFlow(
        State(
            hasSeenLorveZo = model.data?.appData?.hasSeenLorveZo ?: false
        )
    )

    override val screenProperties: ScreenProperties = ScreenProperties(
        Analytics.Screen.TRACK_AND_TRACE_HOME.screenName
    )

    private val orderFlow = model.order::getOrdersStatus.createRefreshableFlow()

    override val output: FlowAdapter<LorveZoDashboardViewModel.Output> =
        stateFlow
                .combine(orderFlow) { state, order ->
                    val orderStatus = order.data
                    // The delivery date of the whole order fills the {{deliverydate}} placeholder
                    // in the start step's header. It is separate from each step's own date.
                    val orderDate = order.data?.deliveryMoment?.date
                    val address = order.data?.address
                    val desiredAdvancePaymentAmount = order.data?.desiredAdvancePaymentAmount
                        ?.formatted()

                    // Without order data, the screen shows a fixed no-order header with no steps,
                    // whatever the state is.
                    if (orderStatus != null) {
                        val steps = orderStatus.orderStatus.steps
                            .filter { it.type != StepType.ADVANCE_PAYMENT || orderStatus.shouldIncludeAdvancePayment }
                        val resourceProvider = StepResourceProvider(
                            state = state,
                            reading = orderStatus.reading,
                            orderDate = orderDate,
                            address = address,
                            desiredAdvancePaymentAmount = desiredAdvancePaymentAmount
                        )
                        val resources = steps.map(resourceProvider::getResource)
                        LorveZoDashboardViewModel.Output(
                            headerTitle = orderStatus.title?.capitalize() ?: "",
                            headerSubtitle = orderStatus.description ?: "",
                            headerImageDefinition = orderStatus.icon?.let(Image.Companion::fromOrderStatusUrl)
                                ?: Image.fromOrderStatusKey(orderStatus.mainKey),
                            steps = resources.map { resourceModel ->
                                LorveZoDashboardViewModel.Output.Step(
                                    title = resourceModel.screenTitle,
                                    subtitle = resourceModel.screenBody,
                                    buttonDefinition = resourceModel.buttonProperties,
                                    step = LorveZoDashboardViewModel.Output.StepDetail(
                                        icon = resourceModel.step.icon,
                                        title = resourceModel.step.title,
                                        link = resourceModel.step.link,
                                        body = resourceModel.step.body
                                    )
                                )
                            }
                                .reversed()
                        )
                    } else {
                        LorveZoDashboardViewModel.Output(
                            headerTitle = title(Localization.lorvezo.no_order.header.noorder),
                            headerSubtitle = body(Localization.lorvezo.no_order.header.noorder),
                            headerImageDefinition = Images.INFO_24,
                            steps = emptyList()
                        )
                    }
                }.distinctUntilChanged()
            .wrap(viewModelScope)

    override suspend fun handleEvent(event: LorveZoDashboardViewModel.Event): ActionHandler.EventResult<LorveZoDashboardViewModel.Action>? =
        when (event) {
            is LorveZoDashboardViewModel.Event.FollowOrder -> {
                // The local state is updated first, so the combined output is emitted again right
                // away and the follow button disappears from the start step.
                stateFlow.value = stateFlow.value.copy(
                    hasSeenLorveZo = true
                )
                val modelData = model.modelData
                // This does nothing when no model data is loaded yet. In that case only the
                // in-memory state records that the order was followed.
                modelData.data = modelData.data?.let {
                    it.copy(
                        appData = it.appData.copy(
                            hasSeenLorveZo = true
                        )
                    )
                }
                // Following an order only changes state. No navigation action is returned.
                null
            }
            is LorveZoDashboardViewModel.Event.OpenChat -> {
                ActionHandler.EventResult.Action(LorveZoDashboardViewModel.Action.OpenChat)
            }
            is LorveZoDashboardViewModel.Event.OpenAdvancePayment -> {
                ActionHandler.EventResult.Action(LorveZoDashboardViewModel.Action.OpenAdvancePayment)
            }
            is LorveZoDashboardViewModel.Event.OpenMeterReadings -> {
                ActionHandler.EventResult.Action(LorveZoDashboardViewModel.Action.OpenMeterReadings(event.readingId, event.houseNumber))
            }
            is LorveZoDashboardViewModel.Event.OpenOrderDetails -> {
                ActionHandler.EventResult.Action(LorveZoDashboardViewModel.Action.OpenOrderDetails)
            }
            is LorveZoDashboardViewModel.Event.Refresh -> {
                // Refresh reloads the order flow, and the new output comes through the combine
                // rather than through a returned action.
                refresh()
                null
            }
        }

    data class State(
        val hasSeenLorveZo: Boolean
    )

    /**
     * This returns "" for a null list. Otherwise every name gets a leading space and the names are
     * joined by the localized "and", which gives something like " gas and electricity". Note that
     * an empty list also gives "" because there is no element to add the prefix to.
     */
    private fun generateProductTypeStrings(productTypeList: List<ProductNameEnum>?): String {
        return productTypeList?.map { it.localizedName }
            ?.joinToString(separator = " ${and(Localization.general)} ", prefix = " ") ?: ""
    }

    inner class StepResourceProvider(
        val state: State,
        val reading: OrderStatusReading? = null,
        val orderDate: LocalDate?,
        val address: Address?,
        val desiredAdvancePaymentAmount: String?,
    ) {
        /**
         * Every step type gets a resource. Any type not listed falls back to the start resource.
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

        private fun getAdvancePaymentResource(desiredAdvancePaymentAmount: String?, orderStep: OrderStatusStep): ResourceModel {
            return ResourceModel(
                screenTitle = title(Localization.lorvezo.dashboard.header.advancepayment),
                screenBody = body(Localization.lorvezo.dashboard.header.advancepayment),
                buttonProperties = ButtonDefinition(
                    text = title(Localization.lorvezo.dashboard.button.advancepayment),
                    onClick = LorveZoDashboardViewModel.Event.OpenAdvancePayment
                ),
                step = ResourceModel.Step(
                    icon = orderStep.status.getIcon(),
                    title = title(Localization.lorvezo.dashboard.steps.advancepayment, desiredAdvancePaymentAmount ?: ""),
                    link = LinkDefinition(
                        text = body(Localization.lorvezo.dashboard.steps.advancepayment),
                        onClick = LorveZoDashboardViewModel.Event.OpenAdvancePayment
                    )
                )
            )
        }

        private fun getDeliveryResource(orderStep: OrderStatusStep): ResourceModel {
            return ResourceModel(
                screenTitle = title(Localization.lorvezo.dashboard.header.delivery),
                screenBody = body(Localization.lorvezo.dashboard.header.delivery),
                step = ResourceModel.Step(
                    icon = orderStep.status.getIcon(),
                    title = titleNew(Localization.lorvezo.dashboard.steps.delivery),
                    body = body(
                        Localization.lorvezo.dashboard.steps.delivery,
                        orderStep.date?.getLocalDate()?.dayOfMonth() ?: ""
                    )
                )
            )
        }

        private fun getStartResource(orderStep: OrderStatusStep): ResourceModel {
            return ResourceModel(
                screenTitle = title(Localization.lorvezo.dashboard.header.start),
                screenBody = bodyNew(Localization.lorvezo.dashboard.header.start)
                    .replace("{{deliverydate}}", orderDate?.dayOfMonth() ?: "", ignoreCase = false),
                // The follow button is only offered until the user has seen track and trace
                buttonProperties = ButtonDefinition(
                    text = title(Localization.lorvezo.dashboard.button.start),
                    onClick = LorveZoDashboardViewModel.Event.FollowOrder
                ).takeUnless { state.hasSeenLorveZo },
                step = ResourceModel.Step(
                    icon = orderStep.status.getIcon(),
                    title = title(Localization.lorvezo.dashboard.steps.start),
                    link = LinkDefinition(
                        text = link(Localization.lorvezo.dashboard.steps.start, orderStep.date?.getLocalDate()?.dayMonthYear() ?: ""),
                        onClick = LorveZoDashboardViewModel.Event.OpenOrderDetails
                    )
                )
            )
        }

        /**
         * The reading and address parameters hide the provider's own properties that have the same
         * names and the same values.
         */
        private fun getMeterReadingManualResource(orderStep: OrderStatusStep, reading: OrderStatusReading?, address: Address?): ResourceModel {
            // A manual reading step that is still active but has no reading yet is shown as
            // planned. This changes its icon to the clock, and it also means no reading button can
            // be offered.
            val isPlanned = reading == null && orderStep.status == StepStatus.ACTIVE
            val modifiedOrderStepStatus = if (isPlanned) StepStatus.PLANNED else orderStep.status

            // Both flags are false when there is no reading or no manual list, because a null
            // compares unequal to true.
            val hasGas = reading?.manual?.contains(ProductNameEnum.GAS) == true
            val hasElectricity = reading?.manual?.contains(ProductNameEnum.ELECTRICITY) == true

            // Shares the reading, address and adjusted status of this step; the button only exists with a reading
            fun createMeterReadingManualResource(
                screenTitle: String,
                screenBody: String,
                stepTitle: String = title(Localization.lorvezo.dashboard.steps.readings),
                stepBody: String = body(Localization.lorvezo.dashboard.steps.readings.manual)
            ): ResourceModel =
                ResourceModel(
                    screenTitle = screenTitle,
                    screenBody = screenBody,
                    buttonProperties = ButtonDefinition(
                        text = title(Localization.lorvezo.dashboard.button.readings),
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

            return when {
                // The completed check runs first, so a finished step always uses the plain manual
                // texts, even when the reading is mixed.
                modifiedOrderStepStatus == StepStatus.COMPLETED -> {
                    createMeterReadingManualResource(
                        screenTitle = title(Localization.lorvezo.dashboard.header.readings.manual),
                        screenBody = body(Localization.lorvezo.dashboard.header.readings.manual),
                        stepTitle = title(Localization.lorvezo.dashboard.steps.readings),
                        stepBody = body(Localization.lorvezo.dashboard.steps.readings.manual)
                    )
                }
                // A mixed reading that lists both gas and electricity as manual uses the plain
                // manual texts. With only gas it uses the gas texts. Anything else falls through
                // to the electricity texts, and that includes a mixed reading with neither product
                // listed.
                reading?.hasMixed == true -> {
                    when {
                        hasGas && hasElectricity -> createMeterReadingManualResource(
                            screenTitle = title(Localization.lorvezo.dashboard.header.readings.manual),
                            screenBody = body(Localization.lorvezo.dashboard.header.readings.manual),
                            stepTitle = title(Localization.lorvezo.dashboard.steps.readings),
                            stepBody = body(Localization.lorvezo.dashboard.steps.readings.manual)
                        )
                        hasGas -> createMeterReadingManualResource(
                            screenTitle = title(Localization.lorvezo.dashboard.header.readings.mixed.gas),
                            screenBody = body(Localization.lorvezo.dashboard.header.readings.mixed.gas),
                            stepTitle = title(Localization.lorvezo.dashboard.steps.readings),
                            stepBody = body(Localization.lorvezo.dashboard.steps.readings.manual)
                        )
                        else -> createMeterReadingManualResource(
                            screenTitle = title(Localization.lorvezo.dashboard.header.readings.mixed.electricity),
                            screenBody = body(Localization.lorvezo.dashboard.header.readings.mixed.electricity),
                            stepTitle = title(Localization.lorvezo.dashboard.steps.readings),
                            stepBody = body(Localization.lorvezo.dashboard.steps.readings.manual)
                        )
                    }
                }
                else -> {
                    createMeterReadingManualResource(
                        screenTitle = title(Localization.lorvezo.dashboard.header.readings.manual),
                        screenBody = body(Localization.lorvezo.dashboard.header.readings.manual),
                        stepTitle = title(Localization.lorvezo.dashboard.steps.readings),
                        stepBody = body(Localization.lorvezo.dashboard.steps.readings.manual)
                    )
                }
            }
        }

        private fun getMeterReadingAutomaticResource(orderStep: OrderStatusStep): ResourceModel {
            return ResourceModel(
                screenTitle = title(Localization.lorvezo.dashboard.header.readings.automatic),
                screenBody = body(Localization.lorvezo.dashboard.header.readings.automatic),
                step = ResourceModel.Step(
                    icon = orderStep.status.getIcon(),
                    title = title(Localization.lorvezo.dashboard.steps.readings) + q_2.r0(generateProductTypeStrings(reading?.automatic)),
                    body = body(Localization.lorvezo.dashboard.steps.readings.automatic)
                )
            )
        }

        /**
         * PLANNED and any status not listed both show the clock icon.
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
     * This holds one step's header texts, an optional action button and its timeline entry. It is
     * mapped one to one onto the output step.
     */
    data class ResourceModel(
        val screenTitle: String,
        val screenBody: String,
        val buttonProperties: ButtonDefinition<LorveZoDashboardViewModel.Event>? = null,
        val step: Step
    ) {
        data class Step(
            val icon: Image,
            val title: String,
            val link: LinkDefinition<LorveZoDashboardViewModel.Event>? = null,
            val body: String? = null
        )
    }

    /**
     * Leaving the screen marks track and trace as seen in the stored model data, just as tapping
     * follow does. Only the persisted copy is changed here, not the state flow, because the flow
     * is not read again once the model is cleared.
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
