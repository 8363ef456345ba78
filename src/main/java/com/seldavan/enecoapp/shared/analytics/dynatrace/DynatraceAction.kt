/*
 * Contract for a Dynatrace user action: request tagging, value reporting and closing.
 */
package com.seldavan.enecoapp.shared.analytics.dynatrace

interface DynatraceAction {
    fun getRequestTag(url: String): String
    fun reportValue(key: String, value: String?)
    fun leaveAction()
}
