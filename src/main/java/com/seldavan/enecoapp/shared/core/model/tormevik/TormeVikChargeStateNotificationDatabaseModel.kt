/*
 * Holds a charge-state notification as an embedded Realm object and maps it to the domain model,
 * turning the stored type string back into an enum.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import io.realm.kotlin.types.EmbeddedRealmObject

class TormeVikChargeStateNotificationDatabaseModel : EmbeddedRealmObject {
    var title: String? = null

    var description: String? = null

    var notificationType: String? = null

    fun toDomainModel(): TormeVikChargeStateNotification = TormeVikChargeStateNotification(
        title = title,
        description = description,
        notificationType = notificationType?.let { TormeVikChargeStateNotificationType.valueOf(it) },
    )
}
