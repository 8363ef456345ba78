/*
 * Lets generic code get and set targetEndDate, held as a Realm RealmInstant, on a
 * TormeVikChargeStateDatabaseModel through a mutable property reference.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ChargeStateTargetEndDateProperty : MutablePropertyReference1Impl(
    TormeVikChargeStateDatabaseModel::class.java,
    "targetEndDate",
    "getTargetEndDate()Lio/realm/kotlin/types/RealmInstant;",
    0
) {
    /**
     * Only a RealmInstant or null passes the cast; an epoch-millisecond Long or another date type
     * throws ClassCastException and must be converted first.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikChargeStateDatabaseModel).targetEndDate = value as RealmInstant?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikChargeStateDatabaseModel).targetEndDate
    }
}
