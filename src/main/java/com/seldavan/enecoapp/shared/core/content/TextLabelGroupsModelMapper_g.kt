/*
 * Converts domain TextLabelGroups into the network model, converting each label in order.
 */
package com.seldavan.enecoapp.shared.core.content

fun TextLabelGroups.toNetworkModel() = TextLabelGroupsNetworkModel(
    groupName = this.groupName,
    textLabels = this.textLabels.map { it.toNetworkModel() }
)
