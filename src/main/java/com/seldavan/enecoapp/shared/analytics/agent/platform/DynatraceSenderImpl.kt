/*
 * Implements the Dynatrace contract by calling the Dynatrace agent directly. Each action and web
 * request timing is wrapped in an anonymous object that implements the app's own interface and
 * delegates to the Dynatrace object it holds. Request tags come either from the global agent or
 * from a specific action.
 */
package com.seldavan.enecoapp.shared.analytics.agent.platform

import com.dynatrace.android.agent.Dynatrace
import com.seldavan.enecoapp.shared.analytics.dynatrace.DynatraceAction
import com.seldavan.enecoapp.shared.analytics.dynatrace.DynatraceWebRequestTiming
import org.koin.core.annotation.Single

@Single
internal class DynatraceSenderImpl : DynatraceSender {

    override fun sendCustomAction(actionName: String, parameters: Map<String, String>?) {
        // Opens the action, reports each entry in map order, then closes it, so every value lands
        // inside this one action; with null parameters an empty action is still entered and left.
        val action = enterAction(actionName)
        parameters?.entries?.forEach { entry ->
            action.reportValue(entry.key, entry.value)
        }
        action.leaveAction()
    }

    override fun enterAction(actionName: String): DynatraceAction {
        val action = Dynatrace.enterAction(actionName)
        return object : DynatraceAction {
            override fun leaveAction() {
                action.leaveAction()
            }

            override fun reportValue(key: String, value: String?) {
                // A null value is sent as an empty string.
                action.reportValue(key, value ?: "")
            }

            // The url argument is ignored; the tag always belongs to this action.
            override fun getRequestTag(url: String): String {
                return action.requestTag
            }
        }
    }

    override fun getRequestTagHeader(): String {
        return Dynatrace.getRequestTagHeader()
    }

    override fun getRequestTag(url: String): String {
        // The url argument is ignored here too; the tag comes from the agent as a whole, not from
        // any action.
        return Dynatrace.getRequestTag()
    }

    override fun getWebRequestTiming(tag: String, url: String): DynatraceWebRequestTiming {
        // The caller must start and stop the returned timing; the url passed to this method is
        // unused, and only the url given to stopWebRequestTiming is reported.
        val webRequestTiming = Dynatrace.getWebRequestTiming(tag)
        return object : DynatraceWebRequestTiming {
            override fun startWebRequestTiming() {
                webRequestTiming.startWebRequestTiming()
            }

            override fun stopWebRequestTiming(url: String, responseCode: Int, responsePhrase: String) {
                webRequestTiming.stopWebRequestTiming(url, responseCode, responsePhrase)
            }
        }
    }
}
