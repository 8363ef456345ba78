/*
 * Lets generic code read and replace the schedules list of a TormeVikStateDatabaseModel through a
 * mutable property reference.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object StateSchedulesProperty : MutablePropertyReference1Impl(
    TormeVikStateDatabaseModel::class.java,
    "schedules",
    "getSchedules()Lio/realm/kotlin/types/RealmList;",
    0
) {
    /**
     * Generic types are erased, so only the RealmList type is checked, not that its elements are
     * TormeVikScheduleDatabaseModel; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikStateDatabaseModel).schedules =
            value as RealmList<TormeVikScheduleDatabaseModel>
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikStateDatabaseModel).schedules
    }
}
