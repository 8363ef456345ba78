/*
 * Forwards analytics events and custom parameters to the Lorrovia sender, logging each one through
 * a SendEventLogger tagged "LorroviaAgent". Screen events always go through and send only their
 * screen value. Any other event is sent, with its parameters, only if its name is in a whitelist.
 * Custom parameters are passed on as Lorrovia attributes without filtering.
 */
package com.seldavan.enecoapp.shared.analytics.agent

import com.seldavan.enecoapp.shared.analytics.CustomParameterProvider
import com.seldavan.enecoapp.shared.analytics.EventSenderAgent
import com.seldavan.enecoapp.shared.analytics.SendEventLogger
import com.seldavan.enecoapp.shared.analytics.attribute.SendableAttribute
import com.seldavan.enecoapp.shared.analytics.event.ScreenEvent
import com.seldavan.enecoapp.shared.analytics.event.SendableEvent
import com.seldavan.enecoapp.shared.core.analytics.platform.LorroviaSender
import org.koin.core.annotation.Named
import org.koin.core.annotation.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

@Named("LorroviaAgent")
@Single
internal class LorroviaAgent(
    private val sender: LorroviaSender,
    private val customParameterProvider: CustomParameterProvider
) : EventSenderAgent, KoinComponent {

    /**
     * Read once when the agent is built, so later changes in the provider's list do not affect
     * this instance; names must match exactly, because contains compares the strings for equality.
     */
    private val whiteList: List<String> = customParameterProvider.provideLorroviaWhiteList()
    private val logger: SendEventLogger by inject { parametersOf("LorroviaAgent") }

    private fun isWhitelisted(event: SendableEvent): Boolean = whiteList.contains(event.name)

    override fun sendEvent(event: SendableEvent, parameters: Map<String, Any>) {
        // Screen events skip the whitelist and are not inside the try block, so a failure in the
        // sender for a screen propagates to the caller.
        when (event) {
            is ScreenEvent -> {
                logger.logEvent(event, parameters)
                sender.sendLorroviaEvent(event.screen)
            }
            else -> {
                // Filtering is by event name only; for example, an event whose name is missing
                // from the list is logged at info level and dropped before anything reaches the
                // sender.
                if (!isWhitelisted(event)) {
                    logger.i(
                        message = "[Lorrovia Whitelist] Event $event is not part of the whitelist. Prevented sending $event"
                    )
                    return
                }

                // Any Exception from logging or sending is caught and logged, so a failed
                // whitelisted event never reaches the caller.
                try {
                    logger.logEvent(event, parameters)
                    sender.sendLorroviaEvent(event.name, parameters)
                } catch (e: Exception) {
                    logger.e(e, "Error sending Lorrovia event.")
                }
            }
        }
    }

    override fun setCustomParameters(parameters: Map<String, Any>) {
        logger.logParameters(parameters)
        sender.sendLorroviaAttributes(parameters)
    }

    /**
     * The attribute object only feeds the log entry; the sender receives just the parameter map,
     * the same as in the single-argument overload.
     */
    override fun setCustomParameters(
        event: SendableAttribute,
        parameters: Map<String, Any>
    ) {
        logger.logAttribute(event, parameters)
        sender.sendLorroviaAttributes(parameters)
    }
}
