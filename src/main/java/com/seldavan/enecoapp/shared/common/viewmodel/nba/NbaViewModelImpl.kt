/*
 * Turns a refreshable fetch of next best actions into at most one dashboard banner, and reports
 * the banner's lifecycle as backend feedback and analytics events. Fetched results go through
 * `output`. It keeps supported dashboard actions that have not been dismissed, picks the first,
 * saves it in `state` and builds a banner definition. The feedback and analytics methods read
 * `state` and do nothing while it is null. They only have an effect after `output` has been
 * collected and has selected an action. Banner clicks come back as events through `handleEvent`.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.nba

import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.domain.nba.bannerImage
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.readMore
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NbaBannerDefinition
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.EventContainer
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.lazySuccess
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.core.model.nba.ActionType
import com.seldavan.enecoapp.shared.core.model.nba.NbaAction
import com.seldavan.enecoapp.shared.core.model.nba.StatusType
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.nba.GetNbaUseCase
import com.seldavan.enecoapp.shared.usecase.nba.SendNbaFeedbackUseCase
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * ViewModel responsible for displaying the Next Best Action banner and sending the feedback to backend
 *
 */
class NbaViewModelImpl(
    internal val nbtStateManager: NbtStateManager,
    private val getNbaUseCase: GetNbaUseCase,
    internal val sendNbaFeedbackUseCase: SendNbaFeedbackUseCase,
    private val nbaColorHelper: NbaColorHelper
) : NbaViewModel() {

    /**
     * The use case runs with whatever value the refreshable flow passes. Any result equal to the
     * one before is dropped, so the banner is not rebuilt for the same data.
     */
    private val nba = createRefreshableFlow { getNbaUseCase.execute(it) }.lazySuccess.distinctUntilChanged()

    override val screenProperties = ScreenProperties(Analytics.Screen.HOME.screenName)
    /**
     * Written only inside the `output` mapping when an action is selected. It is not cleared when
     * a later result has no matching action, so it keeps the last selected one.
     */
    internal var state: NbaActionState? = null

    override val output: FlowAdapter<NbaViewModel.Output> =
        nba.map {
            // A null result, or no matching action, becomes a null banner. Dismissal is checked
            // with 0 in place of a missing id, the same default `dismissedBanner` uses for the
            // variation id.
            it?.getSupportedActions()
                ?.filter { action -> action.target == NbaAction.Target.DASHBOARD }
                ?.filter { action -> !nbtStateManager.isDismissed(action.actionId ?: 0, action.treatmentVariationId ?: 0) }
                ?.let { filteredList ->
                    if (filteredList.isNotEmpty()) {
                        // Take the first, we only support a single banner
                        val selectedAction = filteredList.first()
                        // Assigned before the definition is built. If `getBannerDefinition` then
                        // returns null, `state` still points at this action, and feedback events
                        // would report it.
                        state = NbaActionState(
                            actionId = selectedAction.actionId,
                            contextId = it.contextId,
                            servingPointId = selectedAction.servingPointId,
                            variationId = selectedAction.treatmentVariationId,
                            accountId = selectedAction.accountId ?: 0,
                            type = selectedAction.type,
                            actionName = selectedAction.actionName,
                            title = selectedAction.bannerTitle,
                            subtitle = selectedAction.bannerDescription,
                            button = selectedAction.bannerButtonText,
                            url = selectedAction.bannerButtonUrl

                        )
                        getBannerDefinition(selectedAction)
                    } else {
                        null
                    }
                }
        }.map {
            // The nullable banner is wrapped in an `Output`. Equal outputs in a row are dropped
            // before the flow is bound to `viewModelScope`.
            NbaViewModel.Output(it)
        }.distinctUntilChanged().wrap(viewModelScope)

    // region NbaViewModel convenience methods
    override fun dismissedBanner(actionId: Int?, treatmentVariationId: Int?) {
        val status = StatusType.DISMISSED
        // Feedback goes out before the dismissal is stored. It uses the action saved in `state`,
        // not the ids passed in here.
        sendNbaFeedback(status)

        // With a null `actionId` nothing is stored, so that action is never filtered out as
        // dismissed.
        actionId?.let { nbtStateManager.markBannerAsDismissed(it, treatmentVariationId ?: 0) }
    }

    override fun servedBanner() {
        // The prefix gets the action type appended in `sendFirebaseEvent`. For example, an
        // unsupported action named "Solar Panels" gives "nba_served_home_solar_panels".
        sendFirebaseEvent("nba_served_home_")

        val status = StatusType.SERVED
        sendNbaFeedback(status)
    }

    override fun showedBanner() {
        sendFirebaseEvent("nba_show_home_")

        val status = StatusType.VIEWED
        sendNbaFeedback(status)
    }
    // endregion

    override suspend fun handleEvent(
        event: NbaViewModel.Event
    ): ActionHandler.EventResult<NbaViewModel.Action>? = when (event) {
        is NbaViewModel.Event.Close -> {
            // A close both records the dismissal and returns a `Close` action for the UI to
            // handle.
            dismissedBanner(actionId = event.actionId, treatmentVariationId = event.treatmentVariationId)
            ActionHandler.EventResult.Action(NbaViewModel.Action.Close)
        }
        is NbaViewModel.Event.ShowBannerInfo -> ActionHandler.EventResult.Action(NbaViewModel.Action.ShowBannerInfo(event.action))
        // Served and showed events only trigger side effects. They return null, so the UI gets no
        // action.
        NbaViewModel.Event.OnServed -> null.also { servedBanner() }
        NbaViewModel.Event.OnShowed -> null.also { showedBanner() }
    }

    /**
     * Returns null, meaning no banner, in two cases. One is an unsupported action without a button
     * URL. The other is an action missing its title or description.
     */
    internal fun getBannerDefinition(action: NbaAction): NbaBannerDefinition<NbaViewModel.Event>? {
        // Unsupported actions are only shown when they carry a button url.
        if (action.type == ActionType.UNSUPPORTED && action.bannerButtonUrl == null) return null
        // A banner needs at least a title and a subtitle.
        val title: String = action.bannerTitle ?: return null
        val subtitle: String = action.bannerDescription ?: return null
        val image: Image? = action.bannerImage

        // The button text falls back to the localized "read more". Both colours come from the
        // helper using the same `bannerColor`. The close event carries the ids that
        // `dismissedBanner` needs. A banner click carries the whole action.
        return NbaBannerDefinition<NbaViewModel.Event>(
            image = image,
            title = title,
            text = subtitle,
            link = action.bannerButtonText ?: Localization.general.readMore(),
            backgroundColors = nbaColorHelper.getBannerBackgroundColors(action.bannerColor),
            textColor = nbaColorHelper.getTextColor(action.bannerColor),
            closeButtonProperties = IconButtonDefinition(
                icon = Images.CLOSE,
                onClick = NbaViewModel.Event.Close(action.actionId, action.treatmentVariationId),
                analytics = ButtonDefinition.Analytics(
                    "Close",
                    componentType = ComponentType.NBA
                )
            ),
            onClick = NbaViewModel.Event.ShowBannerInfo(action),
            onServedBanner = NbaViewModel.Event.OnServed,
            onShowedBanner = NbaViewModel.Event.OnShowed
        )
    }

    /**
     * Does nothing when no action has been selected yet.
     */
    private fun sendFirebaseEvent(namePrefix: String) {
        state?.let { nbaActionState ->
            val actionTypeName = when {
                // With no type the suffix is empty, giving just the prefix. For an unsupported
                // action whose name is null or empty, the suffix is "url".
                nbaActionState.type == null -> ""
                // The external url is not one of the defined types,
                // so the action name is used instead.
                nbaActionState.type == ActionType.UNSUPPORTED -> nbaActionState.actionName
                    ?.takeIf { it.isNotEmpty() }
                    ?.lowercase()?.replace(' ', '_') ?: "url"
                else -> nbaActionState.type?.name
            }

            // Null banner texts are sent as empty strings, so every parameter is always present.
            sendEvent(
                EventContainer(
                    eventName = namePrefix + actionTypeName,
                    parameters = mapOf(
                        "title" to (nbaActionState.title ?: ""),
                        "subtitle" to (nbaActionState.subtitle ?: ""),
                        "button" to (nbaActionState.button ?: ""),
                        "url" to (nbaActionState.url ?: "")
                    )
                )
            )
        }
    }

    /**
     * Does nothing without `state`. The request runs in a coroutine on `viewModelScope`, so
     * callers return before it completes.
     */
    private fun sendNbaFeedback(status: StatusType) {
        state?.let { nbaActionState ->
            viewModelScope.launch {
                // The package-qualified name calls the top-level function rather than this member,
                // which has the same name.
                com.seldavan.enecoapp.shared.common.viewmodel.nba.sendNbaFeedback(
                    state = nbaActionState,
                    statusType = status,
                    viewModel = this@NbaViewModelImpl
                )
            }
        }
    }
}
