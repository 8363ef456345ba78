/*
 * Lets generic code get and set targetStateOfCharge on a TormeVikChargeStateDatabaseModel through
 * a mutable property reference.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ChargeStateTargetStateOfChargeProperty : MutablePropertyReference1Impl(
    TormeVikChargeStateDatabaseModel::class.java,
    "targetStateOfCharge",
    "getTargetStateOfCharge()Ljava/lang/Double;",
    0
) {
    /**
     * Here the target is a Double?, while ChargeModeTargetStateOfChargeProperty uses Int?; passing
     * the boxed Int 80 throws ClassCastException, so callers must pass 80.0.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikChargeStateDatabaseModel).targetStateOfCharge = value as Double?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikChargeStateDatabaseModel).targetStateOfCharge
    }
}
