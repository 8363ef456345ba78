/*
 * Lets generic code get and set notificationType on a TormeVikChargeStateNotificationDatabaseModel
 * through a mutable property reference with untyped receiver and value.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlin.jvm.internal.MutablePropertyReference1Impl

object NotificationTypeProperty : MutablePropertyReference1Impl(
    TormeVikChargeStateNotificationDatabaseModel::class.java,
    "notificationType",
    "getNotificationType()Ljava/lang/String;",
    0
) {
    /**
     * Null is accepted; the string is stored as given, with no check against a set of known types.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikChargeStateNotificationDatabaseModel).notificationType = value as String?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikChargeStateNotificationDatabaseModel).notificationType
    }
}
