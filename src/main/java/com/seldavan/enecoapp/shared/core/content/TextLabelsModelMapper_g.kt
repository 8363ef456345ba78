/*
 * Maps domain label groups, one by one in order, to the network model.
 */
package com.seldavan.enecoapp.shared.core.content

fun TextLabels.toNetworkModel(): TextLabelsNetworkModel = TextLabelsNetworkModel(
    textLabelGroups = textLabelGroups.map { it.toNetworkModel() }
)
