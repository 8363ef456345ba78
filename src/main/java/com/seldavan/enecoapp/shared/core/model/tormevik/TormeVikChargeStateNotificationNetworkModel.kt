/*
 * Serializable form of a charge state notification, which converts either to a mutable database
 * object or to the domain model. Because every field defaults to null, any field may be absent
 * from the serialized data.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlinx.serialization.Serializable

@Serializable
data class TormeVikChargeStateNotificationNetworkModel(
    val title: String? = null,
    val description: String? = null,
    val notificationType: TormeVikChargeStateNotificationTypeNetworkModel? = null
){
    fun toDatabaseModel(): TormeVikChargeStateNotificationDatabaseModel {
        return TormeVikChargeStateNotificationDatabaseModel().also{
            it.title = this@TormeVikChargeStateNotificationNetworkModel.title
            it.description = this@TormeVikChargeStateNotificationNetworkModel.description
            // Stored as the constant's name string, for example WARNING, rather than as the enum
            // itself.
            it.notificationType = this@TormeVikChargeStateNotificationNetworkModel.notificationType?.name
        }
    }

    fun toDomainModel(): TormeVikChargeStateNotification {
        return TormeVikChargeStateNotification(
            title = title,
            description = description,
            notificationType = notificationType?.let { TormeVikChargeStateNotificationType.valueOf(it.toString()) }
        )
    }
}
