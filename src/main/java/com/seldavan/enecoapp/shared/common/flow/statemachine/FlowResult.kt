/*
 * Outcome a step reports, success or error, each with an optional id.
 */
package com.seldavan.enecoapp.shared.common.flow.statemachine

sealed class FlowResult {
    data class Error(val id: String? = null) : FlowResult()
    data class Success(val id: String? = null) : FlowResult()
}
