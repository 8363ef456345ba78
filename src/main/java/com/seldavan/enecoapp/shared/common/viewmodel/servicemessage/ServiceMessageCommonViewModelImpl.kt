/*
 * Turns service messages into the view state for one inline message banner. A callback
 * registration streams the message list for the target, and a second stream tracks the muted
 * message list from the model data. Each time either stream changes, the two are combined and
 * reduced to the best match for the app version, target and personalised data. That match is
 * mapped to an Output for the view. Mute events go to the message model and return no action,
 * while link events become OpenUrl or OpenDeeplink actions.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.servicemessage

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

import com.seldavan.enecoapp.shared.common.domain.messages.bestMatchingServiceMessage
import com.seldavan.enecoapp.shared.common.firebase.personalisedData
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.analytics.event.ViewComponent
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.readMore
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.InlineMessageToken
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.getServiceMessages
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap

/**
 * target and appVersion are used twice: once to fetch the list and once to pick the best match.
 */
internal class ServiceMessageCommonViewModelImpl(
    private val appModel: AppModel,
    val target: ServiceMessage.Target,
    val appVersion: String,
) : ServiceMessageCommonViewModel() {

    // MARK: - Internal Flows

    // Forwards the service messages delivered by the callback into the flow until it is closed
    private val serviceMessagesListFlow: Flow<List<ServiceMessage>> = callbackFlow {
        // trySend does not suspend, so the callback can run outside a coroutine. The registration
        // is kept so that awaitClose can remove it once collection stops; without that, the
        // callback would keep delivering messages.
        val registration = getServiceMessages(appModel, target) { messages -> trySend(messages) }
        awaitClose { registration.remove() }
    }

    /**
     * distinctUntilChanged stops model updates that leave the muted list unchanged from re-running
     * the match below.
     */
    private val mutedMessagesFlow: Flow<List<String>?> = appModel.modelData.dataFlow
        .map { it?.appData?.mutedMessages }
        .distinctUntilChanged()

    // MARK: - Private Flows

    private val serviceMessageFlow: Flow<ServiceMessage?> = combine(
        serviceMessagesListFlow,
        mutedMessagesFlow,
    ) { messages, mutedMessages ->
        // An unknown push preference counts as false; without model data there is no
        // personalisation.
        val data = appModel.data
        val wantsPushNotifications = data?.appData?.launchData?.wantsPushNotifications ?: false
        // combine emits only after both the message list and the muted list have emitted at least
        // once. A null muted list is treated as an empty one.
        messages.bestMatchingServiceMessage(
            appVersion,
            mutedMessages.orEmpty(),
            target,
            data?.personalisedData(wantsPushNotifications),
        )
    }.distinctUntilChanged()


    // MARK: - View Output Flow

    private val _output: Flow<Output> = serviceMessageFlow.map { serviceMessage ->
        if (serviceMessage == null) {
            // When nothing matches, a default Output built with no arguments is emitted.
            Output()
        } else with(serviceMessage) {
            // An icon is set only when the message has a level.
            val icon = level?.let { InlineMessageToken.getImage(it) }
            // This local title shadows the message's own title. Later code uses this.title when it
            // needs the plain string.
            val title = title?.attributed(FontToken.BODY_M_STRONG)
            val attributedBody = body.attributed(FontToken.BODY_S_DEFAULT)
            val link = url?.let { url ->
                LinkDefinition(
                    text = Localization.general.readMore(),
                    onClick = if (url.contains(appConfiguration.label.getLabelName())) {
                        Event.OpenDeeplink(url)
                    } else {
                        Event.OpenUrl(url)
                    },
                    analytics = LinkDefinition.Analytics(
                        variant = this.title.orEmpty(),
                        selectedContent = Localization.general.readMore(),
                        componentType = ComponentType.SERVICE_MESSAGE,
                        componentId = "link_serviceMessage",
                    ),
                )
            }
            // The close button carries the message itself in Event.Mute, so handleEvent knows
            // which message to mute.
            Output(
                serviceMessageProperties = InlineMessageDefinition(
                    icon = icon,
                    title = title,
                    message = attributedBody,
                    linkDefinition = link,
                    closeButtonProperties = IconButtonDefinition(
                        icon = Images.CLOSE,
                        onClick = Event.Mute(this),
                    ),
                ),
                serviceMessageLevel = level,
                analytics = Output.Analytics(
                    onLoading = ViewComponent(
                        componentVariant = title?.string ?: "",
                        componentType = ComponentType.SERVICE_MESSAGE,
                    ),
                    title = this.title.orEmpty(),
                ),
            )
        }
    }

    /**
     * The output chain is collected within viewModelScope through the wrapper.
     */
    override val output: FlowAdapter<Output> = _output.wrap(viewModelScope)

    override suspend fun handleEvent(event: Event): ActionHandler.EventResult<Action>? = when (event) {
        is Event.Mute -> {
            // Returning null yields no action, so this handler does not change the output itself.
            appModel.messageModel.mute(event.serviceMessage)
            null
        }

        is Event.OpenUrl -> ActionHandler.EventResult.Action(Action.OpenUrl(event.url))
        is Event.OpenDeeplink -> ActionHandler.EventResult.Action(Action.OpenDeeplink(event.deeplink))
    }
}
