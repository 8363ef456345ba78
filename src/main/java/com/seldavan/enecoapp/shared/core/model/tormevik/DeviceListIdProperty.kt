/*
 * Lets generic code get and set _id on a TormeVikDeviceListDatabaseModel through a mutable
 * property reference with untyped receiver and value.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlin.jvm.internal.MutablePropertyReference1Impl

object DeviceListIdProperty : MutablePropertyReference1Impl(
    TormeVikDeviceListDatabaseModel::class.java,
    "_id",
    "get_id()Ljava/lang/String;",
    0
) {
    /**
     * The cast is to non-null String, so null throws instead of clearing _id.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikDeviceListDatabaseModel)._id = value as String
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikDeviceListDatabaseModel)._id
    }
}
