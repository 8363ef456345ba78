/*
 * Reflective handle on the nullable lastUpdate RealmInstant of a TormeVikDeviceStateDatabaseModel,
 * read and written through untyped get and set.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

object TormeVikDeviceLastUpdateProperty : MutablePropertyReference1Impl(
    TormeVikDeviceStateDatabaseModel::class.java,
    "lastUpdate",
    "getLastUpdate()Lio/realm/kotlin/types/RealmInstant;",
    0,
) {
    /**
     * Null is accepted and stored; any value that is not a RealmInstant throws on the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikDeviceStateDatabaseModel).lastUpdate = value as RealmInstant?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikDeviceStateDatabaseModel).lastUpdate
    }
}
