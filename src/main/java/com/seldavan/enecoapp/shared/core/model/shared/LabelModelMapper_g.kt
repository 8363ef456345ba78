/*
 * Maps the domain Label to its network model, keeping a null type as null.
 */
package com.seldavan.enecoapp.shared.core.model.shared

fun Label.toNetworkModel() = LabelNetworkModel(
    key = key,
    value = value,
    type = type?.toNetworkModel(),
    url = url,
)

/**
 * Matches by name: the toString() text must equal a LabelTypeNetworkModel constant name, or
 * valueOf throws.
 */
fun LabelType.toNetworkModel(): LabelTypeNetworkModel = LabelTypeNetworkModel.valueOf(toString())
