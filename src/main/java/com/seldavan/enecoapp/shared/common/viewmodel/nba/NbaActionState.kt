/*
 * Holds the identifiers and display texts of one NBA action, all nullable, so a missing value from
 * the action stays null instead of being replaced with a default.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.nba

import com.seldavan.enecoapp.shared.core.model.nba.ActionType

data class NbaActionState(
    val actionId: Int?,
    val contextId: String?,
    val servingPointId: Int?,
    val variationId: Int?,
    val accountId: Int?,
    val type: ActionType?,
    val actionName: String?,
    val title: String?,
    val subtitle: String?,
    val button: String?,
    val url: String?
) {
    /**
     * Lists every field in declaration order, but labels the output "State" rather than the class
     * name.
     */
    override fun toString(): String =
        "State(actionId=$actionId, contextId=$contextId, servingPointId=$servingPointId, " +
            "variationId=$variationId, accountId=$accountId, type=$type, actionName=$actionName, " +
            "title=$title, subtitle=$subtitle, button=$button, url=$url)"
}
