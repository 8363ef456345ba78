/*
 * Lets generic code get and set id on a TormeVikDeviceDatabaseModel through a mutable property
 * reference with untyped receiver and value.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlin.jvm.internal.MutablePropertyReference1Impl

object DeviceIdProperty : MutablePropertyReference1Impl(
    TormeVikDeviceDatabaseModel::class.java,
    "id",
    "getId()Ljava/lang/String;",
    0
) {
    /**
     * The cast is to non-null String, so null throws instead of clearing the id.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikDeviceDatabaseModel).id = value as String
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikDeviceDatabaseModel).id
    }
}
