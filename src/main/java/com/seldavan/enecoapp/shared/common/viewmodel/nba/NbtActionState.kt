/*
 * Holds the identifiers and display texts of one NBT action, with the same nullable fields as
 * NbaActionState, so a missing value stays null.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.nba

import com.seldavan.enecoapp.shared.core.model.nba.ActionType

data class NbtActionState(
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
     * Prints every field in declaration order under the label "State", the same text
     * NbaActionState produces.
     */
    override fun toString(): String =
        "State(actionId=$actionId, contextId=$contextId, servingPointId=$servingPointId, " +
            "variationId=$variationId, accountId=$accountId, type=$type, actionName=$actionName, " +
            "title=$title, subtitle=$subtitle, button=$button, url=$url)"
}
