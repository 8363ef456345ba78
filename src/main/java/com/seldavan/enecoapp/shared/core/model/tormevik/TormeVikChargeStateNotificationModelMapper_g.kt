/*
 * Converts domain notifications to their serializable network form, and a null type stays null.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

fun TormeVikChargeStateNotification.toNetworkModel(): TormeVikChargeStateNotificationNetworkModel = TormeVikChargeStateNotificationNetworkModel(
    title = title,
    description = description,
    notificationType = notificationType?.toNetworkModel()
)

/**
 * Matches by constant name, because toString gives the enum name here, so valueOf throws if the
 * network enum lacks that name.
 */
fun TormeVikChargeStateNotificationType.toNetworkModel(): TormeVikChargeStateNotificationTypeNetworkModel =
    TormeVikChargeStateNotificationTypeNetworkModel.valueOf(
        toString()
    )
