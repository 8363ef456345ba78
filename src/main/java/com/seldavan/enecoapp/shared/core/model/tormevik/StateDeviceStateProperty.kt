/*
 * Lets generic code read and replace the nested deviceState object of a TormeVikStateDatabaseModel
 * through a mutable property reference.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlin.jvm.internal.MutablePropertyReference1Impl

object StateDeviceStateProperty : MutablePropertyReference1Impl(
    TormeVikStateDatabaseModel::class.java,
    "deviceState",
    "getDeviceState()Lcom/seldavan/enecoapp/shared/core/model/tormevik/TormeVikDeviceStateDatabaseModel;",
    0
) {
    /**
     * Null is accepted and leaves the state without a device state; any other type throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikStateDatabaseModel).deviceState =
            value as TormeVikDeviceStateDatabaseModel?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikStateDatabaseModel).deviceState
    }
}
