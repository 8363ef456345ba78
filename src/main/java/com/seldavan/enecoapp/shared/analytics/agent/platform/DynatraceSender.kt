/*
 * Contract for Dynatrace user actions, request tagging and web request timing. Its result types
 * are this app's own wrappers, not Dynatrace classes.
 */
package com.seldavan.enecoapp.shared.analytics.agent.platform

import com.seldavan.enecoapp.shared.analytics.dynatrace.DynatraceAction
import com.seldavan.enecoapp.shared.analytics.dynatrace.DynatraceWebRequestTiming

interface DynatraceSender {

    /**
     * Parameters are string pairs that are reported as values inside the action; null means the
     * action carries no values.
     */
    fun sendCustomAction(actionName: String, parameters: Map<String, String>? = null)
    fun enterAction(actionName: String): DynatraceAction

    fun getRequestTagHeader(): String

    fun getRequestTag(url: String): String

    fun getWebRequestTiming(tag: String, url: String): DynatraceWebRequestTiming
}
