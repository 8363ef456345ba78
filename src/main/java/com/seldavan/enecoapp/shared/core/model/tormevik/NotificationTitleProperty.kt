/*
 * Lets generic code get and set title on a TormeVikChargeStateNotificationDatabaseModel through a
 * mutable property reference.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlin.jvm.internal.MutablePropertyReference1Impl

object NotificationTitleProperty : MutablePropertyReference1Impl(
    TormeVikChargeStateNotificationDatabaseModel::class.java,
    "title",
    "getTitle()Ljava/lang/String;",
    0
) {
    /**
     * Null is accepted and clears the title; any non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikChargeStateNotificationDatabaseModel).title = value as String?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikChargeStateNotificationDatabaseModel).title
    }
}
