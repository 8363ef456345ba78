/*
 * Lets generic code get and set description on a TormeVikChargeStateNotificationDatabaseModel
 * through a mutable property reference with untyped receiver and value.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlin.jvm.internal.MutablePropertyReference1Impl

object NotificationDescriptionProperty : MutablePropertyReference1Impl(
    TormeVikChargeStateNotificationDatabaseModel::class.java,
    "description",
    "getDescription()Ljava/lang/String;",
    0
) {
    /**
     * Null is accepted and clears the description; any non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikChargeStateNotificationDatabaseModel).description = value as String?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikChargeStateNotificationDatabaseModel).description
    }
}
