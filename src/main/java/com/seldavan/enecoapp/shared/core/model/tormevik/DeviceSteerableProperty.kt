/*
 * Lets generic code get and set steerable on a TormeVikDeviceDatabaseModel through a mutable
 * property reference with untyped receiver and value.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlin.jvm.internal.MutablePropertyReference1Impl

object DeviceSteerableProperty : MutablePropertyReference1Impl(
    TormeVikDeviceDatabaseModel::class.java,
    "steerable",
    "getSteerable()Ljava/lang/Boolean;",
    0
) {
    /**
     * Null is accepted; a String such as "true" is not parsed and throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikDeviceDatabaseModel).steerable = value as Boolean?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikDeviceDatabaseModel).steerable
    }
}
