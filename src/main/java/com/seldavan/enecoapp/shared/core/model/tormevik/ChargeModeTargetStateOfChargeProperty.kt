/*
 * Gives generic code read and write access to targetStateOfCharge on a
 * TormeVikChargeModeDatabaseModel through a mutable property reference whose get and set take the
 * receiver as Any?.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ChargeModeTargetStateOfChargeProperty : MutablePropertyReference1Impl(
    TormeVikChargeModeDatabaseModel::class.java,
    "targetStateOfCharge",
    "getTargetStateOfCharge()Ljava/lang/Integer;",
    0
) {
    /**
     * Null or an Int is accepted, and null clears the target; any other value, or a receiver of
     * another type, throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikChargeModeDatabaseModel).targetStateOfCharge = value as Int?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikChargeModeDatabaseModel).targetStateOfCharge
    }
}
