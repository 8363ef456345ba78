/*
 * Drives the usage-screen banner: it loads Nba data through a refreshable use-case flow, maps it
 * to banner output and reacts to lifecycle and tap events. The mapping collector writes the chosen
 * action into state, and the analytics and feedback helpers read it back. Those helpers therefore
 * do nothing until a banner has been built. Closing sends DISMISSED feedback and records the
 * dismissal, while serving and showing send an analytics event plus SERVED or VIEWED feedback.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.nba

import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.EventContainer
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.lazySuccess
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.core.model.nba.ActionType
import com.seldavan.enecoapp.shared.core.model.nba.Feedback
import com.seldavan.enecoapp.shared.core.model.nba.StatusType
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.nba.GetNbaUseCase
import com.seldavan.enecoapp.shared.usecase.nba.SendNbaFeedbackUseCase
import kotlinx.coroutines.flow.distinctUntilChanged

class NbtViewModelImpl(
    internal val nbtStateManager: NbtStateManager,
    private val getNbaUseCase: GetNbaUseCase,
    internal val sendNbaFeedbackUseCase: SendNbaFeedbackUseCase
) : NbtViewModel() {

    /**
     * Holds the last action built into a banner and is set by BannerDefinitionCollector. It is
     * null until the first banner.
     */
    internal var state: NbtActionState? = null

    /**
     * Consecutive equal Nba values are dropped, so the banner and the state write happen only when
     * the data changes.
     */
    private val nba = createRefreshableFlow { refresh -> getNbaUseCase.execute(refresh) }.lazySuccess.distinctUntilChanged()

    override val screenProperties = ScreenProperties(Analytics.Screen.USAGE.screenName)

    private val _output = OutputFlow(BannerDefinitionFlow(nba, this))
    /**
     * Equal consecutive outputs are suppressed as well before the flow is bound to viewModelScope.
     */
    override val output = _output.distinctUntilChanged().wrap(viewModelScope)

    private fun sendFirebaseEvent(namePrefix: String) {
        // Nothing is sent while state is null. A null type leaves the event name as the bare
        // prefix.
        this@NbtViewModelImpl.state?.apply {
            // Unsupported actions are named after the action name, others after their type.
            val eventName = namePrefix + (type?.let { actionType ->
                when (actionType) {
                    ActionType.UNSUPPORTED -> {
                        // For example, the actionName "Solar Panels" gives
                        // nbt_show_home_solar_panels, and a null or empty name gives the suffix
                        // url.
                        actionName?.takeIf { it.isNotEmpty() }
                            ?.lowercase()
                            ?.replace(' ', '_')
                            ?: "url"
                    }
                    else -> {
                        actionType.name
                    }
                }
            } ?: "")
            // Missing texts are sent as empty strings, so every event carries the same four
            // parameters.
            sendEvent(
                EventContainer(
                    eventName = eventName,
                    parameters = mapOf(
                        "title" to (title ?: ""),
                        "subtitle" to (subtitle ?: ""),
                        "button" to (button ?: ""),
                        "url" to (url ?: "")
                    )
                )
            )
        }
    }

    /**
     * The state is captured at call time, but the feedback is sent in a viewModelScope coroutine,
     * so callers return before it completes. The timestamp is the ISO-8601 string of the instant
     * when the coroutine runs.
     */
    private fun sendNbaFeedback(status: StatusType) {
        state?.let {
            viewModelScope.launch {
                sendNbaFeedbackUseCase.execute(
                    Feedback(
                        actionId = it.actionId,
                        contextId = it.contextId,
                        servingPointId = it.servingPointId,
                        variationId = it.variationId,
                        accountId = it.accountId,
                        timeStampActionReacted = Clock.System.now().toString(),
                        status = status
                    )
                )
            }
        }
    }

    /**
     * Feedback is built from the current state, not from these ids. The ids only feed the
     * dismissal record that the banner filter checks.
     */
    override fun dismissedBanner(actionId: Int, treatmentVariationId: Int) {
        sendNbaFeedback(StatusType.DISMISSED)
        nbtStateManager.markBannerAsDismissed(actionId, treatmentVariationId)
    }

    override fun servedBanner() {
        sendFirebaseEvent("nbt_served_home_")
        sendNbaFeedback(StatusType.SERVED)
    }

    override fun showedBanner() {
        sendFirebaseEvent("nbt_show_home_")
        sendNbaFeedback(StatusType.VIEWED)
    }

    /**
     * A tap maps to an OpenDetail action carrying the tapped id. Close performs the dismissal and
     * returns null, so it produces no EventResult.
     */
    override suspend fun handleEvent(event: NbtViewModel.Event) =
        when (event) {
            is NbtViewModel.Event.BannerTapped -> ActionHandler.EventResult.Action(NbtViewModel.Action.OpenDetail(event.actionId))
            is NbtViewModel.Event.Close -> {
                this@NbtViewModelImpl.dismissedBanner(event.actionId, event.treatmentVariationId)
                null
            }
        }
}
