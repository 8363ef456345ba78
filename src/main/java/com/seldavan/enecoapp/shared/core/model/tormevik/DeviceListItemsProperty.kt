/*
 * Lets generic code read and replace the items list of a TormeVikDeviceListDatabaseModel through a
 * mutable property reference.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DeviceListItemsProperty : MutablePropertyReference1Impl(
    TormeVikDeviceListDatabaseModel::class.java,
    "items",
    "getItems()Lio/realm/kotlin/types/RealmList;",
    0
) {
    /**
     * Generic types are erased at runtime, so this cast checks only that value is a RealmList, not
     * that its elements are TormeVikDeviceDatabaseModel.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikDeviceListDatabaseModel).items =
            value as RealmList<TormeVikDeviceDatabaseModel>
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikDeviceListDatabaseModel).items
    }
}
