/*
 * Lets generic code get and set vehicleId on a TormeVikStateDatabaseModel through a mutable
 * property reference with untyped receiver and value.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlin.jvm.internal.MutablePropertyReference1Impl

object StateVehicleIdProperty : MutablePropertyReference1Impl(
    TormeVikStateDatabaseModel::class.java,
    "vehicleId",
    "getVehicleId()Ljava/lang/String;",
    0
) {
    /**
     * The cast is to non-null String, so null throws instead of clearing vehicleId.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikStateDatabaseModel).vehicleId = value as String
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikStateDatabaseModel).vehicleId
    }
}
