/*
 * Lets generic code get and set state on a TormeVikChargeStateDatabaseModel through a mutable
 * property reference with untyped receiver and value.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ChargeStateStateProperty : MutablePropertyReference1Impl(
    TormeVikChargeStateDatabaseModel::class.java,
    "state",
    "getState()Ljava/lang/String;",
    0
) {
    /**
     * Unlike mode on the same model, state takes null, which clears it.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikChargeStateDatabaseModel).state = value as String?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikChargeStateDatabaseModel).state
    }
}
