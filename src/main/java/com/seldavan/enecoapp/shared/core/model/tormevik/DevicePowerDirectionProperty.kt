/*
 * Lets generic code get and set powerDirection on a TormeVikDeviceDatabaseModel through a mutable
 * property reference with untyped receiver and value.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlin.jvm.internal.MutablePropertyReference1Impl

object DevicePowerDirectionProperty : MutablePropertyReference1Impl(
    TormeVikDeviceDatabaseModel::class.java,
    "powerDirection",
    "getPowerDirection()Ljava/lang/String;",
    0
) {
    /**
     * Null is accepted and clears the direction; any non-String value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikDeviceDatabaseModel).powerDirection = value as String?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikDeviceDatabaseModel).powerDirection
    }
}
