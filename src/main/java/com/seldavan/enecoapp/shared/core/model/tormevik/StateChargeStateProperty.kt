/*
 * Lets generic code read and replace the nested chargeState object of a TormeVikStateDatabaseModel
 * through a mutable property reference.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlin.jvm.internal.MutablePropertyReference1Impl

object StateChargeStateProperty : MutablePropertyReference1Impl(
    TormeVikStateDatabaseModel::class.java,
    "chargeState",
    "getChargeState()Lcom/seldavan/enecoapp/shared/core/model/tormevik/TormeVikChargeStateDatabaseModel;",
    0
) {
    /**
     * Null is accepted and leaves the state without a charge state; any other type throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TormeVikStateDatabaseModel).chargeState =
            value as TormeVikChargeStateDatabaseModel?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TormeVikStateDatabaseModel).chargeState
    }
}
