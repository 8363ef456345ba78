/*
 * Reflective handle on the nullable range of a TormeVikDeviceStateDatabaseModel; the boxed Double
 * descriptor matches that nullable type.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TormeVikDeviceRangeProperty : MutablePropertyReference1Impl(
    TormeVikDeviceStateDatabaseModel::class.java,
    "range",
    "getRange()Ljava/lang/Double;",
    0,
) {
    /**
     * Null is stored; an Int throws, because no Number conversion is done.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikDeviceStateDatabaseModel).range = value as Double?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikDeviceStateDatabaseModel).range
    }
}
