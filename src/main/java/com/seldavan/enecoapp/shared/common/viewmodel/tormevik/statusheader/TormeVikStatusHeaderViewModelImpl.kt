/*
 * Builds the status header for the TormeVik charging screens by combining the device state stream,
 * CMS label content and a mandate check into one loadable header definition, which it exposes as
 * output. Each time any of the three sources emits, the combine lambda maps the latest state into
 * a copy of the shared loading placeholder. That copy gets the model name, charge-state icon and
 * text, range, charge levels and an optional notification box. Helper extension functions pick the
 * state icon, state text and notification, and an intervention takes precedence over a
 * charge-state notification. getStyle returns fixed design tokens that differ only in image size
 * by screen type, and handleEvent turns header taps into actions.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.statusheader

import com.seldavan.enecoapp.shared.common.ui.design.token.value
import kotlinx.coroutines.flow.combine

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor



import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.IconTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NotificationDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.tormevik.TormeVikStatusHeaderDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.IconTextToken
import com.seldavan.enecoapp.shared.common.ui.design.token.NotificationToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.ui.design.token.toTextStyle
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.EventHolder
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadable
import com.seldavan.enecoapp.shared.common.text.format
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.home.TormeVikControlScreenType
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice.TormeVikStateService
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeModeType
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeStateNotification
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikIntervention
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikStateType
import com.seldavan.enecoapp.shared.network.model.content.group.TormeVikStatusHeaderCmsContent
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.mapSuccess
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import com.seldavan.enecoapp.shared.usecase.mandate.ShouldAskMandateUseCase

internal class TormeVikStatusHeaderViewModelImpl(
    tormeVikStateService: TormeVikStateService,
    getContentForLabelsAsStateUseCase: GetContentForLabelsAsStateUseCase,
    shouldAskMandateUseCase: ShouldAskMandateUseCase
) : TormeVikStatusHeaderViewModel() {

    var tormeVikStatusHeaderDefinition: TormeVikStatusHeaderDefinition<Event>? = null

    /**
     * The raw state stream from the service; only its uiState, taken through mapSuccess, feeds the
     * header.
     */
    private val stateFlow = tormeVikStateService.state
    private val _content by lazy {
        // The lazy delegate is first read while _output is initialised below, so it is created
        // during construction, with viewModelScope passed to the use case.
        getContentForLabelsAsStateUseCase.execute(TormeVikStatusHeaderCmsContent.Builder, viewModelScope)
    }
    /**
     * Mandate check for the HEMSCAR type, called with false as its second argument; its value only
     * decides whether the notification box is suppressed.
     */
    private val _shouldAskMandate =
        shouldAskMandateUseCase.execute(
            Mandate.MandateType.HEMSCAR,
            false
        )

    /**
     * combine waits until all three flows have emitted once, then rebuilds the output from the
     * latest value of each whenever any one changes, so a content or mandate update alone
     * re-renders the header.
     */
    private val _output =
        combine(
            stateFlow.mapSuccess { it.uiState },
            _content,
            _shouldAskMandate
        ) { stateData, content, mandate ->
            val shouldAskMandate = mandate.actualOrStaleData as Boolean?
            Output(
                stateData.asLoadable(initialLoadingDataProperties) { tormeVikState ->
                    val chargeState = tormeVikState.chargeState
                    // Missing device data shows a plain 0 instead of a loading state; a range of
                    // 312.7 becomes 312 because toInt truncates, and a null stateOfCharge becomes
                    // Loadable.data(0).
                    val deviceState = tormeVikState.deviceState
                    // The model joins brand and model with a space after dropping nulls: brand X
                    // with a null model gives X, and both null give an empty string. A target of
                    // 80.0 becomes targetSoc 80 and is formatted into targetSocText as the string
                    // 80, while a null target leaves both fields null.
                    initialLoadingDataProperties.copy(
                        model = listOfNotNull(tormeVikState.deviceInfo?.brand, tormeVikState.deviceInfo?.model).joinToString(" "),
                        // Without a charge state the description keeps its loading placeholder.
                        description = chargeState?.state?.let { stateType ->
                            Loadable.data(
                                IconTextDefinition(
                                    icon = stateType.getIcon(),
                                    text = stateType.getText(chargeState.mode, content)
                                )
                            )
                        } ?: initialLoadingDataProperties.description,
                        estimatedDrivingRangeValue = Loadable.data(deviceState?.range?.toInt() ?: 0),
                        soc = Loadable.data(deviceState?.stateOfCharge?.toInt() ?: 0),
                        targetSoc = chargeState?.targetStateOfCharge?.toInt(),
                        targetSocText = chargeState?.targetStateOfCharge?.let { content.targetSocText.format(it.toInt().toString()) },
                        notificationBoxProperties = if (shouldAskMandate == true) {
                            // Only an explicit true hides the box; a null mandate value or false
                            // falls through to the intervention or notification choice.
                            null
                        } else {
                            getNotificationBoxProperties(
                                intervention = deviceState?.intervention,
                                notification = chargeState?.notification,
                                content = content
                            )
                        }
                    )
                }
            )
        }

    /**
     * The combined flow is wrapped with viewModelScope into the FlowAdapter that consumers
     * observe.
     */
    override val output: FlowAdapter<Output> = _output.wrap(viewModelScope)

    /**
     * The when has no else branch, so every state type must appear in one of the two groups, and a
     * new type has to be added here.
     */
    fun TormeVikStateType.getIcon(): ImageDefinition =
        when (this) {
            // States where the car is at the charger share the connection icon tinted with the
            // electricity colour.
            TormeVikStateType.CONNECTED,
            TormeVikStateType.CHARGING,
            TormeVikStateType.COMPLETED -> ImageDefinition(
                Images.CAR_CONNECTION,
                tint = ColorToken.ICON_ELECTRICITY.sharedColor
            )

            // Both away states show the unplugged icon in the neutral tint.
            TormeVikStateType.AWAY,
            TormeVikStateType.CHARGING_AWAY -> ImageDefinition(
                Images.PLUG_OFF_24,
                tint = ColorToken.ICON_NEUTRAL.sharedColor
            )
        }

    /**
     * An intervention wins over a charge-state notification; with neither present the result is
     * null, and the header shows no box.
     */
    fun getNotificationBoxProperties(
        intervention: TormeVikIntervention?,
        notification: TormeVikChargeStateNotification?,
        content: TormeVikStatusHeaderCmsContent
    ): NotificationDefinition<Event>? = when {
        // The title comes from CMS content and the body from the intervention's own title, which
        // falls back to an empty string. Its link sends OnInterventionActionClick, which
        // handleEvent turns into an action.
        intervention != null -> NotificationDefinition(
            title = content.notificationErrorTitle,
            body = intervention.title ?: "",
            linkDefinition = LinkDefinition(
                text = content.interventionActionText,
                onClick = Event.OnInterventionActionClick
            ),
            onCloseClicked = Event.OnCloseNotificationClick
        )

        // Title and description come straight from the state notification, with nulls shown as
        // empty strings, and this box has no link.
        notification != null -> NotificationDefinition(
            title = notification.title ?: "",
            body = notification.description ?: "",
            onCloseClicked = Event.OnCloseNotificationClick
        )

        else -> null
    }

    /**
     * Text comes from CMS content; in both CONNECTED and CHARGING, the charge mode changes the
     * text.
     */
    fun TormeVikStateType.getText(
        chargeMode: TormeVikChargeModeType?,
        content: TormeVikStatusHeaderCmsContent
    ): String = when (this) {
        // CONNECTED in SMART mode uses the same smart charging text as CHARGING; any other mode,
        // including null, gives the plain connected text.
        TormeVikStateType.CONNECTED -> if (chargeMode == TormeVikChargeModeType.SMART) content.chargingStateChargingSmartText else content.chargingStateConnectedText
        // CHARGING outside SMART mode, including a null mode, shows the direct charging text.
        TormeVikStateType.CHARGING -> if (chargeMode == TormeVikChargeModeType.SMART) content.chargingStateChargingSmartText else content.chargingStateChargingDirectText
        TormeVikStateType.COMPLETED -> content.chargingStateCompletedText
        TormeVikStateType.AWAY -> content.chargingStateAwayText
        TormeVikStateType.CHARGING_AWAY -> content.chargingStateChargingAwayText
    }

    /**
     * Everything except imageSize is the same for every screen type, so a style change here
     * applies to all screens that use the header.
     */
    override fun getStyle(type: TormeVikControlScreenType): TormeVikStatusHeaderDefinition.Style {
        val primaryTextStyle = FontToken.BODY_M_STRONG.toTextStyle(ColorToken.TEXT_PRIMARY)
        // The home screen gets the larger car image; other screens use a narrower width and a
        // fixed minimum height of 67.
        val imageSize = if (type == TormeVikControlScreenType.HOME) {
            Dimension(
                width = SizeToken.X_40,
                height = SizeToken.X_25
            )
        } else {
            Dimension(
                width = SizeToken.X_30.value,
                height = 67
            )
        }

        // The progress bar values are fixed numbers, such as a height of 10 and target stripes 8
        // wide with gaps of 4 and a lean of 9.
        return TormeVikStatusHeaderDefinition.Style(
            backgroundColor = ColorToken.APP_CARD_ELEVATED_SECONDARY.sharedColor,
            targetSocTextStyle = primaryTextStyle,
            descriptionStyle = IconTextToken.CAR_CONNECTION.style,
            imageSize = imageSize,
            estimateDrivingRangeStyle = FontToken.BODY_S_DEFAULT.toTextStyle(ColorToken.TEXT_PRIMARY),
            socTextStyle = FontToken.HEADING_S.toTextStyle(ColorToken.TEXT_PRIMARY),
            titleStyle = FontToken.BODY_S_STRONG.toTextStyle(ColorToken.TEXT_PRIMARY),
            progressBarStyle = TormeVikStatusHeaderDefinition.ProgressBarStyle(
                color = ColorToken.ICON_ELECTRICITY.sharedColor,
                height = 10,
                targetSocStripeWidth = 8,
                targetSocBackgroundColor = ColorToken.BACKGROUND_TERTIARY.sharedColor,
                cornerRadius = 2,
                targetSocGapWidth = 4,
                targetSocStripeLean = 9,
            ),
            textBottomSpacing = SpacingToken.X_2.value,
        )
    }

    /**
     * The when lists every event without an else, so a new Event must be handled here. Only the
     * intervention link yields an action.
     */
    override suspend fun handleEvent(event: EventHolder<Event>): ActionHandler.EventResult<Action>? = when (event.event) {
        // Closing the notification returns null, so no action is emitted and the output is not
        // changed here.
        Event.OnCloseNotificationClick -> null
        Event.OnInterventionActionClick -> ActionHandler.EventResult.Action(Action.OpenTormeVikIntervention)
        // The error link tap is accepted but, like closing, emits no action.
        Event.OnNotificationErrorLinkClick -> null
    }

    internal companion object {

        /**
         * Shared starting value for the header while state is still loading; the mapping above
         * overwrites its model, description, range, charge levels and notification.
         */
        val initialLoadingDataProperties: TormeVikStatusHeaderDefinition<TormeVikStatusHeaderViewModel.Event> =
            TormeVikStatusHeaderDefinition(
                model = "",
                description = Loadable.loading(
                    IconTextDefinition(
                        icon = ImageDefinition(
                            Images.CAR_CONNECTION,
                            tint = ColorToken.ICON_ELECTRICITY.sharedColor
                        ),
                        text = ""
                    )
                ),
                image = ImageDefinition(Images.CAR),
                estimatedDrivingRangeValue = Loadable.loading(0),
                soc = Loadable.loading(0),
                targetProgressBarColor = ColorToken.ICON_ELECTRICITY.sharedColor,
                notificationBoxStyle = NotificationToken.SUCCESS.style
            )
    }
}
