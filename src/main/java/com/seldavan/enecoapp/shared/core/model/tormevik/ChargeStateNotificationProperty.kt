/*
 * Lets generic code read and replace the nested notification object of a
 * TormeVikChargeStateDatabaseModel through a mutable property reference.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ChargeStateNotificationProperty : MutablePropertyReference1Impl(
    TormeVikChargeStateDatabaseModel::class.java,
    "notification",
    "getNotification()Lcom/seldavan/enecoapp/shared/core/model/tormevik/TormeVikChargeStateNotificationDatabaseModel;",
    0
) {
    /**
     * Null is accepted, so set(model, null) leaves the charge state without a notification; any
     * value that is not a TormeVikChargeStateNotificationDatabaseModel throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikChargeStateDatabaseModel).notification =
            value as TormeVikChargeStateNotificationDatabaseModel?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikChargeStateDatabaseModel).notification
    }
}
