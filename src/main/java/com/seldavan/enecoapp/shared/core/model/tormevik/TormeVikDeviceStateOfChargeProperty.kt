/*
 * Reflective handle on the nullable stateOfCharge Double of a TormeVikDeviceStateDatabaseModel,
 * built the same way as the range handle.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TormeVikDeviceStateOfChargeProperty : MutablePropertyReference1Impl(
    TormeVikDeviceStateDatabaseModel::class.java,
    "stateOfCharge",
    "getStateOfCharge()Ljava/lang/Double;",
    0,
) {
    /**
     * Requires a Double or null; unlike the creationDate setters, it converts no other Number
     * types.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikDeviceStateDatabaseModel).stateOfCharge = value as Double?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikDeviceStateDatabaseModel).stateOfCharge
    }
}
